/*
 * Shows one health measure for one device over a chosen period as a list. newIntent packs the
 * device, a type code, the start and end date strings and a toolbar title into extras PARAM_1 to
 * PARAM_5. beforeViewBinding reads the first four into fields and afterViewBinding reads the
 * title. getViewModel passes the device uuid, both dates and the type to the view model that
 * supplies the rows, and the adapter's header repeats the device name and the period.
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
import com.garvivik.easytouch.function.healthreport.adapter.T9s4gHeathReportDetailListAdapter;
import com.garvivik.easytouch.function.healthreport.viewmodel.T9s4gHealthReportDetailListViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

public class T9s4gHealthReportDetailListActivity extends BaseRecyclerViewActivity {
    /**
     * Type codes travel as strings. The main report screen stores them as each grid item's code
     * and sends the chosen one here as PARAM_2, which becomes the view model's type.
     */
    public static final String TYPE_HR = "0";
    public static final String TYPE_STEP = "1";
    public static final String TYPE_SLEEP = "2";
    public static final String TYPE_FE = "3";
    public static final String TYPE_BP = "4";
    public static final String TYPE_BS = "5";
    T9s4gHeathReportDetailListAdapter adapter;
    DeviceVO deviceVO;
    String type;
    String startDate;
    String endDate;
    T9s4gHealthReportDetailListViewModel viewModel;

    public static Intent newIntent(Context context, DeviceVO deviceVO, String type, String startDate, String endDate, String title) {
        Intent intent = new Intent(context, T9s4gHealthReportDetailListActivity.class);
        // These keys must match the ones read in beforeViewBinding and afterViewBinding; a key
        // that differs there just reads back null.
        intent.putExtra("PARAM_1", deviceVO);
        intent.putExtra("PARAM_2", type);
        intent.putExtra("PARAM_3", startDate);
        intent.putExtra("PARAM_4", endDate);
        intent.putExtra("PARAM_5", title);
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
        getHelper().setNeedLoadingMore(false);
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // The setters run on every call, so the view model gets this activity's extras even when
        // ViewModelProviders hands back an existing instance. deviceVO must already hold PARAM_1;
        // if that extra was missing it is null and getUuid throws.
        viewModel = ViewModelProviders.of(this).get(T9s4gHealthReportDetailListViewModel.class);
        viewModel.setImei(deviceVO.getUuid());
        viewModel.setSdate(startDate);
        viewModel.setEdate(endDate);
        viewModel.setType(type);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        adapter = new T9s4gHeathReportDetailListAdapter(this, new OnItemClickListener<HealthReportVO>() {
            @Override
            public void onClick(HealthReportVO vo) {

            }
        }) {
            // The header shows the wearer (the device list names a 4G watch by its wearer) and the
            // period this screen was opened for.
            @Override
            protected View getHeadView(Context context, ViewGroup parent) {
                View header = super.getHeadView(context, parent);
                ReportListResultBean wearer = new ReportListResultBean();
                wearer.setName(deviceVO.getName());
                // setHeaderData writes into the header binding that super.getHeadView has just
                // inflated, so it must come after that call; before it, the binding is still null.
                // The period is the start string, then 至, then the end string.
                setHeaderData(wearer, startDate + " 至 " + endDate);
                return header;
            }
        };
        return adapter;
    }
}
