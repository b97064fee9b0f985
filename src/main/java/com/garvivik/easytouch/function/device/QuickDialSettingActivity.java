/*
 * Shows and edits four quick-dial phone numbers for one device received through the launching
 * intent. onCreate inflates the layout, reads the DeviceVO, wires the save button, observes two
 * view-model results, then requests the current numbers by device id while the loading mask spins.
 * A successful load copies the first SOSVO's four phones into the edit fields; any other status
 * shows the mask's error tip, whose reload button repeats the same request. Saving builds a fresh
 * SOSVO from the fields and hands it to the view model, and the loading dialog stays up until the
 * setting result arrives.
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
import com.garvivik.easytouch.databinding.QuickDialSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.SOSVO;
import com.garvivik.easytouch.entity.device.SpeedPhoneListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.QuickDialSettingViewModel;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class QuickDialSettingActivity extends BaseActivity {

    /**
     * Stores the device under the "PARAM_1" key, the same key onCreate reads back, so callers
     * should open this screen through this method.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO){
        Intent intent = new Intent(context, QuickDialSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    private QuickDialSettingBinding binding;
    private QuickDialSettingViewModel viewModel;
    private DeviceVO deviceVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.quick_dial_setting);
        setupToolbar(binding);
        setToolbarTitle("亲情号码设置");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        viewModel = ViewModelProviders.of(this).get(QuickDialSettingViewModel.class);
        // Must follow the binding assignment because setListener dereferences binding.settingBtn
        // immediately; its click handler reads viewModel and deviceVO only later, when clicked.
        setListener();

        viewModel.getmLoadingResult().observe(this, new Observer<Resource<SpeedPhoneListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SpeedPhoneListResultBean> resource) {
                // Any status other than SUCCESS, including a loading status if the view model
                // emits one, switches the mask to its error tip.
                if (resource.status == Status.SUCCESS){
                    binding.loadingMaskView.showFinishLoad();
                    // Only entry 0 of the list is used, and later entries are ignored; an empty or
                    // absent list still finishes loading but leaves the fields as they were.
                    if (resource.data.getSpeedList() != null && resource.data.getSpeedList().size() > 0){
                        SOSVO sosvo = resource.data.getSpeedList().get(0);
                        binding.phone1Edt.setText(sosvo.getPhone1());
                        binding.phone2Edt.setText(sosvo.getPhone2());
                        binding.phone3Edt.setText(sosvo.getPhone3());
                        binding.phone4Edt.setText(sosvo.getPhone4());
                    }
                }else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                // The dialog is hidden for every status, but only SUCCESS gives a toast, carrying
                // the server's return message; a failure just closes the dialog.
                hiddenLoadingDialog();
                if (resource.status ==Status.SUCCESS){
                   ToastUtils.showToast(resource.data.getReturn_msg());
                }
            }
        });

        // The first load is requested only after both observers are attached. The reload button
        // repeats the same device-id request.
        viewModel.setLoading(deviceVO.getDeviceid());
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.setLoading(deviceVO.getDeviceid());
            }
        });
    }

    private void setListener() {
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click sends all four fields, with blank ones as empty strings, keyed by the
                // device id as IMEI.
                SOSVO sosvo = new SOSVO();
                sosvo.setImei(deviceVO.getDeviceid());
                sosvo.setPhone1(binding.phone1Edt.getText().toString());
                sosvo.setPhone2(binding.phone2Edt.getText().toString());
                sosvo.setPhone3(binding.phone3Edt.getText().toString());
                sosvo.setPhone4(binding.phone4Edt.getText().toString());
                viewModel.setSosVO(sosvo);

                showLoadingDialog();
            }
        });
    }

}
