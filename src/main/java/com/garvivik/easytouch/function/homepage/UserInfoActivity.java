/*
 * Screen for viewing and editing member profile data. On creation it binds the userinfo_main
 * layout, subscribes to a load result and a save result from the view model, wires the input
 * listeners and asks the view model to load. A successful load fills the form through
 * showViewByData, and any other status shows the loading mask's error tip. The birth date and area
 * fields accept no typing and open a date dialog or an address picker fragment instead; leaving
 * the ID card field derives the birth date, gender and age from the number. The save button
 * validates the fields in a fixed order, builds a UserInfoVO and submits it, and a successful save
 * shows the server message and closes the screen.
 */
package com.garvivik.easytouch.function.homepage;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import com.garvivik.easytouch.databinding.UserinfoMainBinding;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.setting.UserInfoVO;
import com.garvivik.easytouch.entity.setting.UserVOResultBean;
import com.garvivik.easytouch.function.homepage.viewmodel.UserInfoViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.IdcardInfoExtractor;
import com.garvivik.easytouch.support.utils.IdcardValidator;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.picker.AddressPicker;
import com.garvivik.easytouch.support.view.picker.AreaVO;

import java.util.Calendar;

/**
 * 个人信息界面
 */
public class UserInfoActivity extends BaseActivity {

    /**
     * Set in onCreate before any listener reads it.
     */
    private UserinfoMainBinding binding;

    /**
     * Birth date last parsed or picked, shared by the date dialog and parseYearData. Month is
     * zero-based, as Calendar and DatePicker expect, and year 0 means nothing has been parsed yet.
     */
    private int year, month, day;   //出生日期

    /**
     * Ids of the province, city and county from the last address pick, passed to
     * AddressPicker.newInstance on the next open; they stay null until the first pick.
     */
    private String pId, cityId, cId;

    /**
     * Builds an explicit intent for this activity with no extras.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        return intent;
    }

    /**
     * Obtained through ViewModelProviders, so the same instance survives configuration changes of
     * this activity.
     */
    private UserInfoViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.userinfo_main);
        setupToolbar(binding);
        setToolbarTitle("会员信息");

        viewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        // Drives the loading mask: SUCCESS hides it and fills the form, and every other status
        // shows the error tip.
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<UserVOResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UserVOResultBean> userVOResultBeanResource) {
                if (userVOResultBeanResource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();

                    showViewByData(userVOResultBeanResource.data.getUserInfo());
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });


        // First dismisses the dialog shown by the save button. Only on success does it toast the
        // server message and finish, so after a failure the user stays on the form with their
        // input intact.
        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                hiddenLoadingDialog();
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    ToastUtils.showToast(baseHttpBeanResource.data.getReturn_msg());
                    finish();
                }
            }
        });

        setListener();

        // Starts the fetch whose result reaches the load observer registered above.
        viewModel.setLoading();
    }


    private void setListener() {

        // TYPE_NULL blocks the soft keyboard and typing, so the value comes only from the date
        // dialog. The dialog opens both on gaining focus and on a click, because a click on a
        // field that already has focus brings no focus change.
        binding.bornDateEdt.setInputType(InputType.TYPE_NULL);
        binding.bornDateEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog();
                }
            }
        });

        binding.bornDateEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog();
            }
        });

        // Same pattern as the birth date: the area field is filled only from the address picker.
        binding.areaEdt.setInputType(InputType.TYPE_NULL);
        binding.areaEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showAddressPick();
                }
            }
        });

        binding.areaEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddressPick();
            }
        });

        // Checks the number when the field loses focus. A blank or invalid number only shows a
        // toast and leaves the other fields untouched.
        binding.idCardEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                Log.e("Test", "setOnFocusChangeListener ==" + hasFocus);

                if (!hasFocus) {

                    String idCard = binding.idCardEdt.getText().toString().trim();
                    IdcardValidator validator = new IdcardValidator();
                    if (StringUtils.isBlank(idCard) || !validator.isValidatedAllIdcard(idCard)) {
                        ToastUtils.showToast("身份证号码格式不正确");
                    } else {

                        IdcardInfoExtractor idcardInfo = new IdcardInfoExtractor(idCard);

                        // Assembles a date string from the number's year, month and day, with
                        // getDateStr formatting month and day for the yyyy-MM-dd pattern used in
                        // the checks below.
                        String bornDay = idcardInfo.getYear() + "-" + DateTimeUtils.getDateStr(idcardInfo.getMonth()) + "-" +
                                DateTimeUtils.getDateStr(idcardInfo.getDay());

                        // Accepts the birth date only if it lies after the year-1000 bound and
                        // before today, the same range the date dialog allows. Either failure
                        // gives the same toast.
                        if (DateTimeUtils.isFromBeforeTo(bornDay, DateTimeUtils.getToday(), "yyyy-MM-dd")) {

                            if (DateTimeUtils.isFromBeforeTo("1000-01-01", bornDay, "yyyy-MM-dd")) {

                                // These values go to standard output only and are not shown on
                                // screen.
                                System.out.println("出生日期:" + bornDay);
                                System.out.println("性别:" + idcardInfo.getGender());
                                System.out.println("年龄:" + idcardInfo.getAge());
                                System.out.println("省份:" + idcardInfo.getProvince());


                                // Writes the date to the field and parses it into year, month and
                                // day, so the date dialog later opens on it.
                                binding.bornDateEdt.setText(bornDay);
                                parseYearData(binding.bornDateEdt.getText().toString());

                                // The male value from the extractor checks radio0; any other
                                // result checks radio1.
                                if ("男".equals(idcardInfo.getGender())) {
                                    binding.radio0.setChecked(true);
                                } else {
                                    binding.radio1.setChecked(true);
                                }

                                binding.userAgeEdt.setText("" + idcardInfo.getAge());

                            } else {
                                ToastUtils.showToast("身份证中出生日期不正确");
                            }
                        } else {
                            ToastUtils.showToast("身份证中出生日期不正确");
                        }

                    }
                }
            }
        });

        // Validates in a fixed order and stops at the first failure with a toast. The order is
        // nickname, name, phone presence and format, age as an integer, card presence and format,
        // birth date range from the card, area present whenever an address is given, and finally
        // TV count as an integer.
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String nickname = binding.nickEdt.getText().toString().trim();
                String trueName = binding.nameEdt.getText().toString().trim();
                String idCard = binding.idCardEdt.getText().toString().trim();
                String phone = binding.phoneEdt.getText().toString().trim();
                String bornDate = binding.bornDateEdt.getText().toString().trim();
                String age = binding.userAgeEdt.getText().toString().trim();
                String areaName = binding.areaEdt.getText().toString().trim();
                String address = binding.addressEdt.getText().toString().trim();
                String tvCount = binding.tvCountEdt.getText().toString().trim();

                if (StringUtils.isBlank(nickname)) {
                    ToastUtils.showToast("昵称不能为空");
                } else if (StringUtils.isBlank(trueName)) {
                    ToastUtils.showToast("姓名不能为空");
                } else if (StringUtils.isBlank(phone)) {
                    ToastUtils.showToast("电话不能为空");
                } else if (!StringUtils.isPhoneNo(phone)) {
                    ToastUtils.showToast("请输入有效的电话");
                } else if (!StringUtils.isIntegerValidate(age)) {
                    ToastUtils.showToast("请输入有效年龄");
                } else if (StringUtils.isBlank(idCard)) {
                    ToastUtils.showToast("身份证号码不能为空");
                } else {
                    IdcardValidator validator = new IdcardValidator();
                    if (StringUtils.isNotBlank(idCard) && !validator.isValidatedAllIdcard(idCard)) {
                        ToastUtils.showToast("身份证号码格式不正确");
                    } else {

                        IdcardInfoExtractor idcardInfo = new IdcardInfoExtractor(idCard);

                        String bornDay = idcardInfo.getYear() + "-" + DateTimeUtils.getDateStr(idcardInfo.getMonth()) + "-" +
                                DateTimeUtils.getDateStr(idcardInfo.getDay());


                        if (DateTimeUtils.isFromBeforeTo(bornDay, DateTimeUtils.getToday(), "yyyy-MM-dd")) {

                            if (DateTimeUtils.isFromBeforeTo("1000-01-01", bornDay, "yyyy-MM-dd")) {

                                // An address without a chosen area is refused, while an empty
                                // address is allowed with or without an area.
                                if (StringUtils.isNotBlank(address) && StringUtils.isBlank(areaName)) {
                                    ToastUtils.showToast("请选择家庭住址所在省市区");
                                } else if (!StringUtils.isIntegerValidate(tvCount)) {
                                    ToastUtils.showToast("请输入有效的电视机数量");
                                } else {

                                    // The birth date sent comes from the field, not the card, so a
                                    // date picked in the dialog after the card was read is the one
                                    // submitted.
                                    UserInfoVO vo = new UserInfoVO();
                                    vo.setUsername(trueName);
                                    vo.setNickname(nickname);
                                    vo.setCard_no(idCard);
                                    // Gender and gduser are sent as the string 1 when the first
                                    // radio of the group is checked, otherwise 0; showViewByData
                                    // maps them back the same way.
                                    vo.setGender(binding.radio0.isChecked() ? "1" : "0");
                                    vo.setAge(age);
                                    vo.setPhone(phone);
                                    vo.setBirth_date(bornDate);
                                    vo.setArea_name(areaName);
                                    vo.setAddress(address);
                                    vo.setGduser(binding.radio3.isChecked() ? "1" : "0");
                                    vo.setTv_count(tvCount);

                                    viewModel.setDeviceUserInfo(vo);
                                    // The save observer in onCreate hides this dialog again.
                                    showLoadingDialog();
                                }

                            } else {
                                ToastUtils.showToast("身份证中出生日期不正确");
                            }
                        } else {
                            ToastUtils.showToast("身份证中出生日期不正确");
                        }
                    }
                }


            }
        });
    }

    /**
     * Fills the form from loaded data. A gender or gduser of 1 checks the first radio of its
     * group, and any other value checks the second.
     */
    private void showViewByData(UserInfoVO userInfo) {
        binding.nickEdt.setText(userInfo.getNickname());
        binding.nameEdt.setText(userInfo.getUsername());
        binding.idCardEdt.setText(userInfo.getCard_no());
        if ("1".equals(userInfo.getGender())) {
            binding.radio0.setChecked(true);
        } else {
            binding.radio1.setChecked(true);
        }
        binding.userAgeEdt.setText(userInfo.getAge());
        binding.bornDateEdt.setText(userInfo.getBirth_date());
        // Keeps year, month and day in step with the loaded date; a null or malformed date falls
        // back to today inside parseYearData.
        parseYearData(userInfo.getBirth_date());
        // When no phone is on file, the current user's username is used instead. It is filled only
        // while the phone field is still empty, so later edits are not overwritten, and the
        // observer is tied to this activity's lifecycle.
        if (StringUtils.isBlank(userInfo.getPhone())) {
            UserVORepository.getInstance().getCurrUserData().observe(this, new Observer<UserVO>() {
                @Override
                public void onChanged(@Nullable UserVO userVO) {
                    if (userVO != null && StringUtils.isBlank(binding.phoneEdt.getText().toString())) {
                        binding.phoneEdt.setText(userVO.getUsername());
                    }
                }
            });
        } else {
            binding.phoneEdt.setText(userInfo.getPhone());
        }
        binding.areaEdt.setText(userInfo.getArea_name());
        binding.addressEdt.setText(userInfo.getAddress());

        if ("1".equals(userInfo.getGduser())) {
            binding.radio3.setChecked(true);
        } else {
            binding.radio4.setChecked(true);
        }
        binding.tvCountEdt.setText(userInfo.getTv_count());
    }


    /**
     * Adds the picker as a fragment over the activity content and puts it on the back stack, so
     * Back removes it. commitAllowingStateLoss lets the commit go through even after state has
     * been saved.
     */
    public void showAddressPick() {

        AddressPicker fragment = AddressPicker.newInstance(false, pId, cityId, cId);
        fragment.setOnAddressChooseListener(new AddressPicker.OnAddressChooseListener() {
            @Override
            public void oAddressChoose(AreaVO province, AreaVO city, AreaVO county) {

                pId = province.getId();
                cityId = city.getId();
                cId = county.getId();

                // Shows the three area names joined by single spaces, while the ids are kept for
                // the next open.
                binding.areaEdt.setText(province.getArea_name() + " " + city.getArea_name() + " " + county.getArea_name());

            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(android.R.id.content, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }


    /**
     * Seeds the dialog from the stored date, or from today when year is still 0.
     */
    private void showTimeDialog() {
        if (year == 0) {
            parseYearData(DateTimeUtils.getToday());
        }

        // The initial date given here is replaced by updateDate below before the dialog is shown.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear,
                                  int selectedMonth, int selectedDay) {

                year = selectedYear;
                month = selectedMonth;
                day = selectedDay;
                Log.e("Test", "onDateSet===" + year + "-" + DateTimeUtils.getDateStr(month + 1) + "-" + DateTimeUtils.getDateStr(day));
                // DatePicker months are zero-based, so month + 1 is written; for example, month
                // index 2 is written as month 3.
                binding.bornDateEdt.setText(year + "-" + DateTimeUtils.getDateStr((month + 1)) + "-" + DateTimeUtils.getDateStr(day));

                // Age is the current year minus the birth year only. A birth year 30 years back
                // gives 30, whether or not the birthday has passed yet this year.
                binding.userAgeEdt.setText("" + (StringUtils.parse2Int(DateTimeUtils.getYear()) - year));

            }
        }, 2000, 0, 1);
        // Limits choices to the range from the year-1000 bound used by the card check up to now.
        Calendar cal = Calendar.getInstance();
        cal.set(1000, 0, 1, 0, 0, 0);
        datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
        datePickerDialog.updateDate(year, month, day);
        // Hides the calendar view so only the spinners are shown.
        datePickerDialog.getDatePicker().setCalendarViewShown(false);
        datePickerDialog.show();
    }

    /**
     * Splits a yyyy-MM-dd string into year, zero-based month and day, so a month part of 03 is
     * stored as 2. Any exception while splitting or parsing, such as a null string or fewer than
     * three parts, makes it parse today's date instead.
     */
    private void parseYearData(String dayStr) {
        try {
            String[] today = dayStr.split("-");
            year = StringUtils.parse2Int(today[0]);
            month = StringUtils.parse2Int(today[1]) - 1;
            day = StringUtils.parse2Int(today[2]);
        } catch (Exception e) {
            e.printStackTrace();
            parseYearData(DateTimeUtils.getToday());
        }
    }
}
