/*
 * Shows and saves a device's heart-rate alarm range, made of an upper and a lower limit. onCreate
 * reads the DeviceVO extra, wires the save button, subscribes to the load and save results, then
 * loads the current range by device uuid behind a loading mask. The save button checks both fields
 * before sending them, and the screen closes once the server reports success.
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

import com.baidu.mapapi.model.LatLng;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.HrAlarmSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.HrAlarmSettingVO;
import com.garvivik.easytouch.entity.device.T9s4gHeartScopeBean;
import com.garvivik.easytouch.entity.device.T9s4gHeartScopeResultBean;
import com.garvivik.easytouch.function.device.viewmodel.HrAlarmSettingViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class HrAlarmSettingActivity extends BaseActivity {
    private HrAlarmSettingBinding binding;

    private DeviceVO deviceVO;
    private HrAlarmSettingViewModel viewModel;
    private LatLng currentPt;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, HrAlarmSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.hr_alarm_setting);
        setupToolbar(binding);
        setToolbarTitle("心率报警范围设置");

        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(HrAlarmSettingViewModel.class);
        setListener();

        // On success the mask is cleared and, if data is present, the upper value goes into
        // startEdt and the lower into endEdt. Any other status shows the error tip, whose reload
        // listener repeats the load.
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<T9s4gHeartScopeResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9s4gHeartScopeResultBean> result) {
                if (result.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    if(result.data.getData() != null){
                        T9s4gHeartScopeBean vo = result.data.getData();
                        // Appending "" makes setText receive text whatever type the getters
                        // return. For example, an upper value of 120 is shown as "120".
                        binding.startEdt.setText(vo.getHeart_up()+"");
                        binding.endEdt.setText(vo.getHeart_down() +"");
                    }
                }else{
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        viewModel.getSettingResult().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> result) {
                // The loading dialog closes on every save result, but only a success shows the
                // server message and finishes. On failure the entered limits stay for another try.
                hiddenLoadingDialog();
                if (result.status == Status.SUCCESS) {
                    ToastUtils.showToast(result.data.getMsg());
                    finish();
                }
            }
        });

        // Loads by the device uuid. The reload listener below repeats exactly this call.
        viewModel.setLoading(deviceVO.getUuid());
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.setLoading(deviceVO.getUuid());
            }
        });
    }


    private void setListener(){
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startEdt holds the upper limit and endEdt the lower, matching how the load
                // result fills them.
                String start = binding.startEdt.getText().toString();
                String end = binding.endEdt.getText().toString();
                // The blank checks run first, so an empty field is reported before the two values
                // are compared as numbers.
                if(StringUtils.isBlank(start)){
                    ToastUtils.showToast("上限不能为空");
                    return;
                }
                if(StringUtils.isBlank(end)){
                    ToastUtils.showToast("下限不能为空");
                    return;
                }
                // Only an upper limit below the lower one is rejected, and equal limits pass. For
                // example, upper 50 with lower 60 stops here, while 120 and 60 go on.
                if(StringUtils.parse2Int(start) < StringUtils.parse2Int(end)){
                    ToastUtils.showToast("上限不能小于下限");
                    return;
                }
                HrAlarmSettingVO vo = new HrAlarmSettingVO();
                vo.setImei(deviceVO.getUuid());
                // The names cross over here: end fills the lower limit and start fills the upper,
                // just as the fields were filled on load.
                vo.setLower_limit(end);
                vo.setUpper_limit(start);
                viewModel.setSetting(vo);
                showLoadingDialog();
            }
        });
    }

}
