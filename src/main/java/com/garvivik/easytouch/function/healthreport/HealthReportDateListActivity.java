/*
 * Lists the dates that hold health records for one device and opens that day's report list when a
 * date is tapped. The device arrives as the parcelable extra PARAM_1 built by newIntent and is
 * read in beforeViewBinding. Its device id is then handed to the view model as the IMEI used for
 * loading.
 */
package com.garvivik.easytouch.function.healthreport;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;

import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.healthreport.HealthReportDateVO;
import com.garvivik.easytouch.function.healthreport.adapter.HeathReportDateListAdapter;
import com.garvivik.easytouch.function.healthreport.viewmodel.HealthReportDateViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class HealthReportDateListActivity extends BaseRecyclerViewActivity {

    HealthReportDateViewModel viewModel;
    DeviceVO deviceVO;


    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, HealthReportDateListActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void beforeViewBinding() {
        super.beforeViewBinding();

        deviceVO = getIntent().getParcelableExtra("PARAM_1");
    }

    @Override
    protected void afterViewBinding() {
        super.afterViewBinding();
        setToolbarTitle("健康档案");
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // This reads deviceVO, so it relies on beforeViewBinding having filled that field before
        // the base class asks for the view model.
        viewModel = ViewModelProviders.of(this).get(HealthReportDateViewModel.class);
        viewModel.setImei(deviceVO.getDeviceid());
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new HeathReportDateListAdapter(this, new OnItemClickListener<HealthReportDateVO>() {
            @Override
            public void onClick(HealthReportDateVO t) {
                // The tapped entry's show_date and the same device are passed on, so the next
                // screen loads the reports for that one day.
                startActivity(HealthReportListActivity.newIntent(HealthReportDateListActivity.this, deviceVO, t.getShow_date()));
            }
        });
    }
}
