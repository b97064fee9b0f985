/*
 * Lets the user view and change the upper and lower blood-pressure alarm limits for one device
 * passed in the launching Intent under PARAM_1. onCreate registers two LiveData observers on
 * BpAlarmSettingViewModel, then asks it to load the current limits by device id while the loading
 * mask spins. The load result fills the two input fields. The save button validates them, hands a
 * BpAlarmSettingVO to the view model, and the save result closes the screen on success.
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
import com.garvivik.easytouch.databinding.BpAlarmSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.BpAlarmResultBean;
import com.garvivik.easytouch.entity.device.BpAlarmSettingVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.BpAlarmSettingViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

/**
 * <p>血压报警范围设置</p>
 */
public class BpAlarmSettingActivity extends BaseActivity {

    public static Intent newIntent(Context context, DeviceVO deviceVO){
        Intent intent = new Intent(context,BpAlarmSettingActivity.class);
        intent.putExtra("PARAM_1",deviceVO);
        return intent;
    }

    private BpAlarmSettingBinding binding;
    private BpAlarmSettingViewModel viewModel;
    private DeviceVO deviceVO;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bp_alarm_setting);
        setupToolbar(binding);
        setToolbarTitle("血压报警范围设置");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(BpAlarmSettingViewModel.class);
        setListener();
        // Load result: on success the mask is cleared and, if the returned list is non-empty, its
        // first entry fills both fields, while an empty or null list leaves them blank. Any other
        // status shows the error tip, whose reload button below repeats the same request.
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<BpAlarmResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BpAlarmResultBean> bpAlarmResultBeanResource) {
                if (bpAlarmResultBeanResource.status == Status.SUCCESS){
                    binding.loadingMaskView.showFinishLoad();
                    if (bpAlarmResultBeanResource.data.getBpSettingList() != null
                            && bpAlarmResultBeanResource.data.getBpSettingList().size() > 0){
                        BpAlarmSettingVO vo = bpAlarmResultBeanResource.data.getBpSettingList().get(0);
                        // startEdt holds the upper limit and endEdt the lower one, and the save
                        // handler reads them back in the same roles.
                        binding.startEdt.setText(vo.getMaxBp());
                        binding.endEdt.setText(vo.getMinBp());
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });
        // Save result: the progress dialog opened by the save click is hidden first, and only
        // SUCCESS toasts the server message and finishes, so on any other status the entered
        // values stay on screen.
        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseResource) {
                hiddenLoadingDialog();
                if (baseResource.status == Status.SUCCESS){
                    ToastUtils.showToast(baseResource.data.getReturn_msg());
                    finish();
                }
            }
        });
        viewModel.setLoading(deviceVO.getDeviceid());
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.setLoading(deviceVO.getDeviceid());
            }
        });
    }

    private void setListener(){
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startValue = binding.startEdt.getText().toString();
                String endValue = binding.endEdt.getText().toString();
                if (StringUtils.isBlank(startValue)){
                    ToastUtils.showToast("最高血压不能为空");
                    return;
                }

                if (StringUtils.isBlank(endValue)){
                    ToastUtils.showToast("最低血压不能为空");
                    return;
                }

                // Both fields must be non-blank and the upper value may not be below the lower
                // one; equal values pass because the test is strict. Example: 120 and 80 passes,
                // while 90 and 100 is rejected with a toast and nothing is sent.
                if (StringUtils.parse2Int(startValue) < StringUtils.parse2Int(endValue)){
                    ToastUtils.showToast("最高血压不能小于最低血压");
                    return;
                }

                // The request carries the device id as imei and the two texts unchanged; the
                // dialog shown after queuing it is hidden by the save observer in onCreate.
                BpAlarmSettingVO bpAlarmSettingVO = new BpAlarmSettingVO();
                bpAlarmSettingVO.setImei(deviceVO.getDeviceid());
                bpAlarmSettingVO.setMinBp(endValue);
                bpAlarmSettingVO.setMaxBp(startValue);

                viewModel.setSettingVOData(bpAlarmSettingVO);
                showLoadingDialog();
            }
        });
    }
}
