/*
 * Lists one day's health reports for a device under a header filled from the server's report data.
 * The device and date arrive as extras PARAM_1 and PARAM_2 and go to the view model for loading.
 * The date is also shown in the header. Tapping any row opens the device's health report page in a
 * web view.
 */
package com.garvivik.easytouch.function.healthreport;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.healthreport.HealthReportVO;
import com.garvivik.easytouch.entity.healthreport.ReportListResultBean;
import com.garvivik.easytouch.function.healthreport.adapter.HeathReportListAdapter;
import com.garvivik.easytouch.function.healthreport.viewmodel.HealthReportListViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class HealthReportListActivity extends BaseRecyclerViewActivity {

    HealthReportListViewModel viewModel;
    HeathReportListAdapter adapter;
    DeviceVO deviceVO;
    String date;


    public static Intent newIntent(Context context, DeviceVO deviceVO, String date) {
        Intent intent = new Intent(context, HealthReportListActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        intent.putExtra("PARAM_2", date);
        return intent;
    }

    @Override
    protected void beforeViewBinding() {
        super.beforeViewBinding();

        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        date = getIntent().getStringExtra("PARAM_2");
    }

    @Override
    protected void afterViewBinding() {
        super.afterViewBinding();
        setToolbarTitle("健康档案");
        getHelper().setNeedLoadingMore(false);


        // This uses both viewModel and adapter, which getViewModel and getRecyclerAdapter assign,
        // so it must run after the base class has called both. Each new report bean redraws the
        // header, always with the same date.
        viewModel.getReportData().observe(this, new Observer<ReportListResultBean>() {
            @Override
            public void onChanged(@Nullable ReportListResultBean reportListResultBean) {
                adapter.setHeaderData(reportListResultBean, date);
            }
        });
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // The device id and date must already have been read in beforeViewBinding.
        viewModel = ViewModelProviders.of(this).get(HealthReportListViewModel.class);
        viewModel.setImei(deviceVO.getDeviceid());
        viewModel.setDate(date);

        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new HeathReportListAdapter(this,
                new OnItemClickListener<HealthReportVO>() {
            @Override
            public void onClick(HealthReportVO t) {
                // The page address depends only on the device id and not on the tapped row, so
                // every row opens the same page. An empty string is passed as the last argument.
                startActivity(WebViewActivity.newIntent(HealthReportListActivity.this,
                        ApiManager.getBaseUrl() + "/lhy/sosSetting/listViewHealthReport?isMobile=1&deviceid="
                                +deviceVO.getDeviceid(), ""));
            }
        });
        return adapter;
    }
}
