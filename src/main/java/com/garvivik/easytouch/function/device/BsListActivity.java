/*
 * Shows a paged list of blood-sugar readings for one device, following the same pattern as
 * BpListActivity but without a toolbar menu. BaseRecyclerViewActivity takes the view model and
 * adapter from the two overrides. The device arrives in the Intent under PARAM_1, and its id
 * reaches BsListViewModel through setImei.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.adapter.BsListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.BsListViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class BsListActivity extends BaseRecyclerViewActivity {

    public static Intent newIntent(Context context, DeviceVO deviceVO){
        Intent intent = new Intent(context,BsListActivity.class);
        intent.putExtra("PARAM_1",deviceVO);
        return intent;
    }

    private BsListViewModel viewModel;
    DeviceVO deviceVO;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("血糖");
        // Enables the list helper's load-more mode, as the blood-pressure list does.
        getHelper().setNeedLoadingMore(true);
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // The Intent must carry the device, since its id is read immediately; deviceVO is set
        // nowhere else in this class.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(BsListViewModel.class);
        viewModel.setImei(deviceVO.getDeviceid());
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new BsListAdapter(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
