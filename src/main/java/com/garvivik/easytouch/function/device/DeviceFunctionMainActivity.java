/*
 * Shows a grid of functions for the one device passed in the launching intent, and sends each
 * tapped item, by its string item code, to a settings screen, to a confirmation dialog that sends
 * a remote command, or to the chat screen. The chat item works in two steps: a tap sets
 * talkRequested and asks the view model for the device's address book, then the result observer
 * registered in onCreate caches bound contact names and opens the chat. An event bus subscription,
 * registered in onCreate and unregistered in onDestroy, refreshes the chat item's unread dot from
 * shared preferences.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.AdapterView;

import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.page.main.msg.UnreadMessageBean;
import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.DeviceFunctionMainBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.device.AddressBookListResultBean;
import com.garvivik.easytouch.entity.device.AddressBookVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.DeviceFunctionViewModel;
import com.garvivik.easytouch.function.healthreport.HealthReportMainActivity;
import com.garvivik.easytouch.function.homepage.adapter.FunctionGridViewAdapter;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.zendatro.MonitorDataTransmissionManager;
import com.util.bean.BluetoothDev;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one device; every child screen and remote command it starts is keyed by the DeviceVO
 * read from the launching intent.
 */
public class DeviceFunctionMainActivity extends BaseActivity {

    /**
     * Builds the launch intent, storing the device under "PARAM_1", the same key onCreate reads
     * back with getParcelableExtra, so the two must stay in step.
     */
    public static Intent newIntent(Context context, DeviceVO info) {
        Intent intent = new Intent(context, DeviceFunctionMainActivity.class);
        intent.putExtra("PARAM_1", info);
        return intent;
    }

    private DeviceFunctionMainBinding binding;

    /**
     * Same list the adapter is given, so a click position indexes it directly; changing its order
     * or contents without resetting the adapter would send clicks to the wrong item.
     */
    private List<ModuleVO> moduleVOList;

    private FunctionGridViewAdapter functionAdapter;
    /**
     * Kept as a field so the event bus handler can toggle its red dot after the grid is built.
     */
    private ModuleVO talkItem;
    private DeviceVO deviceVO;

    /**
     * Supplies the address book result that the chat flow waits on; setData is called from the
     * grid click for item code "10".
     */
    private DeviceFunctionViewModel viewModel;
    private MonitorDataTransmissionManager mTransmissionManager;
    private final BluetoothDev mBluetoothDev = new BluetoothDev();
    private boolean showScanList;
    /**
     * Set just before an address book request made from a chat tap and cleared when a successful
     * result opens the chat, so results from other triggers do not open the chat screen.
     */
    private boolean talkRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.device_function_main);
        setupToolbar(binding);
        setToolbarTitle("所有功能");

        // Must run before initNewFunction, which reads the device id to work out the chat item's
        // unread dot.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        initNewFunction();

        viewModel = ViewModelProviders.of(this).get(DeviceFunctionViewModel.class);
        // The background image is hidden here, yet its click listener is still attached and opens
        // the health report for this device.
        binding.imageBg.setVisibility(View.GONE);
        binding.imageBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(HealthReportMainActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO));
            }
        });

        // Paired with unregister in onDestroy; without it refreshUnReadMessageCount would never be
        // called.
        EventBus.getDefault().register(this);
        viewModel.getmResult().observe(this, new Observer<Resource<AddressBookListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<AddressBookListResultBean> resource) {
                // Runs before the status check so the loading dialog closes on success and on
                // failure alike.
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    AddressBookListResultBean result = resource.data;
                    // When the list is null, nothing is cached and the chat is not opened, so
                    // talkRequested stays true until a later successful result.
                    List<AddressBookVO> list = result.getList();

                    if (list != null) {
                        for (AddressBookVO addressBookVO : list) {
                            //只缓存已经绑定的关系
                            if ("1".equals(addressBookVO.getIs_bind())) {
                                // The name is stored under a key built from the device id, fixed
                                // text and the contact's phone number; for device "A1" and phone
                                // "138" the key holds "relation", then A1, then a fixed prefix,
                                // then 138, then a fixed suffix. A later result with the same
                                // phone overwrites the earlier name.
                                SharedPreferenceUtil.putString("relation" + deviceVO.getDeviceid()
                                        + "cdhr_" + addressBookVO.getPerson_tel() + "@zendatro.com.cnrelation", addressBookVO.getPerson_name());
                            }
                        }
                        // Only a result that follows a chat tap opens TalkActivity, and only after
                        // the loop above has cached the names for this device.
                        if (talkRequested) {
                            talkRequested = false;
                            startActivity(TalkActivity.newIntent(DeviceFunctionMainActivity.this,deviceVO));
                        }
                    }
                } else {
                    // On any non-success status the message is shown and talkRequested is left
                    // set, so the next successful result will still open the chat.
                    ToastUtils.showToast(resource.message);
                }
            }
        });

        UserVORepository.getInstance().getCurrUserData().observe(this, new Observer<UserVO>() {
            @Override
            public void onChanged(@Nullable UserVO userVO) {
                // A null user or one not logged in is ignored; otherwise the chat layer is set up
                // with the current username and password each time the user data changes.
                if (userVO != null && userVO.isLogin()) {
                    TalkDataInstance.getInstance().initTalkUser(userVO.getUsername(), userVO.getPassword());
                }
            }
        });
    }

    private void initNewFunction() {
        functionAdapter = new FunctionGridViewAdapter(this, 1);
        binding.functionGrid.setAdapter(functionAdapter);
        // Items are added in display order; the grid shows them in the order of this list.
        moduleVOList = new ArrayList<>();

        ModuleVO device_info = new ModuleVO();
        device_info.setItemcod("9");
        device_info.setItemname("设备信息");
        device_info.setImgPath(R.drawable.device_info_setting);
        moduleVOList.add(device_info);

        ModuleVO shut_down = new ModuleVO();
        shut_down.setItemcod("1");
        shut_down.setItemname("远程关机");
        shut_down.setImgPath(R.drawable.shut_down);
        moduleVOList.add(shut_down);

        ModuleVO find_wrist = new ModuleVO();
        find_wrist.setItemcod("6");
        find_wrist.setItemname("查找手表");
        find_wrist.setImgPath(R.drawable.find_phone);
        moduleVOList.add(find_wrist);

        ModuleVO fence = new ModuleVO();
        fence.setItemcod("3");
        fence.setItemname("电子围栏");
        fence.setImgPath(R.drawable.fence);
        moduleVOList.add(fence);

        ModuleVO quickDial = new ModuleVO();
        quickDial.setItemcod("4");
        quickDial.setItemname("通讯录");
        quickDial.setImgPath(R.drawable.quick_dial);
        moduleVOList.add(quickDial);

        ModuleVO classForbid = new ModuleVO();
        classForbid.setItemcod("2");
        classForbid.setItemname("上课禁用");
        classForbid.setImgPath(R.drawable.class_forbid);
        moduleVOList.add(classForbid);

        ModuleVO stepCounter = new ModuleVO();
        stepCounter.setItemcod("5");
        stepCounter.setItemname("计步器");
        stepCounter.setImgPath(R.drawable.step_counter);

        talkItem = new ModuleVO();
        talkItem.setItemcod("10");
        talkItem.setItemname("微聊");
        talkItem.setImgPath(R.drawable.talk);
        // Unread count is read from preferences under the device id plus "group"; for example a
        // stored 3 gives 1 and shows the dot, while 0 or no value gives 0.
        int unReadMsgCount = SharedPreferenceUtil.getInt(deviceVO.getDeviceid() + "group");
        talkItem.setShowRedCircle(unReadMsgCount > 0 ? 1 : 0);
        moduleVOList.add(talkItem);

        ModuleVO clockSetting = new ModuleVO();
        clockSetting.setItemcod("11");
        clockSetting.setItemname("闹钟设置");
        clockSetting.setImgPath(R.drawable.clock);
        moduleVOList.add(clockSetting);

        ModuleVO sosSetting = new ModuleVO();
        sosSetting.setItemcod("12");
        sosSetting.setItemname("监护人");
        sosSetting.setImgPath(R.drawable.sos);
        moduleVOList.add(sosSetting);

        ModuleVO forbidOtherSetting = new ModuleVO();
        forbidOtherSetting.setItemcod("13");
        forbidOtherSetting.setItemname("陌生来电");
        forbidOtherSetting.setImgPath(R.drawable.phone_forbid);
        moduleVOList.add(forbidOtherSetting);

        ModuleVO dormancySetting = new ModuleVO();
        dormancySetting.setItemcod("14");
        dormancySetting.setItemname("休眠设置");
        dormancySetting.setImgPath(R.drawable.sleep_monitor);
        moduleVOList.add(dormancySetting);

        ModuleVO otherSetting = new ModuleVO();
        otherSetting.setItemcod("15");
        otherSetting.setItemname("其他设置");
        otherSetting.setImgPath(R.drawable.other_setting);
        moduleVOList.add(otherSetting);

        // Hands the finished list to the adapter once, after all items are added, so the grid
        // shows them in this order.
        functionAdapter.resetItems(moduleVOList);

        binding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item code, not the position, picks the action, so items can be reordered
                // without editing this chain; an unmatched code does nothing.
                ModuleVO item = moduleVOList.get(i);
                if (item.getItemcod().equals("1")) { // 远程
                    new AlertDialog.Builder(new ContextThemeWrapper(DeviceFunctionMainActivity.this, R.style.AlertDialogCustom))
                            .setTitle(getString(R.string.more_remote_funcname))
                            .setMessage(getString(R.string.more_remote_tipmsg))
                            .setNegativeButton(
                                    getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(
                                                DialogInterface dialog, int which) {
                                            // Do
                                            // nothing
                                        }
                                    })
                            .setPositiveButton(getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int which) {
                                            ToastUtils.showToast("指令发送中...");
                                            // Type 0 asks for a remote shutdown; the command goes
                                            // out only after the user confirms in the dialog.
                                            excuteRemoteCommand(deviceVO.getDeviceid(), 0);
                                        }
                                    })
                            .create().show();
                } else if (item.getItemcod().equals("2")) { // 上课禁用
                    startActivity(ClassForbidSettingActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO));
                } else if (item.getItemcod().equals("3")) { // 电子围栏
                    startActivity(FenceListActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO.getDeviceid()));
                } else if (item.getItemcod().equals("4")) { // 快速拨号
                    startActivity(AddressBookActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO));
                } else if ("5".equals(item.getItemcod())) { // 计步器
                    startActivity(StepCounterMainActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO));
                } else if ("6".equals(item.getItemcod())) { // 查找手表
                    new AlertDialog.Builder(new ContextThemeWrapper(DeviceFunctionMainActivity.this, R.style.AlertDialogCustom))
                            .setTitle("查找手表")
                            .setMessage("老好用将给手表发送查找指令")
                            .setNegativeButton(getString(R.string.cancel),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Do nothing
                                        }
                                    })
                            .setPositiveButton(getString(R.string.ok),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(
                                                DialogInterface dialog, int which) {
                                            ToastUtils.showToast("指令发送中...");
                                            // Type 1 asks the watch to be found, with the same
                                            // confirmation step as shutdown.
                                            excuteRemoteCommand(deviceVO.getDeviceid(), 1);
                                        }
                                    }).create().show();
                } else if ("9".equals(item.getItemcod())) { //用户信息设置
                    startActivity(DeviceUserInfoSettingActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO));
                } else if ("10".equals(item.getItemcod())) {
                    // The flag is set before the request so it is already true whenever the result
                    // reaches the observer in onCreate; the loading dialog is hidden there.
                    showLoadingDialog();
                    talkRequested = true;
                    // Starts the address book load for this device; the chat opens from the
                    // observer, not from here.
                    viewModel.setData(deviceVO.getDeviceid());
                } else if ("11".equals(item.getItemcod())) { // 闹钟设置
                    startActivity(AlarmClockActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO.getDeviceid()));
                } else if ("12".equals(item.getItemcod())) {
                    startActivity(SOSSettingActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO));
                } else if ("13".equals(item.getItemcod())) { //禁止其他手机
                    startActivity(ForbidOtherSettingActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO));
                } else if ("14".equals(item.getItemcod())) { //休眠设置
                    startActivity(DormancySettingActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO));
                } else if ("15".equals(item.getItemcod())) { //其他设置
                    startActivity(OtherSettingActivity.newIntent(DeviceFunctionMainActivity.this, deviceVO));
                }

            }
        });
    }

    /**
     * 发送远程命令
     * @param id 设备标识ID
     * @param type 0-远程关机,1-查找手表
     */
    private LiveData<Resource<BaseHttpBean>> excuteRemoteCommand(String id, final int type) {
        // Builds the request from the current open key, the command type, the device id, a fixed 0
        // and the current time as the send time.
        HttpRequestTempleProcessor<BaseHttpBean> processor = new HttpRequestTempleProcessor<>(
                ApiManager.getInstance().getApiUser().remoteCommand(UserVORepository.getInstance().getOpenKey(),
                        type,//指令类型，0-远程关机，1-查询手表
                        id,//设备唯一标识
                        0,
                        DateTimeUtils.getNow())//发送时间
        );
        processor.setOnSuccessListener(new HttpRequestTempleProcessor.OnSuccessListener<BaseHttpBean>() {
            @Override
            public void onSuccess(BaseHttpBean data) {
                // A return code of "0" counts as success; type 0 shows the shutdown success string
                // resource and any other type shows a generic success text, while other codes show
                // the server's return message.
                if (data.getReturn_code().equals("0")) {
                    //指令发送成功

                    if (type == 0)
                        ToastUtils.showToast(DeviceFunctionMainActivity.this.getString(R.string.more_remote_ok));
                    else
                        ToastUtils.showToast("远程指令发送成功");
                } else {
                    ToastUtils.showToast(data.getReturn_msg());
                }
            }
        });
        // Both callers discard the returned LiveData, so users see the outcome only through the
        // toasts in the success listener.
        return processor.request();
    }


    /**
     * Runs on the main thread because it touches the adapter; the priority of 1 orders it against
     * other subscribers to the same event.
     */
    @Subscribe(priority = 1,threadMode = ThreadMode.MAIN)
    public void refreshUnReadMessageCount(UnreadMessageBean bean) {
        int unReadMsgCount = SharedPreferenceUtil.getInt(deviceVO.getDeviceid());
        Log.e("LhyMsg","refresh msg count=====1  unReadMsgCount="+unReadMsgCount);
        // Re-reads the per-device "group" count that initNewFunction uses and sets the dot to 1
        // when it is above zero, otherwise 0.
        talkItem.setShowRedCircle(SharedPreferenceUtil.getInt(deviceVO.getDeviceid()+"group")>0?1:0);
        // Redraws the grid so the changed dot on the chat item appears without rebuilding the
        // list.
        functionAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further unread events reach this activity once
        // it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private static final int REQUEST_OPEN_BT = 0x23;

}
