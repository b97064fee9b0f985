/*
 * Binds a watch that needs fuller wearer details. The form takes the IMEI, wearer name, phone, ID
 * card, a region picked in a T9s4gAddressPicker, a detailed address and the sex. A second LiveData
 * carries existing bind info; a reply with code "200" fills the form and replaces the stored
 * region ids. Those ids (pId, cityId, cId, sId) are shared state. The bind-info observer and the
 * picker callback write them, the picker reads them as its starting selection, and bindRequest
 * sends them. A successful bind toasts, closes the screen and posts a DeviceBindEvent, as on the
 * old-watch screen.
 */
package com.garvivik.easytouch.function.device;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.DeviceBindByInputForT9s4gWatchBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.BindInfo;
import com.garvivik.easytouch.entity.device.BindInfoResult;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.eventbus.DeviceBindEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.DeviceBindForT9s4gWatchViewModel;
import com.garvivik.easytouch.support.utils.Constants;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.picker.AreaVO;
import com.garvivik.easytouch.support.view.picker.T9s4gAddressPicker;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import de.greenrobot.event.EventBus;

public class BindDeviceForT9s4gWatchActivity extends BaseActivity {

    private DeviceBindByInputForT9s4gWatchBinding binding;
    private DeviceBindForT9s4gWatchViewModel viewModel;
    /**
     * The first three ids start at fixed values and are the picker's starting selection until
     * loaded bind info or a picker choice replaces them. sId starts null and is sent as null if
     * neither has run.
     */
    private String pId = "1";
    private String cityId = "2";
    private String cId = "3";
    private String sId;

    /**
     * The imei goes under both PARAM_1 and PARAM_3; only PARAM_1, PARAM_2 and PARAM_4 are read
     * here.
     */
    public static Intent newIntent(Context context, String imei, String onecodeId, String vendor) {
        Intent intent = new Intent(context, BindDeviceForT9s4gWatchActivity.class);
        intent.putExtra("PARAM_1", imei);
        intent.putExtra("PARAM_2", onecodeId);
        intent.putExtra("PARAM_3", imei);
        intent.putExtra("PARAM_4", vendor);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.device_bind_by_input_for_t9s4g_watch);
        setupToolbar(binding);
        setToolbarTitle("设备绑定");
        String imei = getIntent().getStringExtra("PARAM_1");
        if (StringUtils.isNotBlank(imei))
            binding.imeiEdt.setText(imei);
        setListener();

        viewModel = ViewModelProviders.of(this).get(DeviceBindForT9s4gWatchViewModel.class);
        viewModel.getBindResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                hiddenLoadingDialog();
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    // The data is cast to T9S4GResultBean. Any other BaseHttpBean posted as a
                    // success would throw ClassCastException here.
                    ToastUtils.showToast(((T9S4GResultBean) baseHttpBeanResource.data).getMsg());
                    finish();
                    EventBus.getDefault().post(new DeviceBindEvent());
                }
            }
        });

        viewModel.getBindInfoReslut().observe(this, new Observer<Resource<BindInfoResult>>() {
            @Override
            public void onChanged(@Nullable Resource<BindInfoResult> baseHttpBeanResource) {
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    // Bind info fills the form only when the reply code is exactly "200" and it
                    // carries data. Any text the user has typed is overwritten.
                    if (baseHttpBeanResource.data.getCode().equals("200") && baseHttpBeanResource.data.getData() != null) {
                        BindInfo bindInfo = baseHttpBeanResource.data.getData();
                        binding.areaEdt.setText(bindInfo.getAddress());
                        binding.addressEdt.setText(bindInfo.getArea_name());
                        binding.idCardEdt.setText(bindInfo.getId_card());
                        binding.userNameEdt.setText(bindInfo.getTrue_name());
                        binding.simEdt.setText(bindInfo.getPhone());
                        // Sex "1" checks radio0 and any other value checks radio1. This matches
                        // the "1"/"2" mapping used when sending in bindRequest.
                        if (bindInfo.getSex().equals("1"))
                            binding.radio0.setChecked(true);
                        else
                            binding.radio1.setChecked(true);
                        // Storing the loaded ids makes the next picker open on this region and
                        // sends them with the bind unless the user picks again.
                        pId = bindInfo.getProvince_id();
                        cityId = bindInfo.getCity_id();
                        cId = bindInfo.getArea_id();
                        sId = bindInfo.getStreet_id();
                    }
                }
            }
        });


        binding.scanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showScanView();
            }
        });

        // The picker opens on gaining focus, not on click. A tap while the field already has focus
        // does not reopen it until focus leaves and returns.
        binding.areaEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showAddressPick();
                }
            }
        });

        binding.bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imei = binding.imeiEdt.getText().toString().trim();
                String userName = binding.userNameEdt.getText().toString().trim();
                String sim = binding.simEdt.getText().toString().trim();
                String idCard = binding.idCardEdt.getText().toString().trim();
                String addr = binding.areaEdt.getText().toString().trim();
                String addr1 = binding.addressEdt.getText().toString().trim();
                // The checks run in order and stop at the first blank field. Only emptiness is
                // checked; the phone, ID card and address formats are not validated here.
                if (StringUtils.isBlank(imei)) {
                    ToastUtils.showToast("IMEI号不能为空");
                    return;
                }
                if (StringUtils.isBlank(userName)) {
                    ToastUtils.showToast("佩戴者姓名不能为空");
                    return;
                }
                if (StringUtils.isBlank(sim)) {
                    ToastUtils.showToast("手机号不能为空");
                    return;
                }
                if (StringUtils.isBlank(idCard)) {
                    ToastUtils.showToast("身份证不能为空");
                    return;
                }
                if (StringUtils.isBlank(addr)) {
                    ToastUtils.showToast("地区不能为空");
                    return;
                }
                if (StringUtils.isBlank(addr1)) {
                    ToastUtils.showToast("请填写详细地址");
                    return;
                }

                DeviceVO deviceVO = new DeviceVO();
                deviceVO.setDeviceid(imei);
                // The name is set to an empty string and the wearer name goes to setTurnName.
                // bindRequest sets TurnName again from the field text, this time untrimmed.
                deviceVO.setName("");
                deviceVO.setTurnName(userName);
                deviceVO.setPhone(sim);
                deviceVO.setOnecode_id(getIntent().getStringExtra("PARAM_2"));
                deviceVO.setVendor(getIntent().getStringExtra("PARAM_4"));
                bindRequest(deviceVO);

            }
        });
    }

    private void setListener() {

    }

    public void showAddressPick() {
        // The picker starts from the current region ids, so a new choice refines the last one
        // rather than starting over.
        T9s4gAddressPicker addressPicker = T9s4gAddressPicker.newInstance(false, pId, cityId, cId);
        addressPicker.setOnAddressChooseListener(
                new T9s4gAddressPicker.OnAddressChooseListener() {
                    @Override
                    public void oAddressChoose(AreaVO province, AreaVO city, AreaVO district, AreaVO sdistrict) {
                        // District and street may be null. With no district, cId and sId become
                        // "0". With a district but no street, sId becomes "0".
                        // The field text is the chosen names joined by single spaces.
                        pId = province.getId();
                        cityId = city.getId();
                        if (district != null) {
                            cId = district.getId();
                            if (sdistrict != null) {
                                sId = sdistrict.getId();
                                binding.areaEdt.setText(province.getArea_name() + " " + city.getArea_name() + " " + district.getArea_name() + " " + sdistrict.getArea_name());
                            } else {
                                sId = "0";
                                binding.areaEdt.setText(province.getArea_name() + " " + city.getArea_name() + " " + district.getArea_name());
                            }
                        } else {
                            cId = "0";
                            sId = "0";
                            binding.areaEdt.setText(province.getArea_name() + " " + city.getArea_name());
                        }
                    }
                });

        // The picker is added over android.R.id.content and on the back stack, so Back removes it.
        // commitAllowingStateLoss lets this commit even after state is saved, at the cost of the
        // transaction not being restored.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(android.R.id.content, addressPicker);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    private void bindRequest(DeviceVO deviceVO) {
        // The form values read here are not trimmed, unlike the copies checked in the bind button
        // listener.
        deviceVO.setTurnName(binding.userNameEdt.getText().toString());
        // radio0 checked sends "1", otherwise "2", as the watch information screen does.
        String sex = binding.radio0.isChecked() ? "1" : "2";
        // The region ids sent are whatever the picker or the bind info last set. For example, a
        // choice with no district sends cId and sId as "0".
        viewModel.setDeviceVO(deviceVO, binding.idCardEdt.getText().toString(), binding.areaEdt.getText().toString(), binding.addressEdt.getText().toString(), sex, pId, cityId, cId, sId);
        showLoadingDialog();
    }

    private void showScanView() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, Constants.REQUEST_CODE_FOR_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.REQUEST_CODE_FOR_SCAN) {

            if (data == null)
                return;
            //处理扫描结果（在界面上显示）
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            if (extras.getInt("result_type") == 1) {
                String result = extras.getString("result_string");
                binding.imeiEdt.setText(StringUtils.convertT9sBarContent(result));
                // The view model receives the converted IMEI read back from the field, not the raw
                // scan string.
                viewModel.setIMEI(binding.imeiEdt.getText().toString());
            } else if (extras.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }

    }
}
