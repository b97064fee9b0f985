/*
 * Edits the high and low blood pressure alarm ranges for a device passed in the intent. On open,
 * the current settings are loaded by the device uuid behind a loading mask, whose reload button
 * repeats the same request. Each range is held as a two-part comma string ("a,b") and split across
 * two fields. Saving checks that all four fields are filled and joins each pair back with a comma
 * into an HrAlarmSettingVO. It sends that through the view model and shows a loading dialog until
 * the setting result arrives.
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
import com.garvivik.easytouch.databinding.BloodSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.BloodBean;
import com.garvivik.easytouch.entity.device.BloodResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.HrAlarmSettingVO;
import com.garvivik.easytouch.function.device.viewmodel.BloodSettingViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class BloodSettingActivity extends BaseActivity {

    private BloodSettingBinding binding;
    private DeviceVO deviceVO;
    private BloodSettingViewModel viewModel;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, BloodSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.blood_setting);
        setupToolbar(binding);
        setToolbarTitle("血压报警范围设置");
        // The device must be present; getUuid is called on it below without a null check.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(BloodSettingViewModel.class);
        setListener();
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<BloodResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BloodResultBean> loadResult) {
                if (loadResult.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    if (loadResult.data.getData() != null) {
                        BloodBean bloodBean = loadResult.data.getData();
                        // A value such as "140,90" fills the two fields with "140" and "90". A
                        // value that does not split into exactly two parts leaves both fields
                        // empty.
                        if (bloodBean.getBlood_up().split(",").length == 2) {
                            binding.startEdt.setText(bloodBean.getBlood_up().split(",")[0]);
                            binding.startEdt1.setText(bloodBean.getBlood_up().split(",")[1]);
                        }
                        if (bloodBean.getBlood_down().split(",").length == 2) {
                            binding.endEdt.setText(bloodBean.getBlood_down().split(",")[0]);
                            binding.endEdt1.setText(bloodBean.getBlood_down().split(",")[1]);
                        }
                    }
                } else {
                    // Any non-success status shows the error tip with its reload button.
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        viewModel.getSettingResult().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> settingResult) {
                // Any result dismisses the dialog and toasts the server message (a failure has no
                // data, only the error message), but only success closes the screen.
                hiddenLoadingDialog();
                if (settingResult.status == Status.SUCCESS) {
                    ToastUtils.showToast(settingResult.data.getMsg());
                    finish();
                } else {
                    ToastUtils.showToast(settingResult.message);
                }
            }
        });

        // The mask shows loading until the observer above reports success or failure, and the
        // reload listener repeats this same request.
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
                String startValue = binding.startEdt.getText().toString();
                String startValue1 = binding.startEdt1.getText().toString();
                String endValue = binding.endEdt.getText().toString();
                String endValue1 = binding.endEdt1.getText().toString();
                // Only emptiness is checked. The values are not parsed as numbers, and high and
                // low are not compared.
                if (StringUtils.isBlank(startValue) || StringUtils.isBlank(startValue1)) {
                    ToastUtils.showToast("高压不能为空");
                    return;
                }
                if (StringUtils.isBlank(endValue) || StringUtils.isBlank(endValue1)) {
                    ToastUtils.showToast("低压不能为空");
                    return;
                }
                HrAlarmSettingVO setVO = new HrAlarmSettingVO();
                setVO.setImei(deviceVO.getUuid());
                // Each pair is joined back in the load format. For example, 140 and 90 become
                // "140,90", so a saved range splits back into the same fields the next time the
                // screen opens.
                setVO.setUpper_limit(startValue + "," + startValue1);
                setVO.setLower_limit(endValue + "," + endValue1);
                viewModel.setSetting(setVO);
                showLoadingDialog();
            }
        });
    }
}
