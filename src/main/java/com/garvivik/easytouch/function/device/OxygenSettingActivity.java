/*
 * Lets the user view and change a device's blood-oxygen alarm range as an upper and a lower limit.
 * It reuses the heart-rate alarm layout and binding. It loads the current limits by the device's
 * uuid into two text fields. After validation, the edited limits are sent back through
 * OxygenSettingViewModel as an HrAlarmSettingVO. The loading observer drives the mask, and the
 * setting observer hides the progress dialog opened by the save button and closes the screen on
 * success.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.HrAlarmSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.HrAlarmSettingVO;
import com.garvivik.easytouch.entity.device.OxygenBean;
import com.garvivik.easytouch.entity.device.OxygenResultBean;
import com.garvivik.easytouch.function.device.viewmodel.OxygenSettingViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class OxygenSettingActivity extends BaseActivity {

    private HrAlarmSettingBinding binding;

    private OxygenSettingViewModel viewModel;
    private DeviceVO deviceVO;


    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent newIntent = new Intent(context, OxygenSettingActivity.class);
        newIntent.putExtra("PARAM_1", deviceVO);
        return newIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In this reused layout, startEdt holds the upper limit and endEdt the lower one.
        binding = DataBindingUtil.setContentView(this, R.layout.hr_alarm_setting);
        setupToolbar(binding);
        setToolbarTitle("血氧报警范围设置");

        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        viewModel = ViewModelProviders.of(this).get(OxygenSettingViewModel.class);
        setListener();

        viewModel.getmLoadingResult().observe(this, new Observer<Resource<OxygenResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<OxygenResultBean> oxygenResultBeanResource) {
                if (oxygenResultBeanResource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    // A successful load with no data only hides the mask and leaves both fields as
                    // the layout had them.
                    if (oxygenResultBeanResource.data.getData() != null) {
                        OxygenBean oxygenBean = oxygenResultBeanResource.data.getData();
                        // Appending "" turns the loaded values into text for the fields.
                        binding.startEdt.setText(oxygenBean.getOxygen_up() + "");
                        binding.endEdt.setText(oxygenBean.getOxygen_down() + "");
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });


        // Success is judged by the code "200" in the body. On success the screen closes; otherwise
        // it stays open with the message, the error's own when the request failed without a body.
        viewModel.getSettingResult().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> resultBeanResource) {
                hiddenLoadingDialog();
                if (resultBeanResource.data == null) {
                    ToastUtils.showToast(resultBeanResource.message);
                } else if (resultBeanResource.data.getCode().equals("200")) {
                    ToastUtils.showToast(resultBeanResource.data.getMsg());
                    finish();
                } else {
                    ToastUtils.showToast(resultBeanResource.data.getMsg());
                }
            }
        });

        // The device is addressed by its uuid here, which is also what is sent as imei when
        // saving.
        viewModel.setLoading(deviceVO.getUuid());
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.setLoading(deviceVO.getUuid());
            }
        });

    }

    private void setListener() {
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startText = binding.startEdt.getText().toString();
                String endText = binding.endEdt.getText().toString();
                // Checks run in order: a blank upper limit, then a blank lower limit, then their
                // order, and the first failure stops with a toast.
                if (StringUtils.isBlank(startText)) {
                    ToastUtils.showToast("上限不能为空");
                    return;
                }
                if (StringUtils.isBlank(endText)) {
                    ToastUtils.showToast("下限不能为空");
                    return;
                }

                // Only a strictly smaller upper limit is rejected; for example, upper "90" and
                // lower "95" stop here, while 95 and 95 pass.
                if (StringUtils.parse2Int(startText) < StringUtils.parse2Int(endText)) {
                    ToastUtils.showToast("上限不能小于下限");
                    return;
                }
                HrAlarmSettingVO alarmSettingVO = new HrAlarmSettingVO();
                alarmSettingVO.setImei(deviceVO.getUuid());
                // The raw field texts are sent, not the parsed integers.
                alarmSettingVO.setLower_limit(endText);
                alarmSettingVO.setUpper_limit(startText);
                viewModel.setSetting(alarmSettingVO);
                // The dialog is hidden again by the setting-result observer.
                showLoadingDialog();
            }
        });
    }
}
