/*
 * Lists heart-rate records for one device through the shared swipe-refresh list base, and lets the
 * user start a new heart-rate test or open the two heart-rate setting screens. The DeviceVO
 * arrives as the "PARAM_1" extra. getViewModel reads it, builds the view model for that device and
 * hands it to the base class, while onCreate subscribes to the test result. A tap caught by the
 * adapter's listener starts a test and shows a loading dialog, which the observer later dismisses.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.adapter.HeartRateListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.HearRateListViewModel;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class HeartRateListActivity extends BaseRecyclerViewActivity {
    /**
     * Assigned only in getViewModel, yet both onCreate and the adapter click read it, so
     * getViewModel has to run before either of them.
     */
    private HearRateListViewModel viewModel;

    /**
     * Packs the device into the "PARAM_1" extra that getViewModel reads back; DeviceVO has to stay
     * Parcelable for this round trip.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, HeartRateListActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    /**
     * Also filled in getViewModel, then passed unchanged to both setting screens from the menu.
     */
    DeviceVO deviceVO;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("心率测试");
        getHelper().setNeedLoadingMore(true);
        getHelper().setHasHeader(true);

        // viewModel is assigned only inside getViewModel, so that method must already have run, as
        // part of super.onCreate or earlier, or this line fails.
        viewModel.getTestHeartRateResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> result) {
                // The dialog closes on every result, success or not, but only a success shows the
                // server's return message.
                hiddenLoadingDialog();
                if (result.status == Status.SUCCESS) {
                    ToastUtils.showToast(result.data.getReturn_msg());
                }
            }
        });
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(HearRateListViewModel.class);
        // The list and test requests are keyed by the device's getDeviceid value, not by the uuid
        // that the setting screens use.
        viewModel.setImei(deviceVO.getDeviceid());
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Each click starts one test request and shows the loading dialog; the observer in
        // onCreate hides the dialog when a result arrives.
        return new HeartRateListAdapter(this, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                viewModel.testHeartRate();
                showLoadingDialog();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_heart_rate, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both setting items return true to mark the event handled, and any other item falls
        // through to the base handling.
        if (item.getItemId() == R.id.setting_btn) {
            startActivity(HrAlarmSettingActivity.newIntent(this, deviceVO));
            return true;
        }
        if (item.getItemId() == R.id.setting_btn2) {
            startActivity(HeartRateMonitorSettingActivity.newIntent(this, deviceVO));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
