/*
 * Shows and edits the user profile stored for one device. onCreate registers two LiveData
 * observers, one for the load and one for the save, then starts the load through the view model
 * and fills the form from whichever result type comes back. setListener attaches the date picker,
 * the area picker and the save button, which sends the edited values back through the same view
 * model. The picked date and the three area ids are kept in fields, so the pickers reopen at the
 * last choice and the save can send them.
 */
package com.garvivik.easytouch.function.device;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.DeviceUserInfoBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.SOSVO;
import com.garvivik.easytouch.entity.device.SosPhoneListResultBean;
import com.garvivik.easytouch.entity.device.T9s4gDeviceUserInfoBean;
import com.garvivik.easytouch.entity.device.T9s4gDeviceUserInfoResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.SOSSettingViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.picker.AddressPicker;
import com.garvivik.easytouch.support.view.picker.AreaVO;

public class DeviceUserInfoSettingActivity extends BaseActivity {

    /**
     * Builds the launch intent; the "PARAM_1" key must match the one onCreate reads, or deviceVO
     * is null and onCreate fails on getVendor.
     */
    public static Intent newIntent(Context context, DeviceVO data) {
        Intent i = new Intent(context, DeviceUserInfoSettingActivity.class);
        i.putExtra("PARAM_1", data);
        return i;
    }

    private DeviceUserInfoBinding binding;
    private SOSSettingViewModel viewModel;
    private DeviceVO deviceVO;
    /**
     * Last date chosen in the picker, with month zero-based as DatePicker uses it; year 0 means
     * nothing has been chosen yet, which showTimeDialog treats as "start from today".
     */
    private int year;
    private int month;
    private int day;
    /**
     * Province, city and district ids, filled either from the loaded area_id or from the address
     * picker, then passed back to the picker as its starting selection and joined again on save.
     */
    private String pId;
    private String cityId;
    private String cId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.device_user_info);
        setupToolbar(binding);
        setToolbarTitle("腕表信息");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        // For vendor "1" the phone field is filled by the load but cannot be edited.
        if ("1".equals(deviceVO.getVendor())) {
            binding.devicePhoneEdt.setEnabled(false);
        }
        viewModel = ViewModelProviders.of(this).get(SOSSettingViewModel.class);
        // Listeners are attached before the load starts, so the picker fields already ignore
        // typing when data arrives.
        setListener();
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                // The load result decides the form layout: an SOS list fills every field, a T9s4g
                // user-info bean fills only some of them, and any other success type is treated as
                // a load error.
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    if (baseHttpBeanResource.data instanceof SosPhoneListResultBean) {
                        SosPhoneListResultBean bean = (SosPhoneListResultBean) baseHttpBeanResource.data;
                        binding.loadingMaskView.showFinishLoad();
                        // An empty or null list leaves the form blank, but the mask is still
                        // dismissed, so the user can fill in a new profile.
                        if (bean.getSosList() != null && bean.getSosList().size() > 0) {
                            SOSVO vo = bean.getSosList().get(0);
                            binding.imeiEdt.setText(vo.getDeviceid());
                            binding.devicePhoneEdt.setText(vo.getDevice_phone());
                            binding.trueNameEdt.setText(vo.getTrue_name());
                            binding.bornDayEdt.setText(vo.getBorn_date());
                            // Sex "0" checks radio0 and any other value checks radio1; the save
                            // button maps radio0 back to "0" for these vendors.
                            if ("0".equals(vo.getSex())) {
                                binding.radio0.setChecked(true);
                            } else {
                                binding.radio1.setChecked(true);
                            }
                            if (StringUtils.isNotBlank(vo.getArea_id())) {
                                // Splits the comma list into up to three ids, so "10,20,30" gives
                                // pId "10", cityId "20" and cId "30", while "10" alone leaves
                                // cityId and cId as "".
                                String[] arr = vo.getArea_id().split(",");
                                pId = arr.length > 0 ? arr[0] : "";
                                cityId = arr.length > 1 ? arr[1] : "";
                                cId = arr.length > 2 ? arr[2] : "";
                            }
                            binding.areaEdt.setText(vo.getArea_name());
                            binding.addressEdt.setText(vo.getAddress());
                            binding.idCardEdt.setText(vo.getId_card());
                        }
                    }else if (baseHttpBeanResource.data instanceof T9s4gDeviceUserInfoResultBean){
                        T9s4gDeviceUserInfoResultBean bean = (T9s4gDeviceUserInfoResultBean) baseHttpBeanResource.data;
                        binding.loadingMaskView.showFinishLoad();
                        // Any code other than "200" dismisses the mask but leaves the fields empty
                        // and visible.
                        if (bean.getCode().equals("200")){
                            T9s4gDeviceUserInfoBean infoBean = bean.getData();
                            binding.imeiEdt.setText(infoBean.getImei());
                            binding.devicePhoneEdt.setText(infoBean.getPhone());
                            binding.trueNameEdt.setText(infoBean.getTrue_name());
                            binding.idCardEdt.setText(infoBean.getId_card());
                            // Here sex 1 checks radio0; for vendors "2", "5" and "6" the save maps
                            // radio0 back to "1", so the round trip keeps the value.
                            if (infoBean.getSex()==1){
                                binding.radio0.setChecked(true);
                            }else{
                                binding.radio1.setChecked(true);
                            }
                            // This result carries no birthday, area or address, so those inputs
                            // and three of the text views are hidden; INVISIBLE keeps their space
                            // in the layout.
                            binding.textView54.setVisibility(View.INVISIBLE);
                            binding.textView55.setVisibility(View.INVISIBLE);
                            binding.textView57.setVisibility(View.INVISIBLE);
                            binding.areaEdt.setVisibility(View.INVISIBLE);//所在省市区
                            binding.addressEdt.setVisibility(View.INVISIBLE);//详细地址
                            binding.bornDayEdt.setVisibility(View.INVISIBLE);//出生日期
                        }
                    }else{
                        binding.loadingMaskView.showLoadErrorTip();
                    }

                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });
        viewModel.getmSettingDeviceUserResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                // Closes the dialog opened by the save click, whatever the outcome.
                hiddenLoadingDialog();
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    if (baseHttpBeanResource.data instanceof T9S4GResultBean) {
                        T9S4GResultBean bean = (T9S4GResultBean) baseHttpBeanResource.data;
                        ToastUtils.showToast(bean.getMsg());
                    }else{
                        // Other result types report through getReturn_msg; on failure only a
                        // T9S4GResultBean produces a toast, so other failures close the dialog
                        // silently.
                        ToastUtils.showToast(baseHttpBeanResource.data.getReturn_msg());
                    }

                } else {
                    if (baseHttpBeanResource.data instanceof T9S4GResultBean) {
                        T9S4GResultBean bean = (T9S4GResultBean) baseHttpBeanResource.data;
                        ToastUtils.showToast(bean.getMsg());
                    }
                }
            }
        });
        // The load and the reload button both pass deviceVO with 1, so a reload repeats exactly
        // the first request.
        viewModel.setLoading(deviceVO, 1);
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.setLoading(deviceVO, 1);
            }
        });
    }

    private void setListener() {
        // TYPE_NULL stops the keyboard from editing the field, so its text comes only from the
        // date dialog.
        binding.bornDayEdt.setInputType(InputType.TYPE_NULL);
        // The first tap on an unfocused field gives it focus and only fires this listener; later
        // taps while it keeps focus fire the click listener, so both are needed to open the dialog
        // each time.
        binding.bornDayEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog();
                }
            }
        });

        binding.bornDayEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog();
            }
        });
        // The area field works like the birthday field: no typing, and it opens the picker on
        // focus or on click.
        binding.areaEdt.setInputType(InputType.TYPE_NULL);
        binding.areaEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showAddressPick();
                }
            }
        });
        binding.areaEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPick();
            }
        });
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String trueName = binding.trueNameEdt.getText().toString().trim();
                String phone = binding.devicePhoneEdt.getText().toString().trim();
                String area = binding.areaEdt.getText().toString().trim();
                String addr = binding.addressEdt.getText().toString().trim();
                // Checks run in order and stop at the first failure: phone, then real name, then
                // an address typed without a chosen area.
                if (StringUtils.isBlank(phone)) {
                    ToastUtils.showToast("腕表号码不能为空");
                    return;
                }
                if (StringUtils.isBlank(trueName)) {
                    ToastUtils.showToast("真实姓名不能为空");
                    return;
                }

                if (StringUtils.isNotBlank(addr) && StringUtils.isBlank(area)) {
                    ToastUtils.showToast("请选择家庭住址所在省市区");
                    return;
                }
                SOSVO vo = new SOSVO();
                vo.setImei(binding.imeiEdt.getText().toString());
                // Only vendors "2", "5" and "6" send the device name and uuid, and they use a
                // different sex code: radio0 checked sends "1", otherwise "2"; all other vendors
                // send "1" when radio1 is checked, otherwise "0".
                if(deviceVO.getVendor().equals("2")||deviceVO.getVendor().equals("5")||deviceVO.getVendor().equals("6")){
                    vo.setDeviceName(deviceVO.getName());
                    vo.setUuid(deviceVO.getUuid());
                }
                if (deviceVO.getVendor().equals("2")||deviceVO.getVendor().equals("5")||deviceVO.getVendor().equals("6")) {
                    vo.setSex(binding.radio0.isChecked() ? "1" : "2");
                }else{
                    vo.setSex(binding.radio1.isChecked() ? "1" : "0");
                }
                vo.setTrue_name(trueName);
                vo.setBorn_date(binding.bornDayEdt.getText().toString());
                // pId stays null until a load or a pick sets it, and both set all three ids, so
                // the result is either "" or a triple like "10,20,30".
                vo.setArea_id(pId == null ? "" : pId + "," + cityId + "," + cId);
                vo.setArea_name(binding.areaEdt.getText().toString());
                vo.setAddress(binding.addressEdt.getText().toString());
                vo.setId_card(binding.idCardEdt.getText().toString());
                vo.setDevice_phone(phone);
                // The reply comes back through the save observer, which hides the dialog shown on
                // the next line.
                viewModel.setDeviceUserInfo(vo,deviceVO);
                showLoadingDialog();
            }
        });
    }

    public void showAddressPick() {
        // Opens the picker at the current ids, so a loaded or earlier choice is preselected.
        AddressPicker picker = AddressPicker.newInstance(false, pId, cityId, cId);
        picker.setOnAddressChooseListener(new AddressPicker.OnAddressChooseListener() {
            @Override
            public void oAddressChoose(AreaVO prov, AreaVO city, AreaVO area) {
                pId = prov.getId();
                cityId = city.getId();
                cId = area.getId();
                // Updates the ids and the visible text together, so the area_id and area_name sent
                // on save stay in step.
                binding.areaEdt.setText(prov.getArea_name() + " " + city.getArea_name() + " " + area.getArea_name());
            }
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The picker is laid over the whole content view and put on the back stack, so Back closes
        // it.
        transaction.add(android.R.id.content, picker);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    private void showTimeDialog() {
        // Before any pick, the dialog starts at today: the hyphen-separated date from
        // DateTimeUtils is split, and its month is reduced by 1 to fit DatePicker's zero-based
        // months.
        if (year == 0) {
            String vals[] = DateTimeUtils.getToday().split("-");
            year = StringUtils.parse2Int(vals[0]);
            month = StringUtils.parse2Int(vals[1]) - 1;
            day = StringUtils.parse2Int(vals[2]);
        }
        Dialog d = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int y, int m, int d) {
                        year = y;
                        month = m;
                        day = d;
                        Log.e("Test", "onDateSet===" + year + "-" + DateTimeUtils.getDateStr(month + 1) + "-" + DateTimeUtils.getDateStr(day));
                        // The zero-based month is raised by 1 again, so month 4 from the picker is
                        // written as 5; month and day pass through getDateStr before being joined
                        // with hyphens.
                        binding.bornDayEdt.setText(year + "-" + DateTimeUtils.getDateStr(month + 1) + "-" + DateTimeUtils.getDateStr(day));
                    }
                }, year, month, day
        );
        d.show();
    }
}
