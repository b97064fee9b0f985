/*
 * Shows the user's bound watches and a locally connected health monitor in one swipe-refresh list,
 * and drives binding and unbinding for both. Server rows come from DeviceListViewModel; unbind
 * requests go through it, and a successful result posts a DeviceBindEvent that makes
 * onEventMainThread call refresh(). The health-monitor path binds MonitorDataTransmissionManager,
 * keeps its connection state and battery level in mBluetoothDev, and shows them through one
 * reusable DeviceVO row that is removed and re-added on each battery update. The picker dialogs
 * map list positions to vendor codes, and a scan dialog lets the user pick a nearby BLE device to
 * connect.
 */
package com.garvivik.easytouch.function.device;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.telvobex.talk.page.main.msg.UnreadMessageBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.DeviceListMainBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.eventbus.DeviceBindEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.adapter.DeviceListAdapter;
import com.garvivik.easytouch.function.device.viewmodel.DeviceListViewModel;
import com.garvivik.easytouch.support.utils.Constants;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.dialog.SimpleListDialog;
import com.garvivik.easytouch.support.view.swiperefresh.CustomRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;
import com.zendatro.DeviceType;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.constant.DeviceInfo;
import com.zendatro.constant.WareType;
import com.zendatro.infs.OnBatteryListener;
import com.zendatro.infs.OnBleConnectListener;
import com.zendatro.infs.OnDeviceInfoListener;
import com.zendatro.infs.OnDeviceVersionListener;
import com.zendatro.whealthService.OnBLEService;
import com.util.PermissionManager;
import com.util.UToast;
import com.util.bean.BluetoothDev;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceListActivity extends CustomRecyclerViewActivity<DeviceListMainBinding>
        implements MonitorDataTransmissionManager.OnServiceBindListener, OnBleConnectListener
        , OnBatteryListener, OnDeviceInfoListener
        , OnDeviceVersionListener, View.OnLongClickListener {

    /**
     * Request code for the system enable-Bluetooth screen opened by onOpenBLE; onActivityResult
     * matches it to toast whether Bluetooth was turned on.
     */
    public static final int REQUEST_OPEN_BT = 35;
    private DeviceListViewModel viewModel;
    private MonitorDataTransmissionManager mTransmissionManager;
    /**
     * Holds the latest state code reported through onBleState, plus charging and power from the
     * battery callbacks; showBluetooth, clickConnectFrame and onStart branch on its state.
     */
    private final BluetoothDev mBluetoothDev = new BluetoothDev();
    /**
     * Picks what the state-101 path does once permissions and GPS allow scanning. showBluetooth
     * opens the device picker while it is true, and otherwise calls scan(true) directly.
     * clickConnectFrame only clears it while it is true, so a later call starts the scan.
     */
    private boolean showScanList = true;
    public static List<String> bindTypeList = new ArrayList<>();
    /**
     * showChooseVendorDialog branches on positions in this list: 0, 1 and 2 become vendor codes
     * "2", "5" and "6", and any other position starts the health-device connection. Reordering or
     * inserting entries changes which bind flow each choice opens.
     */
    public static List<String> bindVendorList = new ArrayList<>();
    public static List<String> bindWatchTypeList = new ArrayList<>();

    private AlertDialog alertDialog;
    private HomeAdapter homeAdapter;
    /**
     * Backing list for HomeAdapter in the picker dialog. onUpdateDialogBleList replaces its
     * contents, and the dialog's item click reads from it by position, so both must see the same
     * list.
     */
    private List<OnBLEService.DeviceSort> mDeviceList = new ArrayList<>();
    private DeviceListAdapter deviceListAdapter;

    static {
        bindTypeList.add("扫码绑定");
        bindTypeList.add("输入设备ID");

        bindVendorList.add("T9S");
        bindVendorList.add("V202");
        bindVendorList.add("T100");
        bindVendorList.add("连接健康设备");

        bindWatchTypeList.add("儿童表");
        bindWatchTypeList.add("老人表");
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, DeviceListActivity.class);
    }

    @Override
    public int setContent() {
        return R.layout.device_list_main;
    }

    @Override
    public SwipeRefreshRecyclerView getListView(DeviceListMainBinding binding) {
        return binding.listview;
    }

    @Override
    public LoadingMaskView getLoadingView(DeviceListMainBinding binding) {
        return binding.loadingMaskView;
    }

    /**
     * Stores the view model in the field that onCreate's observers, the unbind helpers and
     * addDev/rmDev read, so they rely on this having run first.
     */
    @Override
    public BaseRecyclerViewModel getViewModel() {
        viewModel = ViewModelProviders.of(this).get(DeviceListViewModel.class);
        return viewModel;
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {

        // The first listener handles unbind taps and the second handles opening a row. Rows with
        // isDevice() == 1 are the local health monitor. They are unbound on the device only:
        // disconnect, reset the state to 101, and drop the row, with no server call.
        deviceListAdapter = new DeviceListAdapter(this, new com.garvivik.easytouch.listener.OnItemClickListener<DeviceVO>() {
            @Override
            public void onClick(DeviceVO deviceVO) {
                if (deviceVO.isDevice() == 1) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(
                            new ContextThemeWrapper(DeviceListActivity.this, R.style.AlertDialogCustom));
                    dialogBuilder.setMessage("确定要解绑");
                    dialogBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            MonitorDataTransmissionManager.getInstance().disConnectBle();
                            mBluetoothDev.reset(101);
                            rmDev(deviceVO);
                        }
                    });
                    dialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog dialog = dialogBuilder.create();
                    dialog.show();
                } else {
                    // A vendor "1" row flagged as primary gets a warning that sub-accounts are
                    // unbound too. Both branches pass the row as confirm data with type 0, and
                    // onConfirm casts that data back to DeviceVO.
                    if ("1".equals(deviceVO.getVendor()) && "1".equals(deviceVO.getIs_primary())) {
                        showConfirmDialog("确定要解绑主账号？子账号也将被解绑", 0, deviceVO);
                    } else {
                        showConfirmDialog("确定要解绑", 0, deviceVO);
                    }

                }
            }
        }, new com.garvivik.easytouch.listener.OnItemClickListener<DeviceVO>() {
            @Override
            public void onClick(DeviceVO deviceVO) {
                // Vendor codes "2", "5" and "6" are the same three codes that
                // showChooseVendorDialog assigns, and they open the T9S/4G function screen. Every
                // other vendor opens the older watch screen. getVendor() is dereferenced, so a row
                // with a null vendor would throw here.
                if (deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6")) {
                    startActivity(DeviceFunctionMainT9S4GWatchActivity.newIntent(DeviceListActivity.this, deviceVO));
                } else {
                    startActivity(DeviceFunctionMain4OldWatchActivity.newIntent(DeviceListActivity.this, deviceVO));
                }
            }
        });
        return deviceListAdapter;
    }

    @Override
    public void onConfirm(int type, Object data) {
        super.onConfirm(type, data);
        try {
            DeviceVO deviceVO = (DeviceVO) data;

            unbindT9s4g(deviceVO.getUuid());
        } catch (Exception e) {
            ToastUtils.showToast("出错了");
            e.printStackTrace();
        }
    }

    private void unbind(String uuid) {
        showLoadingDialog();
        viewModel.unBindDevice(uuid);
    }

    /**
     * Shows the loading dialog before the request. The matching observer in onCreate hides it on
     * SUCCESS or ERROR, so a result that never reaches either status leaves it showing.
     */
    private void unbindT9s4g(String uuid) {
        showLoadingDialog();
        viewModel.unBindT9s4gDevice(uuid);
    }

    private void unbind4lp(String uuid) {
        showLoadingDialog();
        viewModel.unBindDevice4Lp(uuid);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle("设备列表");

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showChooseVendorDialog();
            }
        });

        // SUCCESS and ERROR hide the loading dialog. Posting DeviceBindEvent on the de.greenrobot bus
        // reaches onEventMainThread, which calls refresh() to reload the list from the server.
        viewModel.getUnbindResultData().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                // Any status other than SUCCESS or ERROR is ignored, so the loading dialog stays
                // up while the request is in progress.
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    hiddenLoadingDialog();
                    ToastUtils.showToast(baseHttpBeanResource.data.getReturn_msg());
                    EventBus.getDefault().post(new DeviceBindEvent());
                } else if (baseHttpBeanResource.status == Status.ERROR) {
                    hiddenLoadingDialog();
                }
            }
        });

        viewModel.getmUnbind4LpResultData().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    hiddenLoadingDialog();
                    ToastUtils.showToast(baseHttpBeanResource.data.getReturn_msg());
                    EventBus.getDefault().post(new DeviceBindEvent());
                } else if (baseHttpBeanResource.status == Status.ERROR) {
                    hiddenLoadingDialog();
                }
            }
        });

        viewModel.getmUnbindT9s4gResultData().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    hiddenLoadingDialog();
                    // This endpoint's payload is a T9S4GResultBean, so the message comes from
                    // getMsg() instead of getReturn_msg() as in the other two observers.
                    ToastUtils.showToast(((T9S4GResultBean) baseHttpBeanResource.data).getMsg());
                    EventBus.getDefault().post(new DeviceBindEvent());
                } else if (baseHttpBeanResource.status == Status.ERROR) {
                    hiddenLoadingDialog();
                }
            }
        });


        viewModel.addDev().observe(this, new Observer<DeviceVO>() {
            @Override
            public void onChanged(@Nullable DeviceVO deviceVO) {
                // Null emissions are skipped. The row goes in at position 0 and the whole list is
                // redrawn.
                if (deviceVO != null) {
                    DeviceListAdapter adapter = (DeviceListAdapter) binding.listview.getListView().getAdapter();
                    //设备插入到第一项
                    adapter.addItem(0, deviceVO);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.rmDev().observe(this, new Observer<DeviceVO>() {
            @Override
            public void onChanged(@Nullable DeviceVO deviceVO) {
                if (deviceVO != null) {
                    DeviceListAdapter adapter = (DeviceListAdapter) binding.listview.getListView().getAdapter();
                    // Removes the matching row. Because the health-monitor row is always the same
                    // mDeviceVO object, repeated removes of it are harmless when it is absent, as
                    // far as this method is concerned.
                    adapter.removeItem(deviceVO);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Registers with both EventBus libraries: the org.greenrobot bus delivers
        // refreshUnReadMessageCount, and the de.greenrobot bus delivers
        // onEventMainThread(DeviceBindEvent).
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        EventBus.getDefault().register(this);
    }

    private void showChooseVendorDialog() {

        SimpleListDialog dialog = new SimpleListDialog(DeviceListActivity.this);
        dialog.show("请选择绑定的设备", bindVendorList);

        dialog.setListener(new SimpleListDialog.DialogListener() {
            @Override
            public void onChoose(int index, String value) {
                // Each watch choice opens the bind screen with empty prefilled fields and the
                // vendor code for that list position.
                if (index == 0) {
                    startActivity(BindDeviceForT9s4gWatchActivity.newIntent(DeviceListActivity.this, "", "", "2"));
                } else if (index == 1) {
                    startActivity(BindDeviceForT9s4gWatchActivity.newIntent(DeviceListActivity.this, "", "", "5"));
                } else if (index == 2) {
                    startActivity(BindDeviceForT9s4gWatchActivity.newIntent(DeviceListActivity.this, "", "", "6"));
                } else {
                    //连接健康设备
                    mTransmissionManager = MonitorDataTransmissionManager.getInstance();
                    // bind() reports onServiceBind before it returns, so showBluetooth below
                    // reads the state the bind gave mBluetoothDev.
                    mTransmissionManager.bind(DeviceType.HealthMonitor, DeviceListActivity.this);
                    PermissionManager.isObtain(DeviceListActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, 0x193);

                    showBluetooth();
                }
            }

        });

    }

    private void showChooseTypeDialog() {

        SimpleListDialog dialog = new SimpleListDialog(DeviceListActivity.this);
        dialog.show("请选择绑定的设备", bindTypeList);

        dialog.setListener(new SimpleListDialog.DialogListener() {
            @Override
            public void onChoose(int index, String value) {
                if (index == 0) {//扫码绑定

                    showScanView();
                } else if (index == 1) { //输入设备id
                    showInputIMEIView("");
                } else {
                    showBluetooth();
                }
            }

        });

    }

    /**
     * Records the row as the bound Bluetooth device in the view model, then asks it to refresh.
     * The addDev() observer in onCreate inserts whatever non-null row that live data emits.
     */
    public void addDev(DeviceVO deviceVO) {
        viewModel.setBindBT(deviceVO);
        viewModel.refreshAddDev(deviceVO);
    }

    /**
     * The single row object that stands for the health monitor. The picker click, onBatteryQuery
     * and onBatteryFull mutate it in place and then re-add it, and state changes remove it, so at
     * most one such row is meant to be in the list.
     */
    DeviceVO mDeviceVO = new DeviceVO();

    /**
     * Clears the bound Bluetooth device in the view model before asking for the row's removal,
     * mirroring addDev.
     */
    private void rmDev(DeviceVO deviceVO) {
        viewModel.setBindBT(null);//删掉之后要将原来的设备类移除
        viewModel.refreshRmDev(deviceVO);
    }

    /**
     * Chooses the next step from the current Bluetooth state code. Under 101, the checks run in
     * this order: if a scan is already running, offer to stop it; if the location permission is
     * missing, do nothing; if scanning is not possible, offer to open GPS; otherwise open the
     * picker or scan. The codes 103 to 105 share one branch that drops the row, disconnects and
     * resets the state to 101.
     */
    private void showBluetooth() {

        switch (mBluetoothDev.getState()) {
            case 100:
                mTransmissionManager.bleCheckOpen();
                break;
            case 101:
                if (MonitorDataTransmissionManager.getInstance().isScanning()) {
                    new AlertDialog.Builder(this).setTitle("提示").setMessage("正在扫描设备，请稍后...").setNegativeButton(android.R.string.cancel, null).setPositiveButton("停止扫描", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MonitorDataTransmissionManager.getInstance().scan(false);
                        }
                    }).create().show();
                } else {
                    // isObtain is also given request code 0x193, so a denial is reported through
                    // onRequestPermissionsResult.
                    if (PermissionManager.isObtain(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0x193)) {
                        if (PermissionManager.canScanBluetoothDevice(this)) {
                            if (showScanList) {
                                showCustomOption();
                            } else {
                                MonitorDataTransmissionManager.getInstance().scan(true);
                            }
                        } else {
                            new AlertDialog.Builder(this).setTitle("提示").setMessage("Android 6.0及以上版本系统需要打开GPS才能扫描蓝牙设备。").setNegativeButton(android.R.string.cancel, null).setPositiveButton("打开GPS", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PermissionManager.openGPS(DeviceListActivity.this);
                                }
                            }).create().show();
                        }
                    }
                }
                break;

            case 102:
                UToast.show(this, "蓝牙连接中...");
                break;

            case 103:
            case 104:
            case 105:
                UToast.show(this, "已断开蓝牙连接");
                rmDev(mDeviceVO);
                MonitorDataTransmissionManager.getInstance().disConnectBle();
                //把蓝牙重新赋值为默认
                mBluetoothDev.reset(101);
                break;
            default:
                break;

        }
    }

    private void showScanView() {
        startActivityForResult(new Intent(this, CaptureActivity.class), Constants.REQUEST_CODE_FOR_SCAN);
    }

    private void showInputIMEIView(String IMEI) {
        startActivity(BindDeviceByInputActivity.newIntent(this, IMEI));
    }

    private void showInputQrcodeView(String code) {
        startActivity(BindDeviceByInputActivity.newIntentByQrcode(this, code));
    }


    /**
     * The de.greenrobot bus calls methods named onEventMainThread on the main thread, so refresh()
     * can touch the list directly. The unbind observers post the DeviceBindEvent that reaches it.
     */
    public void onEventMainThread(DeviceBindEvent event) {
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handled before the super call and independently of the scan result below, so both
        // request codes are checked on every result.
        if (requestCode == REQUEST_OPEN_BT) {
            UToast.show(getBaseContext(),
                    resultCode == Activity.RESULT_OK ? "蓝牙已打开" : "蓝牙打开失败");
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_CODE_FOR_SCAN) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries the decoded text, which opens the input screen prefilled
                // by QR code. Type 2 means decoding failed, and any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    showInputQrcodeView(bundle.getString("result_string"));
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onServiceBind() {
        // Limits scan results to names with the configured prefixes, then attaches this activity
        // as every listener. It finishes by pushing the current state through onBleState so
        // mBluetoothDev matches the manager before showBluetooth reads it.
        mTransmissionManager.setScanDevNamePrefixWhiteList(this, R.array.health_monitor_dev_name_prefixes);

        mTransmissionManager.setOnBleConnectListener(this);

        mTransmissionManager.setOnBatteryListener(this);
        mTransmissionManager.setOnDevIdAndKeyListener(this);
        mTransmissionManager.setOnDeviceVersionListener(this);
        onBleState(mTransmissionManager.getBleState());

    }


    @Override
    public void onServiceUnbind() {

    }

    @Override
    public void onBLENoSupported() {
        UToast.show(getBaseContext(), "蓝牙不支持");
    }


    @Override
    public void onOpenBLE() {
        // The outcome comes back through onActivityResult under REQUEST_OPEN_BT.
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_OPEN_BT);

    }

    @Override
    public void onBleState(final int state) {

        // The state is stored on the calling thread so that a following showBluetooth sees it at
        // once. Only the row removal, which touches the adapter, is posted to the UI thread.
        mBluetoothDev.setState(state);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (state == 101) {
                    rmDev(mDeviceVO);
                }
            }
        });

    }

    @Override
    public void onUpdateDialogBleList() {
        // Takes the manager's list on the calling thread, then swaps it into mDeviceList on the UI
        // thread. The picker adapter is notified only while its dialog is open, since homeAdapter
        // exists only after showCustomOption has run.
        final List<OnBLEService.DeviceSort> mDevicesList = MonitorDataTransmissionManager.getInstance().getDeviceList();

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDeviceList.clear();
                mDeviceList.addAll(mDevicesList);

                if (alertDialog != null && alertDialog.isShowing() && homeAdapter != null) {
                    homeAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onBatteryCharging() {
        mBluetoothDev.setCharging(true);
    }

    @Override
    public void onBatteryQuery(int usage) {
        mBluetoothDev.setCharging(false);
        mBluetoothDev.setPower(usage);
        //显示实时电量

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rmDev(mDeviceVO);
                mDeviceVO.setName(mDeviceVO.getName());
                mDeviceVO.setIsDevice(1);
                mDeviceVO.setVendor("1");
                mDeviceVO.setPhone("健康设备");
                mDeviceVO.setWear_days(usage + "%");
                addDev(mDeviceVO);
            }
        });
    }

    @Override
    public void onBatteryFull() {
        // Same rebuild as onBatteryQuery, with the power set to 100 and the text fixed at "100%".
        mBluetoothDev.setCharging(false);
        mBluetoothDev.setPower(100);
        //显示 100

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //显示实时电量
                rmDev(mDeviceVO);
                mDeviceVO.setName(mDeviceVO.getName());
                mDeviceVO.setIsDevice(1);
                mDeviceVO.setVendor("1");
                mDeviceVO.setWear_days("100%");
                mDeviceVO.setPhone("健康设备");
                addDev(mDeviceVO);
            }
        });
    }

    @Override
    public void onDeviceInfo(DeviceInfo devInfo) {
    }

    @Override
    public void onDeviceVersion(WareType wareType, String version) {

    }

    @Override
    public void onReadDeviceInfoFailed() {
    }

    @Override
    public boolean onLongClick(View v) {
        showScanList = true;
        clickConnectFrame(v);
        return true;
    }

    /**
     * Follows the same state branches as showBluetooth, with two differences. With showScanList
     * true, it only clears the flag instead of opening the picker. In states 103 to 105, it
     * disconnects and resets to 101 without the toast or row removal.
     */
    public void clickConnectFrame(View v) {

        switch (mBluetoothDev.getState()) {
            case 100:
                mTransmissionManager.bleCheckOpen();
                break;
            case 101:
                if (MonitorDataTransmissionManager.getInstance().isScanning()) {
                    new AlertDialog.Builder(this).setTitle("提示").setMessage("正在扫描设备，请稍后...").setNegativeButton(android.R.string.cancel, null).setPositiveButton("停止扫描", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            MonitorDataTransmissionManager.getInstance().scan(false);
                        }
                    }).create().show();
                } else {
                    if (PermissionManager.isObtain(this, Manifest.permission.ACCESS_COARSE_LOCATION, 0x193)) {
                        if (PermissionManager.canScanBluetoothDevice(this)) {
                            if (showScanList) {
                                showScanList = false;
                            } else {
                                MonitorDataTransmissionManager.getInstance().scan(true);
                            }
                        } else {
                            new AlertDialog.Builder(this).setTitle("提示").setMessage("Android 6.0及以上版本系统需要打开GPS才能扫描蓝牙设备。").setNegativeButton(android.R.string.cancel, null).setPositiveButton("打开GPS", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PermissionManager.openGPS(DeviceListActivity.this);
                                }
                            }).create().show();
                        }
                    }
                }
                break;

            case 102:
                UToast.show(this, "蓝牙连接中...");
                break;

            case 103:
            case 104:
            case 105:
                MonitorDataTransmissionManager.getInstance().disConnectBle();
                mBluetoothDev.reset(101);
                break;
            default:
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first permission is checked. An empty result array, which Android can deliver
        // when the request is interrupted, shows nothing.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            UToast.show(this, "Permission is denied.");
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds a dialog that cannot be cancelled, lists nearby devices from mDeviceList, and starts
     * autoScan after showing it. Results then arrive through onUpdateDialogBleList. The finish
     * button is the way to stop autoScan and close it.
     */
    private void showCustomOption() {

        alertDialog = new AlertDialog.Builder(DeviceListActivity.this).create();
        View inflate = View.inflate(DeviceListActivity.this, R.layout.custom_options, null);
        TextView tvFinish = inflate.findViewById(R.id.tv_finish);

        RecyclerView rcv = (RecyclerView) inflate.findViewById(R.id.rcv);
        homeAdapter = new HomeAdapter(R.layout.rcv_bluetooth_item, mDeviceList);
        rcv.setLayoutManager(new LinearLayoutManager(this));
        rcv.setAdapter(homeAdapter);

        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //连接选中的蓝牙设备并以绑定中状态加入列表
                OnBLEService.DeviceSort deviceSort = mDeviceList.get(position);
                // Starts the connection and immediately shows the device as a row with the
                // binding-in-progress text. The battery callbacks later replace that text with a
                // percentage.
                MonitorDataTransmissionManager.getInstance().connectToBle(deviceSort.bleDevice);
                BluetoothDevice bleDevice = deviceSort.bleDevice;
                mDeviceVO.setName(bleDevice.getName());
                mDeviceVO.setIsDevice(1);
                mDeviceVO.setVendor("1");
                mDeviceVO.setPhone("健康设备");
                mDeviceVO.setWear_days("正在绑定中");
                addDev(mDeviceVO);
                alertDialog.dismiss();
            }
        });

        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MonitorDataTransmissionManager.getInstance().autoScan(false);
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(inflate);
        alertDialog.setCancelable(false);
        alertDialog.show();

        MonitorDataTransmissionManager.getInstance().autoScan(true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // On each start, states 100 and 101 drop any leftover health-monitor row, so a monitor
        // that is not connected does not stay listed.
        switch (mBluetoothDev.getState()) {
            case 101:
            case 100:
                rmDev(mDeviceVO);
                break;
            default:
                break;
        }

    }

    /**
     * Delivered on the main thread from the org.greenrobot bus. It redraws every row when unread
     * counts change, and is skipped until getRecyclerAdapter has created deviceListAdapter.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    public void refreshUnReadMessageCount(UnreadMessageBean unreadNumsBean) {
        Log.e("LhyMsg", "refresh msg count=====deviceListAdapter==" + deviceListAdapter);
        if (deviceListAdapter != null) {
            deviceListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mTransmissionManager != null) {
            mTransmissionManager.unBind();
        }
    }

    /**
     * Picker-list adapter that shows each scanned device's Bluetooth name in R.id.tv. Items come
     * from mDeviceList as passed in by showCustomOption.
     */
    public class HomeAdapter extends BaseQuickAdapter<OnBLEService.DeviceSort, BaseViewHolder> {

        public HomeAdapter(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OnBLEService.DeviceSort item) {
            helper.setText(R.id.tv, item.bleDevice.getName());
        }
    }
}
