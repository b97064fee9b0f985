/*
 * Edits a device's class-time disable schedule: three periods (morning, afternoon, night), each
 * with an on/off switch and a start and end time, plus seven weekday repeat boxes. onCreate
 * registers observers for the save and load results, then requests the current schedule by device
 * id, and the load observer copies the first returned ClassVO into the views. The time fields open
 * a TimePickerDialog, and setTime writes the chosen time back as text. The save button reads every
 * view into a new ClassVO, passes it to the view model, and waits for the save result to close the
 * screen.
 */
package com.garvivik.easytouch.function.device;

import android.app.TimePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.TimePicker;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.ClassForbidSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.ClassForbidSettingResultBean;
import com.garvivik.easytouch.entity.device.ClassVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.ClassForbidSettingViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;

/**
 * <p>设置上课禁用</p>
 */
public class ClassForbidSettingActivity extends BaseActivity {

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, ClassForbidSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    private ClassForbidSettingBinding binding;
    private ClassForbidSettingViewModel viewModel;
    private DeviceVO deviceVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.class_forbid_setting);
        setupToolbar(binding);
        setToolbarTitle("上课禁用");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(ClassForbidSettingViewModel.class);
        setListener();
        // The progress dialog shown by the save click is hidden on every result. Only SUCCESS
        // toasts the server message and finishes, so a failed save leaves the edits on screen.
        viewModel.getmClassSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseResource) {
                hiddenLoadingDialog();
                if (baseResource.status == Status.SUCCESS) {
                    ToastUtils.showToast(baseResource.data.getReturn_msg());
                    finish();
                }
            }
        });
        //初始化界面数据
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<ClassForbidSettingResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<ClassForbidSettingResultBean> baseHttpBeanResource) {
                // The mask is cleared before any parsing. If the returned list is empty, get(0)
                // throws and control lands in the outer catch, which logs the message and leaves
                // the form unfilled.
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    try {
                        // The first ClassVO drives the whole form. Period flags are ints where 1
                        // means enabled and any other value unchecks the switch. Weekday flags are
                        // strings compared with "1", and checkBox2 through checkBox8 map in order
                        // to repeat1 through repeat7, the same pairing the save handler uses.
                        ClassVO vo = baseHttpBeanResource.data.getData().get(0);

                        //初始化上午数据
                        binding.swMoring.setChecked(1 == vo.getMorning());
                        // Each period has its own try, so a time that parseHour cannot handle
                        // skips only that period's two fields, not the rest of the form. Index 0
                        // of the parsed array is passed as the hour and index 1 as the minute, as
                        // setTime expects.
                        try {
                            int[] startTime = DateTimeUtils.parseHour(vo.getMstime());
                            int[] endTime = DateTimeUtils.parseHour(vo.getMetime());
                            setTime(0, true, startTime[0], startTime[1]);
                            setTime(0, false, endTime[0], endTime[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //初始化下午数据
                        binding.swAfternoon.setChecked(1 == vo.getAfternoon());
                        try {
                            int[] startTime = DateTimeUtils.parseHour(vo.getAstime());
                            int[] endTime = DateTimeUtils.parseHour(vo.getAetime());
                            setTime(1, true, startTime[0], startTime[1]);
                            setTime(1, false, endTime[0], endTime[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //初始化夜晚数据
                        binding.swNight.setChecked(1 == vo.getNight());
                        try {
                            int[] startTime = DateTimeUtils.parseHour(vo.getNstime());
                            int[] endTime = DateTimeUtils.parseHour(vo.getNetime());
                            setTime(2, true, startTime[0], startTime[1]);
                            setTime(2, false, endTime[0], endTime[1]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //初始化周一到周日数据
                        binding.checkBox2.setChecked("1".equals(vo.getRepeat1()));
                        binding.checkBox3.setChecked("1".equals(vo.getRepeat2()));
                        binding.checkBox4.setChecked("1".equals(vo.getRepeat3()));
                        binding.checkBox5.setChecked("1".equals(vo.getRepeat4()));
                        binding.checkBox6.setChecked("1".equals(vo.getRepeat5()));
                        binding.checkBox7.setChecked("1".equals(vo.getRepeat6()));
                        binding.checkBox8.setChecked("1".equals(vo.getRepeat7()));

                    } catch (Exception e) {
                        Log.e("上课禁用", e.getMessage());
                    }

                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });
        //加载数据
        viewModel.setLoading(deviceVO.getDeviceid());
        // Shows the spinner for the load just started; the load observer replaces it with the form
        // or the error tip.
        binding.loadingMaskView.showLoading();
    }

    private void setListener() {
        binding.btnClassforbid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh ClassVO is built from the views on each click, so only what the views
                // currently show is sent.
                ClassVO classVO = new ClassVO();
                classVO.setImei(deviceVO.getDeviceid());
                //上午
                if (binding.swMoring.isChecked()) {
                    classVO.setMorning(1);
                } else {
                    classVO.setMorning(0);
                }
                // Time texts are sent exactly as the fields hold them, in the form setTime writes
                // or as the layout left them if neither the load nor a picker filled them.
                classVO.setMstime(binding.etMstime.getText().toString());
                classVO.setMetime(binding.etMetime.getText().toString());
                //下午
                if (binding.swAfternoon.isChecked()) {
                    classVO.setAfternoon(1);
                } else {
                    classVO.setAfternoon(0);
                }
                classVO.setAstime(binding.etAstime.getText().toString());
                classVO.setAetime(binding.etAetime.getText().toString());
                //晚上
                if (binding.swNight.isChecked()) {
                    classVO.setNight(1);
                } else {
                    classVO.setNight(0);
                }
                classVO.setNstime(binding.etNstime.getText().toString());
                classVO.setNetime(binding.etNetime.getText().toString());
                //设置星期
                classVO.setRepeat1(binding.checkBox2.isChecked() ? "1" : "0");
                classVO.setRepeat2(binding.checkBox3.isChecked() ? "1" : "0");
                classVO.setRepeat3(binding.checkBox4.isChecked() ? "1" : "0");
                classVO.setRepeat4(binding.checkBox5.isChecked() ? "1" : "0");
                classVO.setRepeat5(binding.checkBox6.isChecked() ? "1" : "0");
                classVO.setRepeat6(binding.checkBox7.isChecked() ? "1" : "0");
                classVO.setRepeat7(binding.checkBox8.isChecked() ? "1" : "0");

                // Weekday boxes were written as "1" or "0" strings, the encoding the load observer
                // reads. Handing the VO to the view model starts the save whose outcome the first
                // observer in onCreate handles, and the dialog stays up until then.
                viewModel.setClassVO(classVO);
                showLoadingDialog();
            }
        });


        // TYPE_NULL marks these fields as non-text input so the soft keyboard does not edit them,
        // and their values come from the picker through setTime. Each time field gets both a click
        // and a focus listener, because a first tap on an unfocused field may only move focus
        // without a click, while later taps on the focused field fire only the click.
        binding.etMstime.setInputType(InputType.TYPE_NULL);
        binding.etMetime.setInputType(InputType.TYPE_NULL);
        //上午开始时间
        binding.etMstime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(0, true);
            }
        });
        binding.etMstime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(0, true);
                }
            }
        });

        //上午结束时间
        binding.etMetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(0, false);
            }
        });

        binding.etMetime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(0, false);
                }
            }
        });

        // The afternoon fields follow the same pattern with type 1, and the night fields below use
        // type 2.
        binding.etAstime.setInputType(InputType.TYPE_NULL);
        binding.etAetime.setInputType(InputType.TYPE_NULL);

        //下午开始时间
        binding.etAstime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(1, true);
            }
        });

        binding.etAstime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(1, true);
                }
            }
        });

        //下午结束时间
        binding.etAetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(1, false);
            }
        });

        binding.etAetime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(1, false);
                }
            }
        });

        binding.etNstime.setInputType(InputType.TYPE_NULL);
        binding.etNetime.setInputType(InputType.TYPE_NULL);

        //夜晚开始时间
        binding.etNstime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(2, true);
            }
        });

        binding.etNstime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(2, true);
                }
            }
        });

        //夜晚结束时间
        binding.etNetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(2, false);
            }
        });

        binding.etNetime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(2, false);
                }
            }
        });

    }

    /**
     * type selects the period (0 morning, 1 afternoon, anything else night) and isStartTime picks
     * the start or end field. Together they choose the time the picker opens at and the field
     * setTime fills.
     */
    private void showTimeDialog(int type, boolean isStartTime) {
        // The picker opens at a fixed preset for the field, not at the time the field currently
        // shows. Presets are morning 6:00 to 12:30, afternoon 13:00 to 18:00, and night 19:00 to
        // 22:00; the minute stays 0 except for the morning end.
        int hour = 0;
        int minute = 0;
        if (type == 0) {
            if (!isStartTime) {
                hour = 12;
                minute = 30;
            } else {
                hour = 6;
                minute = 0;
            }
        } else if (type == 1) {
            if (isStartTime) {
                hour = 13;
            } else {
                hour = 18;
            }
        } else {
            if (isStartTime) {
                hour = 19;
            } else {
                hour = 22;
            }
        }

        // The final true selects 24-hour mode, so hourOfDay arrives as 0 to 23. The listener
        // forwards type and isStartTime unchanged, so the chosen value lands in the field that
        // opened the dialog.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                setTime(type, isStartTime, hourOfDay, minute);
            }
        }, hour, minute, true);
        timePickerDialog.show();
    }

    /**
     * Joins DateTimeUtils.getDateStr of the hour and of the minute with a colon and writes the
     * result into the one field named by type and isStartTime. showTimeDialog treats any type
     * other than 0 or 1 as night, but here a type outside 0 to 2 matches no case and changes
     * nothing. Both the load observer and the picker write through this method.
     */
    private void setTime(int type, boolean isStartTime, int hourOfDay, int minute) {
        switch (type) {
            case 0:
                //早上
                if (isStartTime) {
                    binding.etMstime.setText(DateTimeUtils.getDateStr(hourOfDay) + ":" + DateTimeUtils.getDateStr(minute));
                } else {
                    binding.etMetime.setText(DateTimeUtils.getDateStr(hourOfDay) + ":" + DateTimeUtils.getDateStr(minute));
                }
                break;
            case 1:
                //下午
                if (isStartTime) {
                    binding.etAstime.setText(DateTimeUtils.getDateStr(hourOfDay) + ":" + DateTimeUtils.getDateStr(minute));
                } else {
                    binding.etAetime.setText(DateTimeUtils.getDateStr(hourOfDay) + ":" + DateTimeUtils.getDateStr(minute));
                }
                break;
            case 2:
                //晚上
                if (isStartTime) {
                    binding.etNstime.setText(DateTimeUtils.getDateStr(hourOfDay) + ":" + DateTimeUtils.getDateStr(minute));
                } else {
                    binding.etNetime.setText(DateTimeUtils.getDateStr(hourOfDay) + ":" + DateTimeUtils.getDateStr(minute));
                }
                break;
        }
    }
}
