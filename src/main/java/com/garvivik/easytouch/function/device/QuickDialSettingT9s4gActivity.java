/*
 * Shows and edits five name/phone pairs for one device, following the same load-then-save flow as
 * the four-number screen. onCreate reads the DeviceVO from the intent, wires the save button,
 * observes the load and setting results, and starts the load while the loading mask is shown. The
 * load is keyed by the device's uuid, while saving puts its deviceid into the SOSVO as IMEI and
 * also passes the whole DeviceVO to the view model. A successful load fills both the name and the
 * phone fields from the first five list entries. A successful save shows a toast whose text
 * depends on the runtime type of the result.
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
import com.garvivik.easytouch.databinding.QuickDialSettingT9s4gBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.SOSVO;
import com.garvivik.easytouch.entity.device.T9s4gSpeedPhoneBean;
import com.garvivik.easytouch.entity.device.T9s4gSpeedPhoneListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.QuickDialSettingT9s4gViewModel;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

import java.util.List;

public class QuickDialSettingT9s4gActivity extends BaseActivity {

    /**
     * Stores the device under "PARAM_1", the key onCreate reads back with getParcelableExtra.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO){
        Intent intent = new Intent(context, QuickDialSettingT9s4gActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    private QuickDialSettingT9s4gBinding binding;
    private QuickDialSettingT9s4gViewModel viewModel;
    private DeviceVO deviceVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.quick_dial_setting_t9s4g);
        setupToolbar(binding);
        setToolbarTitle("亲情号码设置");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        viewModel = ViewModelProviders.of(this).get(QuickDialSettingT9s4gViewModel.class);
        // Must come after the binding assignment, since setListener reaches binding.settingBtn at
        // once.
        setListener();

        viewModel.getmLoadingResult().observe(this, new Observer<Resource<T9s4gSpeedPhoneListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9s4gSpeedPhoneListResultBean> resource) {
                // Every non-SUCCESS status shows the mask's error tip, and the reload listener
                // below retries the request.
                if (resource.status == Status.SUCCESS){
                    binding.loadingMaskView.showFinishLoad();
                    // Entries fill the fields by position: entry 0 goes to pair 1, through entry 4
                    // to pair 5. A shorter list leaves the fields blank.
                    if (resource.data.getData() != null && resource.data.getData().size() >= 5){
                        List<T9s4gSpeedPhoneBean> list = resource.data.getData();
                        binding.phone1Edt.setText(list.get(0).getPhone());
                        binding.phone2Edt.setText(list.get(1).getPhone());
                        binding.phone3Edt.setText(list.get(2).getPhone());
                        binding.phone4Edt.setText(list.get(3).getPhone());
                        binding.phone5Edt.setText(list.get(4).getPhone());

                        // Names come from the same entries as the phones, so each pair shows a
                        // name and a phone from one bean. Entries after the fifth are never shown.
                        binding.name1Edt.setText(list.get(0).getName());
                        binding.name2Edt.setText(list.get(1).getName());
                        binding.name3Edt.setText(list.get(2).getName());
                        binding.name4Edt.setText(list.get(3).getName());
                        binding.name5Edt.setText(list.get(4).getName());
                    }
                }else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                // The dialog closes for every status; only SUCCESS shows a toast. If data is a
                // T9S4GResultBean, its getMsg text is shown. Any other BaseHttpBean gets the fixed
                // message instead.
                hiddenLoadingDialog();
                if (resource.status ==Status.SUCCESS){
                    if (resource.data instanceof T9S4GResultBean)
                        ToastUtils.showToast(((T9S4GResultBean) resource.data).getMsg());
                    else
                        ToastUtils.showToast("保存成功!");
                }
            }
        });

        // Loads by uuid, not by the deviceid that the save handler sends as IMEI. Both this call
        // and the reload use the same key.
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
                // Each click sends all ten fields, with blank ones as empty strings. The view
                // model also receives the DeviceVO alongside the SOSVO.
                SOSVO sosvo = new SOSVO();
                sosvo.setImei(deviceVO.getDeviceid());
                sosvo.setName1(binding.name1Edt.getText().toString());
                sosvo.setName2(binding.name2Edt.getText().toString());
                sosvo.setName3(binding.name3Edt.getText().toString());
                sosvo.setName4(binding.name4Edt.getText().toString());
                sosvo.setName5(binding.name5Edt.getText().toString());
                sosvo.setPhone1(binding.phone1Edt.getText().toString());
                sosvo.setPhone2(binding.phone2Edt.getText().toString());
                sosvo.setPhone3(binding.phone3Edt.getText().toString());
                sosvo.setPhone4(binding.phone4Edt.getText().toString());
                sosvo.setPhone5(binding.phone5Edt.getText().toString());
                viewModel.setSosVO(sosvo,deviceVO);

                // The dialog opens after the request is handed to the view model and is closed
                // only by the setting-result observer.
                showLoadingDialog();
            }
        });
    }

}
