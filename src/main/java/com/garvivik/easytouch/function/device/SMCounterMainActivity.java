package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.adapter.SMCounterListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.SMCounterViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

/**
 * The sleep records of a 4G watch, a page at a time from the new server.
 */
public class SMCounterMainActivity extends BaseRecyclerViewActivity {
    private DeviceVO deviceVO;
    private SMCounterViewModel viewModel;
    private SMCounterListAdapter adapter;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, SMCounterMainActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("睡眠");
        getHelper().setNeedLoadingMore(true);
    }

    /**
     * getViewModel reads deviceVO while the list is set up, so it is assigned before that.
     */
    @Override
    protected void beforeViewBinding() {
        super.beforeViewBinding();
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this).get(SMCounterViewModel.class);
        viewModel.setDeviceVO(deviceVO);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new SMCounterListAdapter(this);
        return adapter;
    }
}
