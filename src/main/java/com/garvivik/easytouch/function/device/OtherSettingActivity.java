/*
 * Settings screen for one device, received as a DeviceVO under "PARAM_1". On open it asks the view
 * model to load the device's settings, and a loading mask stays up until the loading LiveData
 * reports. The time format is picked from an action sheet and saved through the view model; the
 * save-result LiveData then toasts the outcome and, on success, updates the label. Line mode is
 * stored only in local preferences. Volume changes are sent as SMS commands to the device's phone
 * number, and the QR button opens a web page for the device id. The pattern field is shared
 * between the time sheet and the save observer.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;

import cn.telvobex.support.http.XHttpClient;

import com.baoyz.actionsheet.ActionSheet;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.OtherSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.OtherSettingResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.OtherSettingViewModel;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.storage.PreferencesUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

//其他设置
public class OtherSettingActivity extends BaseActivity {

    private OtherSettingBinding binding;
    private OtherSettingViewModel viewModel;

    private DeviceVO deviceVO;
    /**
     * Hours value, "24" or "12", last sent for saving; the save observer displays this field
     * rather than anything from the response, so it must be set before saveTimePattern runs.
     */
    private String pattern;

    private final String OPEN = "1";
    private final String CLOSE = "0";

    /**
     * Preference key whose stored value is the displayed mode label itself, not a code.
     */
    public static final String LINE_MODE = "LINE_MODE";

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent newIntent = new Intent(context, OtherSettingActivity.class);
        newIntent.putExtra("PARAM_1", deviceVO);
        return newIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.other_setting);
        setupToolbar(binding);
        setToolbarTitle("其他设置");
        // The caller must supply the device, because every handler below dereferences it without a
        // null check.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        binding.alias.setText(deviceVO.getAlias());

        // With nothing stored yet, the label shows the first option, which is also what the mode
        // sheet's index 0 writes.
        binding.lineTv.setText(PreferencesUtils.getInstance().getPreferences(LINE_MODE, "互动模式"));

        viewModel = ViewModelProviders.of(this).get(OtherSettingViewModel.class);

        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                // Reload repeats the same request as the first load, and its result comes through
                // the same observer.
                viewModel.loading(deviceVO.getDeviceid());
            }
        });
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<OtherSettingResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<OtherSettingResultBean> resultBeanResource) {
                // Success hides the mask; any other status swaps it for the error tip that offers
                // reload.
                if (resultBeanResource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    // Any exception while reading the nested data is only printed, so the mask is
                    // already hidden while the label keeps its old text.
                    try {
                        binding.timePatternTv.setText(resultBeanResource.data.getData().getTime_geshi() + "小时");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        viewModel.getmSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                // The progress dialog opened when saving is hidden on both outcomes.
                hiddenLoadingDialog();
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    ToastUtils.showToast(baseHttpBeanResource.data.getReturn_msg());
                    // Shows the value sent, not one read from the response; for example, choosing
                    // "24小时" shows "24小时" once the server reports success.
                    binding.timePatternTv.setText(pattern + "小时");
                } else {
                    ToastUtils.showToast(baseHttpBeanResource.message);
                }
            }
        });


        // Starts the initial load that the mask shown above waits for.
        viewModel.loading(deviceVO.getDeviceid());

        binding.timePatternBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.createBuilder(OtherSettingActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("24小时", "12小时")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Index 0 ("24小时") gives "24"; index 1 ("12小时") keeps the default
                                // "12".
                                pattern = "12";
                                if (index == 0) {
                                    pattern = "24";
                                }
                                viewModel.saveTimePattern(deviceVO.getDeviceid(), pattern);
                                // The dialog is hidden again by the save-result observer.
                                showLoadingDialog();
                            }
                        }).show();
            }
        });

        binding.linePatternBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.createBuilder(OtherSettingActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("互动模式", "短信模式")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Index 0 stores the interactive mode and any other index the SMS
                                // mode; nothing is sent to a server, and the setting lives only in
                                // local preferences.
                                String mode = "互动模式";
                                if (index != 0) {
                                    mode = "短信模式";
                                }
                                PreferencesUtils.getInstance().putPreferences(LINE_MODE, mode);
                                binding.lineTv.setText(mode);
                                ToastUtils.showToast("设置成功");
                            }
                        }).show();
            }
        });

        binding.watchVolumeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet.createBuilder(OtherSettingActivity.this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("增大音量+", "减小音量-")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Index 0 sends "Volume:Add" and index 1 sends "Volume:Reduce",
                                // each as a plain SMS to the device's own phone number.
                                if (index == 0) {
                                    sendSMS(deviceVO.getPhone(), "Volume:Add");
                                } else {
                                    sendSMS(deviceVO.getPhone(), "Volume:Reduce");
                                }
                            }
                        })
                        .show();
            }
        });

        binding.watchQrBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL is the HTTP client's base URL plus a path with the device id as the
                // imei query parameter; the title argument is left empty.
                startActivity(WebViewActivity.newIntent(OtherSettingActivity.this, XHttpClient.getBASE_URL() + "/mobile/watch/lp/getWatchQr?imei=" + deviceVO.getDeviceid(), ""));
            }
        });
    }

    /**
     * Sends content as one text to phoneNumber. No sent or delivery callbacks are given, so a
     * failed send is not reported here.
     */
    public void sendSMS(String phoneNumber, String content) {
        // Logs the number and content at error level before each send.
        Log.e("Test", "n==" + phoneNumber + "  c=" + content);
        SmsManager smsManager = SmsManager.getDefault();
        // SmsManager.sendTextMessage throws IllegalArgumentException when the number or the text
        // is empty, and the app needs the SEND_SMS permission.
        smsManager.sendTextMessage(phoneNumber, null, content, null, null);//第一个参数是电话号码第二个是短信内容其余是默认值
    }
}
