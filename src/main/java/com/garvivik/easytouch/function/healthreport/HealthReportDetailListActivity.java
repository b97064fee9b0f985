/*
 * Shows one kind of health measurement for a device over a chosen date range. newIntent packs the
 * device, a type code, the start and end dates and a toolbar title into extras PARAM_1 to PARAM_5.
 * beforeViewBinding reads the first four, afterViewBinding sets the title from the fifth, and
 * getViewModel passes the device id, dates and type to the view model. The adapter's header shows
 * the device's wearer and the period.
 */
package com.garvivik.easytouch.function.healthreport;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.healthreport.HealthReportVO;
import com.garvivik.easytouch.entity.healthreport.ReportListResultBean;
import com.garvivik.easytouch.function.healthreport.adapter.HeathReportDetailListAdapter;
import com.garvivik.easytouch.function.healthreport.viewmodel.HealthReportDetailListViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class HealthReportDetailListActivity extends BaseRecyclerViewActivity {

    /**
     * Type codes arrive as PARAM_2 and share their values with the item codes the health report
     * main screen sends, so "4" here is the same blood pressure entry there.
     */
    public static final String TYPE_HR = "0";
    public static final String TYPE_STEP = "1";
    public static final String TYPE_SLEEP = "2";
    public static final String TYPE_FE = "3";
    public static final String TYPE_BP = "4";
    public static final String TYPE_BS = "5";

    HealthReportDetailListViewModel viewModel;
    HeathReportDetailListAdapter adapter;
    DeviceVO deviceVO;
    String type;
    String startDate;
    String endDate;


    public static Intent newIntent(Context context, DeviceVO deviceVO, String type,
                                   String startDate,String endDate, String fragTitle) {
        Intent intent = new Intent(context, HealthReportDetailListActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        intent.putExtra("PARAM_2", type);
        intent.putExtra("PARAM_3", startDate);
        intent.putExtra("PARAM_4", endDate);
        intent.putExtra("PARAM_5", fragTitle);
        return intent;
    }

    @Override
    protected void beforeViewBinding() {
        super.beforeViewBinding();

        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        type = getIntent().getStringExtra("PARAM_2");
        startDate = getIntent().getStringExtra("PARAM_3");
        endDate = getIntent().getStringExtra("PARAM_4");
    }

    @Override
    protected void afterViewBinding() {
        super.afterViewBinding();
        setToolbarTitle(getIntent().getStringExtra("PARAM_5"));
        // Load-more is switched off on the helper, so reaching the end of the list asks for no
        // further pages.
        getHelper().setNeedLoadingMore(false);
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // The fields set in beforeViewBinding feed the view model here, so this relies on that
        // step having run first.
        viewModel = ViewModelProviders.of(this).get(HealthReportDetailListViewModel.class);
        viewModel.setImei(deviceVO.getDeviceid());
        viewModel.setSdate(startDate);
        viewModel.setEdate(endDate);
        viewModel.setType(type);

        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new HeathReportDetailListAdapter(this,
                new OnItemClickListener<HealthReportVO>() {
            // Taps on a row do nothing on this screen.
            @Override
            public void onClick(HealthReportVO t) {
            }
        }) {
            // The header shows the wearer and the period this screen was opened for.
            @Override
            protected View getHeadView(Context context, ViewGroup parent) {
                View header = super.getHeadView(context, parent);
                // A bean is built only to carry the wearer's name into setHeaderData. The second
                // argument joins the start date, " 至 " and the end date in that order.
                ReportListResultBean wearer = new ReportListResultBean();
                wearer.setName(deviceVO.getTurnName());
                setHeaderData(wearer, startDate + " 至 " + endDate);
                return header;
            }
        };
        return adapter;
    }
}
