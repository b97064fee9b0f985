/*
 * Shows one device's address book in a swipe-refresh list and lets the primary account add or
 * delete contacts. The device comes in as a parcelable intent extra read in beforeBind, and
 * getViewModel uses its device id to set up the list view model. Adding opens AddressEditActivity,
 * which posts an AddressBookChangeEvent on success; this activity receives it over EventBus and
 * refreshes. Deleting goes through a confirmation dialog and the view model's delete call, and an
 * observer then closes the loading dialog and refreshes the list.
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
import com.garvivik.easytouch.entity.device.AddressBookVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.eventbus.AddressBookChangeEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.adapter.AddressBookListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.AddressBookListViewModel;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.CustomRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import de.greenrobot.event.EventBus;

/**
 * desc: 通讯录
 */

public class AddressBookActivity extends CustomRecyclerViewActivity<AddressListMainBinding> {

    /**
     * Assigned in getViewModel; onCreate reads it right after super.onCreate, so it relies on the
     * base class having called getViewModel by then.
     */
    private AddressBookListViewModel viewModel;
    /**
     * An is_primary value of "1" marks the primary account, the only one allowed to add or delete
     * contacts.
     */
    private DeviceVO deviceVO;

    public static Intent newIntent(Context packageContext, DeviceVO device) {
        Intent intent = new Intent(packageContext, AddressBookActivity.class);
        // Stored under PARAM and read back with getParcelableExtra in beforeBind.
        intent.putExtra("PARAM", device);
        return intent;
    }

    @Override
    protected void beforeBind() {
        super.beforeBind();
        // getViewModel and both click handlers dereference deviceVO, so this extra is required.
        this.deviceVO = getIntent().getParcelableExtra("PARAM");
    }

    @Override
    public int setContent() {
        return R.layout.address_list_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle("通讯录");

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the primary account may add a contact; a sub-account gets a toast instead.
                if ("1".equals(deviceVO.getIs_primary())) {
                    startActivity(AddressEditActivity.newIntent(AddressBookActivity.this, deviceVO.getDeviceid()));
                } else {
                    ToastUtils.showToast("子账号不能增加通讯录");
                }
            }
        });

        // Registration lets onEventMainThread receive the AddressBookChangeEvent that
        // AddressEditActivity posts after a successful add.
        EventBus.getDefault().register(this);

        // The resource status is not checked, so every delete result, success or failure, closes
        // the loading dialog opened in del and reloads the list.
        viewModel.getDelResultData().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                refresh();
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
        // ViewModelProviders returns the same instance across configuration changes; the imei is
        // set again on every call.
        viewModel = ViewModelProviders.of(this).get(AddressBookListViewModel.class);
        viewModel.setImei(deviceVO.getDeviceid());
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        // The first listener, for item clicks, does nothing; the second handles delete requests.
        return new AddressBookListAdapter(this, new OnItemClickListener<AddressBookVO>() {
            @Override
            public void onClick(AddressBookVO addressBookVO) {
            }
        }, new OnItemClickListener<AddressBookVO>() {
            @Override
            public void onClick(final AddressBookVO addressBookVO) {
                // Checks run in order: a sub-account is stopped first, then contacts whose is_bind
                // is "1" are refused, and only after both does the confirmation dialog appear.
                if (!"1".equals(deviceVO.getIs_primary())) {
                    ToastUtils.showToast("子账号不能删除通讯录");
                    return;
                }
                if ("1".equals(addressBookVO.getIs_bind())) {
                    ToastUtils.showToast("不允许删除监护成员");
                    return;
                }
                new AlertDialog.Builder(new ContextThemeWrapper(AddressBookActivity.this, R.style.AlertDialogCustom))
                        .setTitle("确认")
                        .setMessage("确认要删除该联系人")
                        .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            // The negative button only dismisses the dialog.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                del(addressBookVO);
                            }
                        }).create().show();
            }
        });
    }

    /**
     * Starts the delete and shows the loading dialog that the getDelResultData observer later
     * hides.
     */
    private void del(AddressBookVO addressBookVO) {
        viewModel.delAddressBook(addressBookVO);
        showLoadingDialog();
    }

    /**
     * EventBus calls methods with this name on the main thread, so refresh can touch the list
     * directly.
     */
    public void onEventMainThread(AddressBookChangeEvent event) {
        Log.e("Test", "AddressBookChangeEvent>>>>>>");
        refresh();
    }

}
