/*
 * Shows a device's alarms in a pull-to-refresh list and lets the user add, edit, delete or
 * resubmit them, with at most three alarms. The device IMEI comes in the PARAM extra and is given
 * to both view models. Every change is sent as a whole list through AlarmEditViewModel.setData,
 * and that add result refreshes the list. AlarmEditActivity gets the current list as JSON plus an
 * index; after a successful save it posts AddressBookChangeEvent, which arrives in
 * onEventMainThread and also refreshes. viewModel is created in getViewModel, not in onCreate.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.AddressListMainBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.eventbus.AddressBookChangeEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.adapter.AlarmClockListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.AlarmClockViewModel;
import com.garvivik.easytouch.function.device.viewmodel.AlarmEditViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.CustomRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;
import com.google.gson.Gson;
import com.zendatro.csslibrary.DevAlarm;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AlarmClockActivity extends CustomRecyclerViewActivity<AddressListMainBinding> {
    /**
     * Supplies the list data and the delete result; it is assigned in getViewModel, and onCreate
     * depends on that having happened first.
     */
    private AlarmClockViewModel viewModel;
    /**
     * Submits the full alarm list for delete and resubmit, and its add result drives the toast and
     * refresh on this screen.
     */
    private AlarmEditViewModel editViewModel;
    private AlarmClockListAdapter adapter;
    /**
     * The IMEI travels in the PARAM extra, which is read again each time the editor is opened.
     */
    public static Intent newIntent(Context context, String imei) {
        Intent intent = new Intent(context, AlarmClockActivity.class);
        intent.putExtra("PARAM", imei);
        return intent;
    }
    /**
     * Serializes the adapter's list for AlarmEditActivity, which parses it back into a List of
     * DevAlarm with a TypeToken.
     */
    Gson gson;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("闹钟设置");

        gson=new Gson();
        editViewModel = ViewModelProviders.of(this).get(AlarmEditViewModel.class);
        editViewModel.setImei(getIntent().getStringExtra("PARAM"));
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int size=adapter.getDataSet().size();
                // Three is the cap: with three alarms listed the editor is not opened and a toast
                // is shown instead.
                if(size>=3)
                {
                    ToastUtils.showToast("最多只能添加3个闹钟");
                }
                else
                {
                    // Index -1 tells AlarmEditActivity to append a new alarm to the passed list
                    // rather than edit an existing one.
                    startActivity(AlarmEditActivity.newIntent(AlarmClockActivity.this,getIntent().getStringExtra("PARAM"),-1,gson.toJson(adapter.getDataSet())));
                }
            }
        });

        // Subscribes so that onEventMainThread receives the AddressBookChangeEvent that
        // AlarmEditActivity posts after a successful save.
        EventBus.getDefault().register(this);

        // Uses viewModel, so getViewModel must already have assigned it or this is a null
        // dereference; any result, success or not, only hides the dialog and reloads.
        viewModel.getDelResultData().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                refresh();
            }
        });

        editViewModel.getAddResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                // Delete and resubmit from this screen both end up here, because both go through
                // editViewModel.setData.
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    refresh();
                } else {
                    ToastUtils.showToast(resource.message);
                }
            }
        });
    }

    @Override
    public SwipeRefreshRecyclerView getListView(AddressListMainBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(AddressListMainBinding binding) {
        return binding.loadingMaskView;
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // Assigning the field here is what makes viewModel available when onCreate observes its
        // delete result.
        viewModel = ViewModelProviders.of(this).get(AlarmClockViewModel.class);
        viewModel.setImei(getIntent().getStringExtra("PARAM"));
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The first listener opens the editor at the tapped alarm's index, the second confirms and
        // then deletes, and the third resubmits the list.
        adapter = new AlarmClockListAdapter(this, new OnItemClickListener<DevAlarm>() {
            @Override
            public void onClick(DevAlarm bean) {
                // getItemIndex gives the alarm's position in the same list that is serialized, so
                // the editor's oldAlarmList.get(index) finds this alarm.
                startActivity(AlarmEditActivity.newIntent(AlarmClockActivity.this,
                        getIntent().getStringExtra("PARAM"),adapter.getItemIndex(bean),gson.toJson(adapter.getDataSet())));
            }
        }, new OnItemClickListener<DevAlarm>() {
            @Override
            public void onClick(final DevAlarm alarm) {
                new AlertDialog.Builder(new ContextThemeWrapper(AlarmClockActivity.this, R.style.AlertDialogCustom))
                        .setTitle("确认")
                        .setMessage("确认要删除该闹钟")
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            // Cancel does nothing beyond closing the dialog.
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        del(alarm);
                    }
                }).create().show();

            }
        }, new OnItemClickListener<DevAlarm>() {
            @Override
            public void onClick(DevAlarm alarm) {
                // The tapped alarm is not read; the list is sent exactly as the adapter holds it,
                // and the getAddResult observer hides the loading dialog.
                showLoadingDialog();
                List<DevAlarm> devAlarmList=adapter.getDataSet();
                editViewModel.setData(devAlarmList);
            }
        });
        return adapter;
    }

    /**
     * Builds a new list without the given alarm and submits it whole. Comparison is by reference,
     * so only that exact object is dropped even if another alarm has equal fields; for example,
     * tapping the middle one of three sends a two-item list.
     */
    private void del(DevAlarm alarm)
    {

        List<DevAlarm> oldList=adapter.getDataSet();
        List<DevAlarm> list=new ArrayList<>();
        for(DevAlarm devAlarm:oldList)
            if( alarm!=devAlarm)
                list.add(devAlarm);

        editViewModel.setData(list);
        showLoadingDialog();
    }


    /**
     * EventBus calls this on the main thread for each AddressBookChangeEvent, which
     * AlarmEditActivity posts after a save succeeds.
     */
    public void onEventMainThread(AddressBookChangeEvent event) {
        Log.e("Test", "AddressBookChangeEvent>>>>>>");
        refresh();
    }


    /**
     * The layout must contain the listview and loadingMaskView that getListView and getLoadingView
     * return.
     */
    @Override
    public int setContent() {
        return R.layout.address_list_main;
    }
}
