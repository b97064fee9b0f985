/*
 * Lets the user view and change the SOS text message stored for one device. onCreate reads the
 * DeviceVO from the intent and wires the send button. It then observes two view model results and
 * asks the view model to load the current message by device id; the first message in the returned
 * list fills the text box. Pressing send builds an SMSSettingVO from the box and the device id,
 * passes it to the view model and shows a loading dialog. The save result observer hides that
 * dialog, shows a toast and, on success, closes the screen.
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
import com.garvivik.easytouch.databinding.SosSmsSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.SMSSettingVO;
import com.garvivik.easytouch.entity.device.SosSMSResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.SosSMSSettingViewModel;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class SosSMSSettingActivity extends BaseActivity {
    private SosSmsSettingBinding binding;
    private SosSMSSettingViewModel viewModel;
    private DeviceVO deviceVO;
    private LatLng currentPt;

    /**
     * The device travels as a Parcelable extra under "PARAM_1", and onCreate reads it back with
     * the same key.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, SosSMSSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.sos_sms_setting);
        setupToolbar(binding);
        setToolbarTitle("求救短信设置");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(SosSMSSettingViewModel.class);
        setListener();
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<SosSMSResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SosSMSResultBean> resource) {
                // Only the first entry of the loaded list is shown. A missing or empty list leaves
                // the box unchanged but still clears the loading mask.
                if (resource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    if (resource.data.getSosSmsList() != null && resource
                            .data.getSosSmsList().size() > 0) {
                        SMSSettingVO sosSMSSettingVO = resource.data.getSosSmsList().get(0);
                        binding.smsContentEdt.setText(sosSMSSettingVO.getContent());
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });


        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> t) {
                hiddenLoadingDialog();
                if (t.status == Status.SUCCESS) {
                    // The toast text depends on the response type: a T9S4GResultBean carries its
                    // message in getMsg, and other responses carry it in getReturn_msg.
                    if (t.data instanceof T9S4GResultBean) {
                        ToastUtils.showToast(((T9S4GResultBean) t.data).getMsg());
                    } else {
                        ToastUtils.showToast(t.data.getReturn_msg());
                    }
                    finish();
                }else {
                    // On failure a message is shown only for a T9S4GResultBean. Other failures
                    // just hide the dialog and keep the screen open for another try.
                    if (t.data instanceof T9S4GResultBean) {
                        ToastUtils.showToast(((T9S4GResultBean) t.data).getMsg());
                    }
                }
            }
        });

        // Loading starts only after both observers are attached, and the reload button repeats the
        // same request by device id.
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
            public void onClick(View view) {
                // Blank content is rejected with a toast before any request is built.
                if (StringUtils.isBlank(binding.smsContentEdt.getText().toString())) {
                    ToastUtils.showToast("内容不能为空");
                    return;
                }

                SMSSettingVO sosSMSSettingVO = new SMSSettingVO();
                sosSMSSettingVO.setImei(deviceVO.getDeviceid());
                sosSMSSettingVO.setContent("" + binding.smsContentEdt.getText().toString());
                viewModel.setSetting(sosSMSSettingVO);
                showLoadingDialog();
            }
        });
    }
}
