/*
 * Lists a device's heart rate records in the shared refreshable list screen with paging and a
 * header, and lets the user ask the device for a new measurement. getViewModel reads the device
 * from the intent and gives its uuid to the view model. The adapter's click callback calls
 * testHeartRate with the whole device and shows a loading dialog, which the observer in onCreate
 * hides before showing the reply as a toast. The menu opens the alarm setting and monitor setting
 * screens for the same device.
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
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.adapter.T9S4GHeartRateListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.T9S4GHearRateListViewModel;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class T9S4GHeartRateListActivity extends BaseRecyclerViewActivity {
    private T9S4GHearRateListViewModel viewModel;
    DeviceVO deviceVO;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, T9S4GHeartRateListActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("心率测试");
        getHelper().setNeedLoadingMore(true);
        getHelper().setHasHeader(true);
        // viewModel is used here without being assigned in onCreate. It is set in getViewModel,
        // which must already have run by this point.
        viewModel.getTestHeartRateResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> t) {
                hiddenLoadingDialog();
                if (t.status == Status.SUCCESS) {
                    // A T9S4GResultBean reply is shown through getMsg and any other reply through
                    // getReturn_msg. On failure, only the T9S4GResultBean case shows a message.
                    if (t.data instanceof T9S4GResultBean) {
                        ToastUtils.showToast(((T9S4GResultBean) t.data).getMsg());
                    } else {
                        ToastUtils.showToast(t.data.getReturn_msg());
                    }
                }else {
                    if (t.data instanceof T9S4GResultBean) {
                        ToastUtils.showToast(((T9S4GResultBean) t.data).getMsg());
                    }
                }
            }
        });
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // deviceVO is filled here rather than in onCreate, and the adapter callback and the menu
        // handlers rely on it.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(T9S4GHearRateListViewModel.class);
        // The view model is given the device's uuid, not its device id.
        viewModel.setImei(deviceVO.getUuid());
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new T9S4GHeartRateListAdapter(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.testHeartRate(deviceVO);
                showLoadingDialog();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_heart_rate,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // setting_btn opens HrAlarmSettingActivity and setting_btn2 opens
        // HeartRateMonitorSettingActivity; any other item falls through to the base class.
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
