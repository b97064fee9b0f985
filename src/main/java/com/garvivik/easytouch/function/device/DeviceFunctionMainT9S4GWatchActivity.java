/*
 * Shows a grid of feature tiles for one watch device and opens the matching screen when a tile is
 * tapped. onCreate reads the DeviceVO from the launching intent, then initFunction builds the tile
 * list from the device type, hands it to the grid adapter and installs the click handler. The
 * click handler maps each tile's item code to a target activity and passes the same DeviceVO
 * along. Tapping the background image opens the T9s4g health report for that device instead.
 * deviceVO must be read before initFunction runs, because tile selection depends on its type.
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
import com.garvivik.easytouch.function.healthreport.T9s4gHealthReportMainActivity;
import com.garvivik.easytouch.function.homepage.adapter.FunctionGridViewAdapter;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.zendatro.MonitorDataTransmissionManager;
import com.zendatro.healthmonitor.WithTabActivity;
import com.util.bean.BluetoothDev;

import java.util.ArrayList;
import java.util.List;

public class DeviceFunctionMainT9S4GWatchActivity extends BaseActivity {

    private static final int REQUEST_OPEN_BT = 0x23;
    private DeviceFunctionMainBinding binding;
    private List<ModuleVO> moduleVOList;

    /**
     * Stores the device under "PARAM_1", the key onCreate reads back with getParcelableExtra, so
     * DeviceVO must travel as a Parcelable.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, DeviceFunctionMainT9S4GWatchActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    /**
     * Set once in onCreate and then handed unchanged to every screen this activity launches.
     */
    private DeviceVO deviceVO;
    private boolean showScanList;
    private final BluetoothDev mBluetoothDev = new BluetoothDev();
    private MonitorDataTransmissionManager mTransmissionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupToolbar and initFunction, since both reach the layout
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.device_function_main);
        setupToolbar(binding);
        setToolbarTitle("所有功能");

        // This must run before initFunction, which calls deviceVO.getType(); if the extra is
        // absent, deviceVO is null and that first call throws a NullPointerException.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        initFunction();
        //跳转到t9s4g的最新健康报告
        binding.imageBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This path is separate from the grid, so the health report is reachable whatever
                // tiles the device type produced.
                startActivity(T9s4gHealthReportMainActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this,deviceVO));
            }
        });
    }

    /**
     * The list is built in display order, and the adapter shows it in that order, so a tapped grid
     * position is also an index into moduleVOList.
     */
    private void initFunction() {

        FunctionGridViewAdapter adapter = new FunctionGridViewAdapter(this, 1);
        binding.functionGrid.setAdapter(adapter);

        // The list is kept in a field so the click listener can look up the tapped tile by
        // position after this method returns.
        moduleVOList = new ArrayList<>();
        ModuleVO moduleVO;
        // Heart rate (code "1") and blood oxygen (code "19") are added first for every device
        // type.
        moduleVO = new ModuleVO();
        moduleVO.setItemcod("1");
        moduleVO.setItemname("心率");
        moduleVO.setImgPath(R.drawable.heart_rate);
        moduleVOList.add(moduleVO);
        moduleVO = new ModuleVO();
        moduleVO.setItemcod("19");
        moduleVO.setItemname("血氧");
        moduleVO.setImgPath(R.drawable.xt);
        moduleVOList.add(moduleVO);

        // Type 6 adds step counter "2" and sleep "3", and type 2 adds only step counter "2". Type
        // 5 and any other type add neither. For example, type 6 yields codes 1, 19, 2, 3, 5, 6, 7,
        // 9 (eight tiles), and type 5 yields 1, 19, 5, 6, 7, 9 (six tiles).
        if (deviceVO.getType() != 5) {
            if (deviceVO.getType() == 6) {
                moduleVO = new ModuleVO();
                moduleVO.setItemcod("2");
                moduleVO.setItemname("计步器");
                moduleVO.setImgPath(R.drawable.step_counter);
                moduleVOList.add(moduleVO);
                moduleVO = new ModuleVO();
                moduleVO.setItemcod("3");
                moduleVO.setItemname("睡眠");
                moduleVO.setImgPath(R.drawable.sm);
                moduleVOList.add(moduleVO);
            } else if (deviceVO.getType() == 2) {
                moduleVO = new ModuleVO();
                moduleVO.setItemcod("2");
                moduleVO.setItemname("计步器");
                moduleVO.setImgPath(R.drawable.step_counter);
                moduleVOList.add(moduleVO);
            }

        }

        // The one-touch help tile (code "5") is added for every type.
        moduleVO = new ModuleVO();
        moduleVO.setItemcod("5");
        moduleVO.setItemname("一键求助");
        moduleVO.setImgPath(R.drawable.sos);
        moduleVOList.add(moduleVO);

        // Code "6" is always added and always opens QuickDialSettingT9s4gActivity. Only its label
        // varies: type 2 shows family numbers, while types 5 and 6 show contacts. Any other type
        // leaves the name unset.
        moduleVO = new ModuleVO();
        moduleVO.setItemcod("6");
        if (deviceVO.getType() == 2) {
            moduleVO.setItemname("亲情号码");
        } else if (deviceVO.getType() == 5) {
            moduleVO.setItemname("通讯录");
        } else if (deviceVO.getType() == 6) {
            moduleVO.setItemname("通讯录");
        }

        moduleVO.setImgPath(R.drawable.quick_dial);
        moduleVOList.add(moduleVO);

        // The electronic fence tile (code "7") and, below it, the watch info tile (code "9") close
        // the list for every type.
        moduleVO = new ModuleVO();
        moduleVO.setItemcod("7");
        moduleVO.setItemname("电子围栏");
        moduleVO.setImgPath(R.drawable.fence);
        moduleVOList.add(moduleVO);

        moduleVO = new ModuleVO();
        moduleVO.setItemcod("9");
        moduleVO.setItemname("腕表信息");
        moduleVO.setImgPath(R.drawable.device_info_setting);
        moduleVOList.add(moduleVO);

        // This is called only after the list is complete, so the adapter receives every tile at
        // once.
        adapter.resetItems(moduleVOList);

        binding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position i indexes the field directly, so it stays valid only while the
                // adapter shows this same list in this same order.
                ModuleVO vo = moduleVOList.get(i);
                // Targets are chosen by item code rather than by position, so inserting or
                // reordering tiles does not change where a tile leads.
                if ("1".equals(vo.getItemcod())) {
                    startActivity(T9S4GHeartRateListActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("2".equals(vo.getItemcod())) {
                    startActivity(StepCounterMainActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("18".equals(vo.getItemcod())) {
                    startActivity(XyCounterMainActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("19".equals(vo.getItemcod())) {
                    startActivity(XtCounterMainActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("3".equals(vo.getItemcod())) {
                    startActivity(SMCounterMainActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("4".equals(vo.getItemcod())) {
                    startActivity(SleepListActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("5".equals(vo.getItemcod())) {
                    startActivity(SOSSettingActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("6".equals(vo.getItemcod())) {
                    startActivity(QuickDialSettingT9s4gActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("7".equals(vo.getItemcod())) {
                    startActivity(FenceSettingMapMainActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("8".equals(vo.getItemcod())) {
                    startActivity(SosSMSSettingActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("9".equals(vo.getItemcod())) {
                    startActivity(DeviceUserInfoSettingActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("10".equals(vo.getItemcod())) {
                    startActivity(HealthReportMainActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("11".equals(vo.getItemcod())) {
                    startActivity(BpListActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("12".equals(vo.getItemcod())) {
                    startActivity(BsListActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO));
                } else if ("13".equals(vo.getItemcod())) {
                    // Codes 13 to 17 first check the shared MonitorDataTransmissionManager
                    // instance. They open a screen only while it reports a connection; otherwise
                    // they show a toast saying Bluetooth is not connected or has disconnected.
                    // Codes 13, 17, 15 and 14 pass 0, 1, 2 and 3 respectively to
                    // MeasurePagerActivity.
                    if (MonitorDataTransmissionManager.getInstance().isConnected())
                        startActivity(MeasurePagerActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO, 0));
                    else
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                } else if ("14".equals(vo.getItemcod())) {
                    if (MonitorDataTransmissionManager.getInstance().isConnected())
                        startActivity(MeasurePagerActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO, 3));
                    else
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                } else if ("15".equals(vo.getItemcod())) {
                    if (MonitorDataTransmissionManager.getInstance().isConnected())
                        startActivity(MeasurePagerActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO, 2));
                    else
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                } else if ("16".equals(vo.getItemcod())) {
                    // Unlike the other measurement codes, code 16 goes through
                    // WithTabActivity.launch and does not pass deviceVO.
                    if (MonitorDataTransmissionManager.getInstance().isConnected())
                        WithTabActivity.launch(DeviceFunctionMainT9S4GWatchActivity.this, 5, 0);
                    else
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                } else if ("17".equals(vo.getItemcod())) {
                    if (MonitorDataTransmissionManager.getInstance().isConnected())
                        startActivity(MeasurePagerActivity.newIntent(DeviceFunctionMainT9S4GWatchActivity.this, deviceVO, 1));
                    else
                        ToastUtils.showToast("蓝牙未连接或已断开连接");
                }

            }
        });

    }


}
