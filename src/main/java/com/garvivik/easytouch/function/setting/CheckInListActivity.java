/*
 * Daily check-in list built by the base list activity from the view model and adapter returned by
 * the overrides. The adapter's click listener starts a check-in on the view model and shows a
 * loading dialog. On success the server message is shown as a toast and the static IS_CHECK flag
 * is set. The adapter's check status is then refreshed, the list is reloaded and a SubmitEvent(1)
 * is posted on EventBus.
 */
package com.garvivik.easytouch.function.setting;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.eventbus.SubmitEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.setting.adapter.CheckInListAdapter;
import com.garvivik.easytouch.function.setting.viewmodel.CheckInViewModel;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import de.greenrobot.event.EventBus;

public class CheckInListActivity extends BaseRecyclerViewActivity {

    /**
     * Assigned in getViewModel; onCreate reads it right after super.onCreate returns, so
     * getViewModel must have run during base class setup.
     */
    CheckInViewModel viewModel;
    private CheckInListAdapter adapter;
    /**
     * Static, so the flag is shared by every instance and outlives this screen until changed
     * through setIsCheck or a later success.
     */
    public static boolean IS_CHECK = false;

    public static Intent newIntent(Context context) {
        return new Intent(context, CheckInListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("每日签到");
        getHelper().setHasHeader(true);

        viewModel.getCheckInResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                // The dialog is hidden for any delivered status, including failures, while only
                // SUCCESS goes on to update state.
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    IS_CHECK = true;
                    // The adapter's status is updated before the list reload, and the event is
                    // posted last, once this screen's own state is current.
                    adapter.refreshCheckStatusData();
                    refresh();
                    EventBus.getDefault().post(new SubmitEvent(1));
                }
            }
        });
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this).get(CheckInViewModel.class);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // Created with a listener that starts the check-in and shows the dialog, which the result
        // observer in onCreate hides again.
        adapter = new CheckInListAdapter(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.checkIn();
                showLoadingDialog();
            }
        });
        return adapter;
    }

    public static void setIsCheck(boolean isCheck) {
        IS_CHECK = isCheck;
    }

    public static boolean isIsCheck() {
        return IS_CHECK;
    }
}
