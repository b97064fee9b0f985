/*
 * Lists the safe-area fences for the device IMEI passed in the "PARAM" extra, on top of a shared
 * swipe-refresh list activity. The base class gets its layout, list, loading mask, view model and
 * adapter from the overrides here. Adding, editing and deleting all lead back to refresh: edits
 * and additions happen in FenceSetting4LPActivity, and a FenceChangeEvent on the event bus or a
 * finished delete reloads the list.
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
import android.view.ContextThemeWrapper;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.AddressListMainBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.Fence4LPVO;
import com.garvivik.easytouch.entity.eventbus.FenceChangeEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.adapter.FenceListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.FenceListViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.CustomRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import de.greenrobot.event.EventBus;

public class FenceListActivity extends CustomRecyclerViewActivity<AddressListMainBinding> {


    /**
     * The IMEI is read back from "PARAM" both in getViewModel and by the add button.
     */
    public static Intent newIntent(Context context, String imei) {
        Intent i = new Intent(context, FenceListActivity.class);
        i.putExtra("PARAM", imei);
        return i;
    }

    private FenceListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("安全区域列表");
        // The activity registers here so that onEventMainThread receives fence changes made on
        // other screens.
        EventBus.getDefault().register(this);

        // This observer relies on getViewModel having already run, because that method is where
        // viewModel is assigned. The observer closes the loading dialog and refreshes on every
        // delete result, without checking whether the delete succeeded.
        viewModel.getDelResultData().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> rs) {
                hiddenLoadingDialog();
                refresh();
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new fence starts with opt type "0", an empty record id and status "1" before
                // the settings screen opens.
                Fence4LPVO fence = new Fence4LPVO();
                fence.setDeviceid(getIntent().getStringExtra("PARAM"));
                fence.setOptType("0");
                fence.setRecordId("");
                fence.setStatus("1");
                startActivity(FenceSetting4LPActivity.newIntent(FenceListActivity.this, fence));
            }
        });
    }

    @Override
    public int setContent() {
        return R.layout.address_list_main;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(AddressListMainBinding b) {
        return b.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(AddressListMainBinding b) {
        return b.loadingMaskView;
    }

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // The view model is created here rather than in onCreate, and it gets the IMEI before it
        // is handed to the base class.
        viewModel = ViewModelProviders.of(this).get(FenceListViewModel.class);
        viewModel.setImei(getIntent().getStringExtra("PARAM"));
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new FenceListAdapter(this, new OnItemClickListener<Fence4LPVO>() {
            @Override
            public void onClick(Fence4LPVO f) {
                // The tapped item's own object is marked with opt type "2" and passed on, so the
                // setting screen receives the existing record.
                f.setOptType("2");
                startActivity(FenceSetting4LPActivity.newIntent(FenceListActivity.this, f));
            }
        }, new OnItemClickListener<Fence4LPVO>() {
            @Override
            public void onClick(final Fence4LPVO vo) {
                // The second listener handles delete requests. The cancel button does nothing, and
                // only the positive button calls del.
                AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
                        FenceListActivity.this, R.style.AlertDialogCustom));
                builder.setTitle("确认")//标题
                        .setMessage("确认要删除该安全区域")//内容
                        .setNegativeButton(getString(R.string.cancel),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                })
                        .setPositiveButton(getString(R.string.ok),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        del(vo);
                                    }
                                })
                        .create()
                        .show();
            }
        });
    }

    private void del(Fence4LPVO vo) {
        viewModel.del(vo);
        // The loading dialog opened here stays up until the delete-result observer in onCreate
        // closes it.
        showLoadingDialog();
    }

    /**
     * EventBus finds this method by its onEventMainThread name and runs it on the UI thread, so
     * calling refresh here is fine on that thread.
     */
    public void onEventMainThread(FenceChangeEvent fenceChangeEvent) {
        refresh();
    }

}
