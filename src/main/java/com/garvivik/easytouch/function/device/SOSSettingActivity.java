/*
 * Shows and saves a device's emergency contacts. The DeviceVO from newIntent drives a load through
 * SOSSettingViewModel. The runtime type of the returned bean decides how the form is filled. A
 * SosPhoneListResultBean fills the basic rows. A SosT9S4GPhoneListResultBean also reveals an extra
 * row and an on/off switch, and fills up to six contacts. The save button gathers every field into
 * one SOSVO and hands it to the view model, and a second observer reports the outcome as a toast.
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
import com.garvivik.easytouch.databinding.SosSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.SOST9s4gPhoneVO;
import com.garvivik.easytouch.entity.device.SOSVO;
import com.garvivik.easytouch.entity.device.SosPhoneListResultBean;
import com.garvivik.easytouch.entity.device.SosT9S4GPhoneListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.SOSSettingViewModel;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class SOSSettingActivity extends BaseActivity {

    private SosSettingBinding binding;
    private DeviceVO deviceVO;
    private SOSSettingViewModel viewModel;

    /**
     * Packs the device under the "PARAM_1" extra. onCreate reads it back with getParcelableExtra
     * under the same key, so the two keys must stay in step.
     */
    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, SOSSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.sos_setting);
        setupToolbar(binding);

        setToolbarTitle("监护人设置");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this)
                .get(SOSSettingViewModel.class);

        setListener();

        // Receives load results. On SUCCESS, the concrete class of data picks the branch, and each
        // branch clears the loading mask before filling the fields.
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> listResource) {

                if (listResource.status == Status.SUCCESS) {
                    if (listResource.data instanceof SosPhoneListResultBean) {
                        binding.loadingMaskView.showFinishLoad();

                        SosPhoneListResultBean result = (SosPhoneListResultBean) listResource.data;
                        // Only the first SOSVO in the list is shown. A null or empty list leaves
                        // the fields as they are, though the mask has already been cleared.
                        if (result.getSosList() != null && result.getSosList().size() > 0) {
                            SOSVO sosvo = result.getSosList().get(0);

                            binding.phone1Edt.setText(sosvo.getPhone1());
                            binding.phone2Edt.setText(sosvo.getPhone2());
                            binding.name1Edt.setText(sosvo.getName1());
                            binding.name2Edt.setText(sosvo.getName2());
                            binding.phone3Edt.setText(sosvo.getPhone3());

                        }

                    } else if (listResource.data instanceof SosT9S4GPhoneListResultBean) {

                        binding.loadingMaskView.showFinishLoad();

                        // These views are set visible only in this branch. The fourth row
                        // (phone4Edt, name4Edt) and switch3 therefore appear only for the extended
                        // result.
                        binding.textView72.setVisibility(View.VISIBLE);
                        binding.jigou2.setVisibility(View.VISIBLE);
                        binding.phone4.setVisibility(View.VISIBLE);
                        binding.phone4Edt.setVisibility(View.VISIBLE);
                        binding.textView73.setVisibility(View.VISIBLE);
                        binding.name4Edt.setVisibility(View.VISIBLE);
                        binding.switch3.setVisibility(View.VISIBLE);

                        SosT9S4GPhoneListResultBean result = (SosT9S4GPhoneListResultBean) listResource.data;
                        // With fewer than three entries nothing is filled, the switch included.
                        // With exactly three entries, entry 0 goes to row 1, entry 1 to row 2 and
                        // entry 2 to the phone4/name4 row, and the jigou2 and ziyuan fields keep
                        // their contents.
                        if (result.getData() != null && result.getData().getSos_setting() != null && result.getData().getSos_setting().size() >= 3) {
                            SOST9s4gPhoneVO sosvo = result.getData().getSos_setting().get(0);

                            binding.phone1Edt.setText(sosvo.getPhone());
                            binding.name1Edt.setText(sosvo.getName());
                            // Entries 0 to 2 are always sent back, so a list of three is read.
                            // Entry 2 fills the phone4/name4 row, which the save handler sends
                            // back as phone3/name3.
                            SOST9s4gPhoneVO sosvo1 = result.getData().getSos_setting().get(1);
                            binding.phone2Edt.setText(sosvo1.getPhone());
                            binding.name2Edt.setText(sosvo1.getName());
                            SOST9s4gPhoneVO sosvo4 = result.getData().getSos_setting().get(2);
                            binding.phone4Edt.setText(sosvo4.getPhone());
                            binding.name4Edt.setText(sosvo4.getName());

                            // optional 4th to 6th contacts
                            if (result.getData().getSos_setting().size() >= 4) {

                                SOST9s4gPhoneVO sosvo2 = result.getData().getSos_setting().get(3);
                                binding.jigou2PhoneInfo.setText(sosvo2.getPhone());
                               binding.jigou2NameInfo.setText(sosvo2.getName());

                            }
                            // Each further slot is read only if the list reaches it. A list of
                            // five fills jigou2 from entry 3 and ziyuan1 from entry 4, and leaves
                            // ziyuan2 untouched.
                            if (result.getData().getSos_setting().size() >= 5) {
                                SOST9s4gPhoneVO sosvo3 = result.getData().getSos_setting().get(4);
                                binding.ziyuan1PhoneInfo.setText(sosvo3.getPhone());
                                binding.ziyuan1NameInfo.setText(sosvo3.getName());
                            }
                            if (result.getData().getSos_setting().size() >= 6) {
                                SOST9s4gPhoneVO sosvo5 = result.getData().getSos_setting().get(5);
                                binding.ziyuan2PhoneInfo.setText(sosvo5.getPhone());
                                binding.ziyuan2NameInfo.setText(sosvo5.getName());
                            }
                            // The switch is checked only when sos_switch equals "1". Any other
                            // value unchecks it.
                            if (result.getData().getSos_switch().equals("1")) {
                                binding.switch3.setChecked(true);
                            } else {
                                binding.switch3.setChecked(false);
                            }


                        }
                    }
                } else {
                    // Any non-SUCCESS load shows the error tip. Its reload button, bound below,
                    // repeats the same setLoading call.
                    binding.loadingMaskView.showLoadErrorTip();
                }

            }
        });

        // Receives save results. The loading dialog opened by the save click is closed first,
        // whatever the outcome.
        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();

                if (resource.status == Status.SUCCESS) {

                    // The extended bean carries its message in getMsg. Every other bean uses
                    // getReturn_msg from BaseHttpBean.
                    if (resource.data instanceof T9S4GResultBean) {

                        ToastUtils.showToast(((T9S4GResultBean) resource.data).getMsg());
                    } else {

                        ToastUtils.showToast(resource.data.getReturn_msg());
                    }
                } else {

                    // On failure a toast appears only for the extended bean. Any other failure
                    // just closes the dialog.
                    if (resource.data instanceof T9S4GResultBean) {

                        ToastUtils.showToast(((T9S4GResultBean) resource.data).getMsg());
                    }
                }

            }
        });

        // Sends the first load request. The mask is then put in its loading state, and the reload
        // listener repeats the identical call with the same device and argument.
        viewModel.setLoading(deviceVO, 0);

        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.setLoading(deviceVO, 0);
            }
        });
    }

    /**
     * Wires the save button. No field is validated, so empty inputs are sent as empty strings.
     */
    private void setListener() {
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SOSVO sosvo = new SOSVO();
                sosvo.setImei(deviceVO.getDeviceid());
                sosvo.setVendor(deviceVO.getVendor());
                sosvo.setPhone1(binding.phone1Edt.getText().toString());
                sosvo.setPhone2(binding.phone2Edt.getText().toString());
                sosvo.setName1(binding.name1Edt.getText().toString());
                sosvo.setName2(binding.name2Edt.getText().toString());
                // The on-screen row order maps to the payload: phone4Edt (phone3Edt while that row
                // is hidden) becomes slot 3, then jigou2, ziyuan1 and ziyuan2 fill slots 4 to 6.
                // This mirrors the load order.
                sosvo.setPhone3((binding.phone4Edt.getVisibility() == View.VISIBLE ? binding.phone4Edt : binding.phone3Edt).getText().toString());
                sosvo.setName3(binding.name4Edt.getText().toString());
                sosvo.setPhone4(binding.jigou2PhoneInfo.getText().toString());
                sosvo.setName4(binding.jigou2NameInfo.getText().toString());
                sosvo.setPhone5(binding.ziyuan1PhoneInfo.getText().toString());
                sosvo.setName5(binding.ziyuan1NameInfo.getText().toString());
                sosvo.setPhone6(binding.ziyuan2PhoneInfo.getText().toString());
                sosvo.setName6(binding.ziyuan2NameInfo.getText().toString());

                // Vendors "2", "5" and "6" also send the switch state, as "1" when checked and "2"
                // when not. Every other vendor uses the two-argument call, which carries no switch
                // value.
                if (deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6")) {
                    String status = "";

                    if (binding.switch3.isChecked()) {
                        status = "1";
                    } else {
                        status = "2";
                    }
                    viewModel.setSosVO(sosvo, deviceVO, status);
                } else {
                    viewModel.setSosVO(sosvo, deviceVO);
                }

                // The dialog opens after the request is handed off and is closed by the
                // save-result observer.
                showLoadingDialog();
            }
        });
    }
}
