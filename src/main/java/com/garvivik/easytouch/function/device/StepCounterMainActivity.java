/*
 * Shows a device's step counter records in the shared refreshable list screen, supplying a
 * StepCounterViewModel primed with the device and a StepCounterListAdapter. The vendor code
 * decides two things: vendor "1" turns off load-more paging, and only vendor "0" gets the menu
 * entry that opens StepCounterSettingActivity for the same device.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.adapter.StepCounterListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.StepCounterViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class StepCounterMainActivity extends BaseRecyclerViewActivity {
    private DeviceVO deviceVO;
    private StepCounterViewModel viewModel;
    private StepCounterListAdapter adapter;

    public static Intent newIntent(Context context, DeviceVO vo) {
        Intent intent = new Intent(context, StepCounterMainActivity.class);
        intent.putExtra("PARAM_1", vo);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("计步器");
        // Any vendor other than "1", including a null vendor, keeps paging on.
        if ("1".equals(deviceVO.getVendor())) {
            getHelper().setNeedLoadingMore(false);
        } else {
            getHelper().setNeedLoadingMore(true);
        }
    }

    @Override
    protected void beforeViewBinding() {
        super.beforeViewBinding();
        // onCreate reads the vendor right after super.onCreate, and getViewModel hands the device
        // to the view model. For that reason the field is filled in this hook, ahead of those
        // reads.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this).get(StepCounterViewModel.class);
        viewModel.setDeviceVO(deviceVO);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new StepCounterListAdapter(this);
        return adapter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When no menu is inflated, setting_btn cannot be chosen, so onOptionsItemSelected
        // launches settings only for vendor "0".
        if ("0".equals(deviceVO.getVendor())) {
            getMenuInflater().inflate(R.menu.menu_step_counter, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.setting_btn) {
            startActivity(StepCounterSettingActivity.newIntent(this, deviceVO));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
