/*
 * Runs the health monitor's main screen: it swaps tab and module fragments into one container and
 * mirrors Bluetooth device state into a BluetoothDev model that the layout reads. onCreate shows
 * the content tab and then binds to the MonitorDataTransmissionManager singleton. The scan name
 * filter and the connect, battery, device-id and version listeners are registered only once
 * onServiceBind fires, and onDestroy unregisters them. Connection and battery callbacks write into
 * mBluetoothDev, and clicks on the connect frame branch on that stored state to open Bluetooth,
 * start or stop a scan, or disconnect. ECG measurement runs in WithTabActivity, which hands a
 * chosen tab back through onActivityResult.
 */
package com.zendatro.healthmonitor;

import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.ActivityHealthMonitorBinding;
import com.zendatro.DeviceType;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.base.BaseActivity;
import com.zendatro.base.BaseFragment;
import com.zendatro.constant.DeviceInfo;
import com.zendatro.constant.WareType;
import com.zendatro.history.DataFragment;
import com.zendatro.infs.IMeasureModuleSelector;
import com.zendatro.infs.IOnTabSelector;
import com.zendatro.infs.OnBatteryListener;
import com.zendatro.infs.OnBleConnectListener;
import com.zendatro.infs.OnDeviceInfoListener;
import com.zendatro.infs.OnDeviceVersionListener;
import com.zendatro.measure.MeasurePagerFragment;
import com.zendatro.tabs.TabContentFragment;
import com.zendatro.tabs.TabHistoryFragment;
import com.zendatro.tabs.TabSettingFragment;
import com.util.PermissionManager;
import com.util.UToast;
import com.util.bean.BluetoothDev;

public class HealthMonitorActivity extends BaseActivity implements
        IOnTabSelector,
        IMeasureModuleSelector,
        MonitorDataTransmissionManager.OnServiceBindListener,
        OnBleConnectListener,
        OnBatteryListener,
        OnDeviceInfoListener,
        OnDeviceVersionListener,
        View.OnLongClickListener {

    /**
     * Fetched in onCreate and dereferenced in onDestroy and the click handlers, so onCreate must
     * have run before any of them.
     */
    private MonitorDataTransmissionManager mTransmissionManager;

    /**
     * Bound to the header's visibility; onTabSelect sets it to false only for the history tab.
     */
    private final ObservableBoolean isShowHeader = new ObservableBoolean(true);
    /**
     * One model is shared by the layout binding and every Bluetooth callback, and its state field
     * drives the branches in clickConnectFrame.
     */
    private final BluetoothDev mBluetoothDev = new BluetoothDev();

    /**
     * Each tab fragment is created on its first selection and reused afterwards, so each tab keeps
     * one instance for the activity's life.
     */
    private TabContentFragment tabContentFragment;
    private TabHistoryFragment tabHistoryFragment;
    private TabSettingFragment tabSettingFragment;

    /**
     * The fragment currently in the container; onTabSelect checks its type so it does not reload a
     * tab that is already shown.
     */
    private BaseFragment moduleFragment;
    /**
     * Time of the last accepted tab switch in milliseconds; it starts at 0, so the first call
     * always passes the 200 ms check.
     */
    private long tabTs;
    /**
     * Set by a long click so that the next scan start calls autoScan instead of scan; it is
     * cleared only when that scan branch runs.
     */
    private boolean showScanList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 确保切换系统语言后，使用APP自己的语言设置
        App.get().checkSystemLang(getResources());
        ActivityHealthMonitorBinding binding = getBindingContentView(R.layout.activity_health_monitor);
        binding.setOnTabSelector(this);
        binding.setShowHeader(isShowHeader);
        binding.setLongClickConnectFrame(this);
        binding.setBluetoothDev(mBluetoothDev);

        // 默认展示 tab content
        onTabSelect(TAB_CONTENT);

        mTransmissionManager = MonitorDataTransmissionManager.getInstance();
        // Listeners are not attached here; that waits for the onServiceBind callback.
        mTransmissionManager.bind(DeviceType.HealthMonitor, this);
        // Requests storage permission with request code 411; a denial is reported in
        // onRequestPermissionsResult.
        PermissionManager.isObtain(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, 411);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, which fits the single-permission requests made in this
        // class.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            UToast.show(this, "Permission is denied.");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (resultCode) {
            // This result code comes from WithTabActivity.onTabSelect, which always supplies an
            // intent; a missing TAB_ID falls back to 0.
            case RESULT_CODE_FOR_TAB:
                // WithTabActivity 返回时切换到所选 tab
                onTabSelect(data.getIntExtra(TAB_ID, 0));
                break;
        }

        // This check is separate from the switch above, so it runs whatever the result code is.
        if (requestCode == REQUEST_OPEN_BT) {
            // 确认开启蓝牙的回调
            UToast.show(getBaseContext(), resultCode == RESULT_OK ? "蓝牙已打开" : "蓝牙打开失败");
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // 切换 Tab
    @Override
    public void onTabSelect(int tabSelector) {
        // 快速切换TAB只有第一个才生效
        long currentTs = System.currentTimeMillis();
        // Example: after a switch accepted at 1000 ms, a tap at 1150 ms is dropped (150 < 200) and
        // one at 1250 ms goes through. tabTs is updated before the same-tab check, so a tap on the
        // tab already shown still starts a new 200 ms window.
        if (currentTs - tabTs < 200) {
            return;
        }
        tabTs = currentTs;

        switch (tabSelector) {
            case TAB_CONTENT:
                // The type decides, not the instance. After onModuleSelect puts a measure or data
                // fragment in place, selecting the content tab replaces it again with the cached
                // tabContentFragment.
                if (moduleFragment instanceof TabContentFragment) return;
                if (tabContentFragment == null) tabContentFragment = new TabContentFragment();
                this.replaceFgt(tabContentFragment);
                this.moduleFragment = tabContentFragment;
                break;
            case TAB_HISTORY:
                if (moduleFragment instanceof TabHistoryFragment) return;
                if (tabHistoryFragment == null) tabHistoryFragment = new TabHistoryFragment();
                this.replaceFgt(tabHistoryFragment);
                this.moduleFragment = tabHistoryFragment;
                break;
            case TAB_SETTING:
                if (moduleFragment instanceof TabSettingFragment) return;
                if (tabSettingFragment == null) tabSettingFragment = new TabSettingFragment();
                this.replaceFgt(tabSettingFragment);
                this.moduleFragment = tabSettingFragment;
                break;
        }
        // Runs after any switch and for unknown selectors, but not when an early return skipped a
        // tab that was already shown.
        isShowHeader.set(tabSelector != TAB_HISTORY);
    }

    // 切换 tab - content 进入测量界面
    // 点击Measure Center - ECG 直接进入ECG测量
    @Override
    public void onModuleSelect(int moduleId, int gotoWhere) {
        // ECG measurement opens WithTabActivity; other measure and history requests build a new
        // fragment on each call.
        if (MODULE_ECG == moduleId && gotoWhere == GOTO_MEASURE) {
            WithTabActivity.launch(this, moduleId, gotoWhere);
        } else if(gotoWhere == GOTO_MEASURE){
            moduleFragment = MeasurePagerFragment.create(moduleId);
        } else if(GOTO_HISTORY == gotoWhere) {
            moduleFragment = DataFragment.create(moduleId);
        }
        // In the ECG-measure branch, and for any other gotoWhere, moduleFragment is unchanged, so
        // the current fragment is passed in again.
        this.replaceFgt(moduleFragment);
    }

    // 蓝牙服务绑定成功
    @Override
    public void onServiceBind() {
        // All setup waits for the bind callback. The service's current BLE state is then pushed
        // through onBleState, so mBluetoothDev starts from that state rather than its default.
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
    protected void onDestroy() {
        // Clears the four listeners set in onServiceBind so the singleton stops calling back into
        // this activity once it is destroyed.
        mTransmissionManager.setOnBleConnectListener(null);
        mTransmissionManager.setOnBatteryListener(null);
        mTransmissionManager.setOnDevIdAndKeyListener(null);
        mTransmissionManager.setOnDeviceVersionListener(null);
        super.onDestroy();
    }

    @Override
    public void onBLENoSupported() {
        UToast.show(getBaseContext(), "蓝牙不支持");
    }

    /**
     * Request code that ties the enable request in onOpenBLE to its result in onActivityResult.
     */
    private static final int REQUEST_OPEN_BT = 0x23;

    @Override
    public void onOpenBLE() {
        Intent bleIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        startActivityForResult(bleIntent, REQUEST_OPEN_BT);
    }

    @Override
    public void onBleState(int bleState) {
        mBluetoothDev.setState(bleState);
    }

    @Override
    public void onUpdateDialogBleList() {
        // 该方法会刷新蓝牙扫描列表
        MonitorDataTransmissionManager.getInstance().getDeviceList();
    }

    @Override
    public void onBatteryCharging() {
        mBluetoothDev.setCharging(true);
    }

    @Override
    public void onBatteryQuery(int power) {
        // A battery reading clears the charging flag; onBatteryFull also clears it and sets power
        // to 100.
        mBluetoothDev.setCharging(false);
        mBluetoothDev.setPower(power);
    }

    @Override
    public void onBatteryFull() {
        mBluetoothDev.setCharging(false);
        mBluetoothDev.setPower(100);
    }

    @Override
    public boolean onLongClick(View v) {
        // Marks this as a long click so the scan branch uses autoScan; returning true consumes the
        // event.
        showScanList = true;
        clickConnectFrame(v);
        return true;
    }

    public void clickConnectFrame(View view) {
        // Branches on the state last stored through onBleState or reset; any value outside the
        // listed cases does nothing.
        switch (mBluetoothDev.getState()) {
            case 100: {
                mTransmissionManager.bleCheckOpen();
                break;
            }
            case 101: {
                // 正在扫描时提示是否停止扫描
                if (MonitorDataTransmissionManager.getInstance().isScanning()) {
                    // While a scan is running, the dialog offers to stop it and the method returns
                    // without starting another scan.
                    AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("提示")
                            .setMessage("正在扫描设备，请稍后...")
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton("停止扫描", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    MonitorDataTransmissionManager.getInstance().scan(false);
                                }
                            })
                            .create();
                    alertDialog.show();
                    return;
                }

                // 开始扫描设备
                if (PermissionManager.isObtain(this, "android.permission.ACCESS_COARSE_LOCATION", 411)) {
                    // 检查当前是否可以扫描
                    if (PermissionManager.canScanBluetoothDevice(this)) {
                        // The flag is consumed here, so only one scan per long click uses
                        // autoScan. If a long click lands in another state, the flag stays set
                        // until the next scan.
                        if(showScanList){
                            showScanList = false;
                            MonitorDataTransmissionManager.getInstance().autoScan(true);
                        } else {
                            MonitorDataTransmissionManager.getInstance().scan(true);
                        }
                    } else {
                        // 如果不能扫描，提示用户手动开启GPS
                        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle("提示")
                                .setMessage("Android 6.0及以上版本系统需要打开GPS才能扫描蓝牙设备。")
                                .setNegativeButton(android.R.string.cancel, null)
                                .setPositiveButton("打开GPS", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        PermissionManager.openGPS(HealthMonitorActivity.this);
                                    }
                                })
                                .create();
                        alertDialog.show();
                    }
                }
                break;
            }
            case 102: {
                UToast.show(this, "蓝牙连接中...");
                break;
            }
            case 103:
            case 104:
            case 105: {
                // 断开蓝牙连接
                MonitorDataTransmissionManager.getInstance().disConnectBle();
                // The model is reset to 101 right after disconnecting, so the next click takes the
                // scan branch without waiting for a state callback.
                mBluetoothDev.reset(101);
                break;
            }
        }
    }

    @Override
    public void onDeviceInfo(DeviceInfo deviceInfo) {

    }

    @Override
    public void onDeviceVersion(WareType type, String version) {

    }

    @Override
    public void onReadDeviceInfoFailed() {

    }
}
