/*
 * Shows a grid of measurement tiles for the watch passed in by intent, and sends each tap to the
 * matching screen. onCreate sets up the layout and toolbar and reads the DeviceVO from the
 * "PARAM_1" extra. It then calls initFunction, which builds the tile list, gives it to the grid
 * adapter and installs a click listener that finds the tapped tile by its position in that same
 * list. Measurement tiles open only when the MonitorDataTransmissionManager singleton reports a
 * connection, and otherwise show a toast. Tapping the background image opens the health report for
 * the same device.
 */
package com.garvivik.easytouch.function.device;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.DeviceFunctionMainBinding;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.health.MeasurePagerActivity;
import com.garvivik.easytouch.function.healthreport.HealthReportMainActivity;
import com.garvivik.easytouch.function.homepage.adapter.FunctionGridViewAdapter;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.WithTabActivity;
import com.util.bean.BluetoothDev;

import java.util.ArrayList;
import java.util.List;

public class DeviceFunctionMain4OldWatchActivity extends BaseActivity {

    private static final int REQUEST_OPEN_BT = 0x23;

    private List<ModuleVO> moduleVOList;
    private DeviceFunctionMainBinding binding;
    private DeviceVO deviceVO;
    private MonitorDataTransmissionManager mTransmissionManager;
    private final BluetoothDev mBluetoothDev = new BluetoothDev();

    private boolean showScanList;

    /**
     * Builds the launch intent for this screen. The device goes under the key "PARAM_1", which
     * onCreate reads back with getParcelableExtra, so both places must use the same key.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, DeviceFunctionMain4OldWatchActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned here is the only handle to the toolbar, the grid and the background
        // image, so later steps depend on it being set first.
        binding = DataBindingUtil.setContentView(this, R.layout.device_function_main);
        setupToolbar(binding);

        setToolbarTitle("所有功能");

        // Every listener reads this field at click time rather than copying it, so it must be set
        // here before any tap can happen.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        initFunction();

        // The background tap opens the same health report screen as the item code "10" branch in
        // the grid listener.
        binding.imageBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(HealthReportMainActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
            }
        });

    }

    private void initFunction() {
        // The adapter is attached while it is still empty; the items are supplied later by
        // resetItems once the list is built.
        FunctionGridViewAdapter functionGridViewAdapter = new FunctionGridViewAdapter(this, 1);
        binding.functionGrid.setAdapter(functionGridViewAdapter);
        moduleVOList = new ArrayList<>();
        new ModuleVO();
        // Each tile carries an item code, a label and an icon. The click listener dispatches on
        // the code, not the label, so changing a code changes which branch a tile takes.
        ModuleVO moduleVO9 = new ModuleVO();
        moduleVO9.setItemcod("13");
        moduleVO9.setItemname("血压");
        moduleVO9.setImgPath(R.drawable.ic_blood_pressure);
        moduleVOList.add(moduleVO9);
        ModuleVO moduleVO10 = new ModuleVO();
        moduleVO10.setItemcod("14");
        moduleVO10.setItemname("血糖");
        moduleVO10.setImgPath(R.drawable.ic_blood_sugar);
        moduleVOList.add(moduleVO10);
        ModuleVO moduleVO11 = new ModuleVO();
        moduleVO11.setItemcod("15");
        moduleVO11.setItemname("血氧");
        moduleVO11.setImgPath(R.drawable.ic_blood_oxygen);
        moduleVOList.add(moduleVO11);
        ModuleVO moduleVO12 = new ModuleVO();
        moduleVO12.setItemcod("16");
        moduleVO12.setItemname("心电");
        moduleVO12.setImgPath(R.drawable.ic_ecg);
        moduleVOList.add(moduleVO12);
        ModuleVO moduleVO13 = new ModuleVO();
        moduleVO13.setItemcod("17");
        moduleVO13.setItemname("体温");
        moduleVO13.setImgPath(R.drawable.ic_heat);
        moduleVOList.add(moduleVO13);
        // The listener indexes moduleVOList directly, so grid position i matches list element i
        // only while the adapter keeps the order it was given.
        functionGridViewAdapter.resetItems(moduleVOList);
        binding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For example, tapping the third tile gives i = 2. That element has code "15", so
                // the tap takes the branch that opens MeasurePagerActivity with the value 2.
                ModuleVO moduleVO = moduleVOList.get(i);
                // Codes are compared with literal.equals(code), so a tile with a null code matches
                // no branch and the tap does nothing, with no exception.
                if ("1".equals(moduleVO.getItemcod())) {
                    startActivity(HeartRateListActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("2".equals(moduleVO.getItemcod())) {
                    startActivity(StepCounterMainActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("3".equals(moduleVO.getItemcod())) {
                    startActivity(SitDownAlarmSettingActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO, 0));
                } else if ("4".equals(moduleVO.getItemcod())) {
                    startActivity(SleepListActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("5".equals(moduleVO.getItemcod())) {
                    startActivity(SOSSettingActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("6".equals(moduleVO.getItemcod())) {
                    // the quick-dial screen depends on the watch vendor
                    if ("2".equals(deviceVO.getVendor())) {
                        startActivity(QuickDialSettingT9sActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                    } else if ("6".equals(deviceVO.getVendor())) {
                        startActivity(QuickDialSettingT9s4gActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                    } else {
                        startActivity(QuickDialSettingActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                    }
                } else if ("7".equals(moduleVO.getItemcod())) {
                    startActivity(FenceSettingMapMainActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("8".equals(moduleVO.getItemcod())) {
                    startActivity(SosSMSSettingActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("9".equals(moduleVO.getItemcod())) {
                    startActivity(DeviceUserInfoSettingActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("10".equals(moduleVO.getItemcod())) {
                    startActivity(HealthReportMainActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("11".equals(moduleVO.getItemcod())) {
                    startActivity(BpListActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("12".equals(moduleVO.getItemcod())) {
                    startActivity(BsListActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO));
                } else if ("13".equals(moduleVO.getItemcod())) {
                    // The connection is checked at tap time, not when the screen opens, so a link
                    // that drops after launch is still caught. On failure only a toast is shown
                    // and nothing is started.
                    if (MonitorDataTransmissionManager.getInstance().isConnected()) {
                        // The last argument differs per tile: code 13 passes 0, 14 passes 3, 15
                        // passes 2 and 17 passes 1. Keep this mapping in step with the tile order
                        // if tiles are added or moved.
                        startActivity(MeasurePagerActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO, 0));
                    } else {
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                    }
                } else if ("14".equals(moduleVO.getItemcod())) {
                    if (MonitorDataTransmissionManager.getInstance().isConnected()) {
                        startActivity(MeasurePagerActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO, 3));
                    } else {
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                    }
                } else if ("15".equals(moduleVO.getItemcod())) {
                    if (MonitorDataTransmissionManager.getInstance().isConnected()) {
                        startActivity(MeasurePagerActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO, 2));
                    } else {
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                    }
                } else if ("16".equals(moduleVO.getItemcod())) {
                    if (MonitorDataTransmissionManager.getInstance().isConnected()) {
                        // Unlike the other measurement tiles, code "16" opens WithTabActivity
                        // through its static launch with the values 5 and 0, and passes no
                        // DeviceVO.
                        WithTabActivity.launch(DeviceFunctionMain4OldWatchActivity.this, 5, 0);
                    } else {
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                    }
                } else if ("17".equals(moduleVO.getItemcod())) {
                    if (MonitorDataTransmissionManager.getInstance().isConnected()) {
                        // Code "17" is the last entry in the chain. Its connection check matches
                        // the other measurement tiles, and it passes 1 as the last argument.
                        startActivity(MeasurePagerActivity.newIntent(DeviceFunctionMain4OldWatchActivity.this, deviceVO, 1));
                    } else {
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                    }
                }
            }
        });

    }

}
