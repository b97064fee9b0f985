/*
 * Edits when and how often a device measures blood oxygen: a start time, an end time and an
 * interval. It reuses the step-counter layout. Loading by the device's uuid fills the fields, and
 * times come from a 24-hour TimePickerDialog instead of the keyboard. Saving sends the three field
 * texts as a StepSettingVO through the shared OxygenSettingViewModel. The four hour and minute
 * fields hold the last picked or loaded time so the picker opens on it, and setTime keeps them in
 * step with the text fields.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.TimePicker;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.StepCounterSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.device.T9s4gOxygenTimeBean;
import com.garvivik.easytouch.entity.device.T9s4gOxygenTimeResultBean;
import com.garvivik.easytouch.function.device.viewmodel.OxygenSettingViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class OxygenStepSettingActivity extends BaseActivity {

    private StepCounterSettingBinding binding;

    private OxygenSettingViewModel viewModel;

    private DeviceVO deviceVO;

    /**
     * These values only seed the picker, at 08:00 for the start and 22:00 for the end; the time
     * fields are not filled from them.
     */
    private int startHour = 8;
    private int startMinute = 0;
    private int endHour = 22;
    private int endMinute = 0;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent newIntent = new Intent(context, OxygenStepSettingActivity.class);
        newIntent.putExtra("PARAM_1", deviceVO);
        return newIntent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.step_counter_setting);
        setupToolbar(binding);
        setToolbarTitle("血氧检测设置");

        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        viewModel = ViewModelProviders.of(this).get(OxygenSettingViewModel.class);
        setListener();

        viewModel.getmLoadingSettingResult().observe(this, new Observer<Resource<T9s4gOxygenTimeResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9s4gOxygenTimeResultBean> resource) {
                if (resource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    // The start time decides everything, so an empty start leaves start, end and
                    // interval all as they were, even if the end or interval was loaded.
                    if (resource.data.getData() != null) {
                        T9s4gOxygenTimeBean bean = resource.data.getData();
                        if (!TextUtils.isEmpty(bean.getOxygen_start())) {
                            // parseHour's result is read as hour at index 0 and minute at index 1.
                            int[] startTime = DateTimeUtils.parseHour(bean.getOxygen_start());
                            int[] endTime = DateTimeUtils.parseHour(bean.getOxygen_end());
                            // Going through setTime also moves the picker's starting values to the
                            // loaded times.
                            setTime(0, startTime[0], startTime[1]);
                            setTime(1, endTime[0], endTime[1]);
                            binding.intervalEdt.setText(bean.getOxygen_scope());
                        }
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        viewModel.getSettingResultData().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> resource) {
                hiddenLoadingDialog();
                // Only success acts here; on failure the dialog is hidden, no message is shown,
                // and the screen stays open.
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getMsg());
                    finish();
                }
            }
        });

        // Listeners and observers are set before this first load, and reload repeats it with the
        // same uuid.
        viewModel.loadSetting(deviceVO.getUuid());
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.loadSetting(deviceVO.getUuid());
            }
        });

    }

    private void setListener() {
        // With TYPE_NULL no soft keyboard appears, so the time changes only through the picker.
        binding.startTimeEdt.setInputType(InputType.TYPE_NULL);
        binding.startTimeEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(0);
            }
        });
        // The focus listener covers the first tap on an unfocused field, which gives focus instead
        // of a click; later taps on the focused field arrive as clicks.
        binding.startTimeEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(0);
                }
            }
        });

        binding.endTimeEdt.setInputType(InputType.TYPE_NULL);
        binding.endTimeEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(1);
            }
        });
        binding.endTimeEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showTimeDialog(1);
                }
            }
        });

        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StepSettingVO stepSettingVO = new StepSettingVO();
                stepSettingVO.setImei(deviceVO.getUuid());
                // The field text is sent exactly as shown, so it is whatever setTime wrote, or the
                // layout's own text if no time was loaded or picked.
                stepSettingVO.setStime(binding.startTimeEdt.getText().toString());
                stepSettingVO.setEtime(binding.endTimeEdt.getText().toString());
                // The interval is sent as typed, with no check on it here.
                stepSettingVO.setInterval_time(binding.intervalEdt.getText().toString());

                viewModel.setSetting(stepSettingVO);
                showLoadingDialog();
            }
        });
    }

    private void showTimeDialog(final int type) {
        // Type 0 means the start time; any other value reads and later writes the end time.
        int h = type == 0 ? startHour : endHour;
        int m = type == 0 ? startMinute : endMinute;
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                setTime(type, hourOfDay, minute);
            }
        }, h, m, true);
        timePickerDialog.show();
    }

    /**
     * This is the only place where the stored hour and minute and the field text change together,
     * so picker and field cannot drift apart.
     */
    private void setTime(int type, int hour, int minute) {
        if (type == 0) {
            startHour = hour;
            startMinute = minute;
            // The text is hour, minute and a fixed "00" seconds part, joined by colons, with each
            // number formatted by getDateStr.
            binding.startTimeEdt.setText(DateTimeUtils.getDateStr(hour) + ":" + DateTimeUtils.getDateStr(minute) + ":00");
        } else {
            endHour = hour;
            endMinute = minute;
            binding.endTimeEdt.setText(DateTimeUtils.getDateStr(hour) + ":" + DateTimeUtils.getDateStr(minute) + ":00");
        }

    }
}
