/*
 * Edits one device's time window and on/off state for either sit-down reminders or sleep
 * detection, chosen by the type extra. initData picks the matching load call, toolbar title and
 * reload action. The two load observers fill the start field, the end field and the switch from
 * the first returned entry. The save button sends a SitDownVO through setSiteVO or setSleepVO, and
 * both save observers toast the server message and close the screen on success. The hour and
 * minute fields are shared by the time picker and setTime, so the picker reopens at the last time
 * shown.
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
import android.view.View;
import android.widget.TimePicker;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.SitDownAlarmSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.SitDownSettingResultBean;
import com.garvivik.easytouch.entity.device.SitDownVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.SitDownSettingViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class SitDownAlarmSettingActivity extends BaseActivity {
    /**
     * Values of the "PARAM_2" extra. onCreate falls back to TYPE_SIT_DOWN when the extra is
     * absent, and initData and the save button treat any other value as sleep.
     */
    public static final int TYPE_SIT_DOWN = 0;
    public static final int TYPE_SLEEP = 1;

    private SitDownAlarmSettingBinding binding;
    private DeviceVO deviceVO;
    private SitDownSettingViewModel viewModel;
    private boolean isOpen = false;
    /**
     * Initial picker positions, 8:00 and 22:00, used until a load or a pick calls setTime.
     */
    private int startHour = 8;
    private int startMinute = 0;
    private int endHour = 22;
    private int endMinute = 0;
    private int type;

    public static Intent newIntent(Context context, DeviceVO deviceVO, int type) {
        Intent intent = new Intent(context, SitDownAlarmSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        intent.putExtra("PARAM_2", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.sit_down_alarm_setting);
        setupToolbar(binding);

        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        type = getIntent().getIntExtra("PARAM_2", TYPE_SIT_DOWN);

        viewModel = ViewModelProviders.of(this)
                .get(SitDownSettingViewModel.class);

        initData();

        setListener();

        // Both save results are observed for either type, but the save button sends only the
        // request for the current type. On failure only the loading dialog is closed and the
        // screen stays open.
        viewModel.getSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();

                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    finish();
                }
            }
        });

        viewModel.getSleepSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();

                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    finish();
                }
            }
        });

        viewModel.getLoadSitDownSettingResult().observe(this, new Observer<Resource<SitDownSettingResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SitDownSettingResultBean> resource) {
                if (resource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    // Entry 0 of sedList is used, and parseHour's elements 0 and 1 are taken as
                    // hour and minute. Any exception here, such as an empty list, is printed, and
                    // the form keeps what it already showed.
                    try {
                        SitDownVO sitDownVO = resource.data.getSedList().get(0);
                        int[] start = DateTimeUtils.parseHour(sitDownVO.getStime());
                        int[] end = DateTimeUtils.parseHour(sitDownVO.getEtime());

                        setTime(0, start[0], start[1]);
                        setTime(1, end[0], end[1]);

                        // The switch is on only for status "1", which matches what the save button
                        // sends for an enabled setting.
                        binding.switch1.setChecked("1".equals(sitDownVO.getStatus()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        // Mirrors the sit-down observer but reads sleepList from the same SitDownSettingResultBean
        // type.
        viewModel.getLoadSleepSettingResult().observe(this, new Observer<Resource<SitDownSettingResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<SitDownSettingResultBean> resource) {
                if (resource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    try {
                        SitDownVO sitDownVO = resource.data.getSleepList().get(0);
                        int[] start = DateTimeUtils.parseHour(sitDownVO.getStime());
                        int[] end = DateTimeUtils.parseHour(sitDownVO.getEtime());

                        setTime(0, start[0], start[1]);
                        setTime(1, end[0], end[1]);

                        binding.switch1.setChecked("1".equals(sitDownVO.getStatus()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });
    }

    /**
     * Shows the loading mask before the request. It then binds the reload button to the same load,
     * so a retry fetches the same kind of setting.
     */
    private void initData() {

        binding.loadingMaskView.showLoading();
        if (type == TYPE_SIT_DOWN) {
            setToolbarTitle("久坐提醒设置");
            viewModel.loadSitDownSetting(deviceVO.getDeviceid());
            binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
                @Override
                public void onReloadClick() {
                    viewModel.loadSitDownSetting(deviceVO.getDeviceid());
                }
            });
        } else {
            setToolbarTitle("睡眠检测设置");
            viewModel.loadSleepSetting(deviceVO.getDeviceid());
            binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
                @Override
                public void onReloadClick() {
                    viewModel.loadSleepSetting(deviceVO.getDeviceid());
                }
            });
        }
    }

    private void setListener() {
        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SitDownVO sitDownVO = new SitDownVO();
                sitDownVO.setImei(deviceVO.getDeviceid());
                // The start and end times are sent as the text in the fields, which setTime built,
                // not as the stored hour and minute fields.
                sitDownVO.setStime(binding.startTimeEdt.getText().toString());
                sitDownVO.setEtime(binding.endTimeEdt.getText().toString());
                if (binding.switch1.isChecked()) {
                    isOpen = true;
                    sitDownVO.setStatus("1");
                } else {
                    isOpen = false;
                    sitDownVO.setStatus("0");
                }

                if (type == TYPE_SIT_DOWN) {
                    viewModel.setSiteVO(sitDownVO);
                } else {
                    viewModel.setSleepVO(sitDownVO);
                }

                showLoadingDialog();
            }
        });

        // time fields are picked via dialog, not typed
        binding.startTimeEdt.setInputType(InputType.TYPE_NULL);
        // Click and focus listeners both open the picker. On a focusable field the first tap may
        // only give focus, which the focus listener catches, and later taps on the focused field
        // arrive as clicks.
        binding.startTimeEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog(0);
            }
        });
        binding.startTimeEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(0);
                }
            }
        });

        binding.endTimeEdt.setInputType(InputType.TYPE_NULL);
        binding.endTimeEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog(1);
            }
        });

        binding.endTimeEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(1);
                }
            }
        });
    }

    /**
     * This parameter shadows the type field: 0 means the start time and any other value the end
     * time. It is final so the anonymous listener can capture it.
     */
    private void showTimeDialog(final int type) {
        int h, m;
        if (type == 0) {
            h = startHour;
            m = startMinute;
        } else {
            h = endHour;
            m = endMinute;
        }

        // Opens a 24-hour picker in the holo light theme at the stored hour and minute. Confirming
        // passes the choice to setTime with the same type.
        TimePickerDialog dialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                setTime(type, hourOfDay, minute);
            }
        }, h, m, true);

        dialog.show();
    }

    /**
     * Stores the time for the next picker and writes it as hour, minute and a fixed ":00", each
     * part passed through DateTimeUtils.getDateStr. For example, setTime(1, 22, 30) sets endHour
     * 22 and endMinute 30, and writes getDateStr(22) + ":" + getDateStr(30) + ":00" into
     * endTimeEdt.
     */
    private void setTime(int type, int h, int m) {
        if (type == 0) {
            startHour = h;
            startMinute = m;
            binding.startTimeEdt.setText(DateTimeUtils.getDateStr(h) + ":" + DateTimeUtils.getDateStr(m) + ":00");
        } else {
            endHour = h;
            endMinute = m;
            binding.endTimeEdt.setText(DateTimeUtils.getDateStr(h) + ":" + DateTimeUtils.getDateStr(m) + ":00");
        }
    }
}
