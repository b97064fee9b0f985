/*
 * Shows a paged list of blood-pressure readings for one device, leaving BaseRecyclerViewActivity
 * to drive loading through the view model and adapter returned by the two overrides. The device
 * arrives in the Intent under PARAM_1, and its id is passed to BpListViewModel through setImei. A
 * toolbar menu item opens BpAlarmSettingActivity for the same device.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.adapter.BpListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.BpListViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class BpListActivity extends BaseRecyclerViewActivity {
    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, BpListActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    private BpListViewModel viewModel;
    DeviceVO deviceVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("血压");
        // Enables the list helper's load-more mode for this screen.
        getHelper().setNeedLoadingMore(true);
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // deviceVO is assigned only here, so the settings menu item below hands on whatever this
        // call stored; the Intent must carry the device because its id is read at once.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(BpListViewModel.class);
        viewModel.setImei(deviceVO.getDeviceid());
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new BpListAdapter(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_bp_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The settings item forwards the same device to the alarm screen and consumes the event by
        // returning true; any other item falls through to the base class.
        if (item.getItemId() == R.id.setting_btn) {
            startActivity(BpAlarmSettingActivity.newIntent(this, deviceVO));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
