/*
 * Lists a device's sleep detection records on the shared swipe-refresh list screen, which gets its
 * view model and adapter from the two factory overrides. The options menu adds a settings entry
 * that opens SitDownAlarmSettingActivity in sleep mode for the same device.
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
import com.garvivik.easytouch.function.device.adapter.SleepListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.SleepListViewModel;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class SleepListActivity extends BaseRecyclerViewActivity {

    private SleepListViewModel viewModel;
    private SleepListAdapter adapter;
    private DeviceVO deviceVO;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, SleepListActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("睡眠检测");
    }

    /**
     * deviceVO is assigned only here, from the "PARAM_1" extra, so the settings menu item relies
     * on the base class having called this method first. The device id is set on the view model as
     * its imei before the view model is returned.
     */
    @Override
    public BaseRecyclerViewModel getViewModel() {
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(SleepListViewModel.class);
        viewModel.setImei(deviceVO.getDeviceid());
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new SleepListAdapter(this);
        return adapter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the step counter menu resource. Only its setting_btn item is handled below, and
        // any other item goes to the superclass.
        getMenuInflater().inflate(R.menu.menu_step_counter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.setting_btn) {
            startActivity(SitDownAlarmSettingActivity.newIntent(this, deviceVO, SitDownAlarmSettingActivity.TYPE_SLEEP));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
