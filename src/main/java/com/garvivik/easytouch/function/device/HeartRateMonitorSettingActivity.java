/*
 * Loads and edits a device's heart-rate monitoring window and interval, reusing the step-counter
 * setting layout. onCreate reads the DeviceVO extra, wires the inputs, subscribes to the load and
 * save results, then requests the current setting by device uuid behind a loading mask. A loaded
 * setting is parsed into hour and minute pairs and passed through setTime, which keeps the four
 * time fields and the two text boxes in step, and the time pickers open at those same fields.
 * Saving sends the text of the three inputs and closes the screen once the server reports success.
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
import com.garvivik.easytouch.databinding.StepCounterSettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.device.T9s4gHeartTimeBean;
import com.garvivik.easytouch.entity.device.T9s4gHeartTimeResultBean;
import com.garvivik.easytouch.function.device.viewmodel.HeartRateMonitorViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class HeartRateMonitorSettingActivity extends BaseActivity {
    private StepCounterSettingBinding binding;

    /**
     * These hold the start and end times as last loaded or picked. They seed the time pickers, so
     * before any load or pick the pickers open at 8:00 and 22:00.
     */
    private int startHour = 8;
    private int startMinute = 0;
    private int endHour = 22;
    private int endMinute = 0;

    private DeviceVO deviceVO;
    private HeartRateMonitorViewModel viewModel;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, HeartRateMonitorSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.step_counter_setting);
        setupToolbar(binding);
        setToolbarTitle("心率检测设置");

        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        viewModel = ViewModelProviders.of(this).get(HeartRateMonitorViewModel.class);
        setListener();

        // On success the mask is cleared and, if the body carries data, both times and the
        // interval are filled in. Any other status shows the error tip, whose reload listener
        // below repeats the request.
        viewModel.getmLoadingSettingResult().observe(this, new Observer<Resource<T9s4gHeartTimeResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9s4gHeartTimeResultBean> result) {
                if (result.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    if(result.data.getData() != null){
                        T9s4gHeartTimeBean vo = result.data.getData();
                        // parseHour returns hour at index 0 and minute at index 1, and both go
                        // straight to setTime so the text box and the picker defaults change
                        // together.
                        int[] start = com.garvivik.easytouch.support.utils.DateTimeUtils.parseHour(vo.getHeart_start());
                        int[] end = com.garvivik.easytouch.support.utils.DateTimeUtils.parseHour(vo.getHeart_end());
                        setTime(0, start[0], start[1]);
                        setTime(1, end[0], end[1]);
                        binding.intervalEdt.setText(vo.getHeart_scope());
                    }
                }else{
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        // The loading dialog closes on every save result, but only a success shows the message and
        // finishes. On failure the user stays on the screen with the entered values.
        viewModel.getSettingResultData().observe(this, new Observer<Resource<T9S4GResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<T9S4GResultBean> result) {
                hiddenLoadingDialog();
                if (result.status == Status.SUCCESS) {
                    ToastUtils.showToast(result.data.getMsg());
                    finish();
                }
            }
        });

        // Loads by the device uuid. The reload listener repeats this same call after the error tip
        // is tapped.
        viewModel.loadSetting(deviceVO.getUuid());
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.loadSetting(deviceVO.getUuid());
            }
        });
    }


    private void setListener(){
        // TYPE_NULL keeps the soft keyboard from editing the field, so its text changes only
        // through the picker and setTime.
        binding.startTimeEdt.setInputType(InputType.TYPE_NULL);
        binding.startTimeEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(0);
            }
        });
        // The focus listener covers the first tap, which only moves focus into the field, and the
        // click listener covers taps while it already has focus.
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
                // The three texts are sent as shown: the two times in the form setTime wrote, with
                // a fixed ":00" seconds part, and the interval as typed.
                StepSettingVO vo = new StepSettingVO();
                vo.setImei(deviceVO.getUuid());
                vo.setStime(binding.startTimeEdt.getText().toString());
                vo.setEtime(binding.endTimeEdt.getText().toString());
                vo.setInterval_time(binding.intervalEdt.getText().toString());
                viewModel.setSetting(vo);
                showLoadingDialog();
            }
        });
    }

    /**
     * type 0 selects the start time and any other value selects the end time. The picker opens at
     * the stored values in 24-hour mode and writes its choice back through setTime.
     */
    private void showTimeDialog(final int type){
        int hour, minute;
        if(type == 0){
            hour = startHour;
            minute = startMinute;
        }else{
            hour = endHour;
            minute = endMinute;
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT,   new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                setTime(type, hourOfDay, minute);
            }
        }, hour, minute, true);
        timePickerDialog.show();
    }

    /**
     * Stores the pair for the next picker and writes the field as getDateStr(hour) + ":" +
     * getDateStr(minute) + ":00", so the seconds part is always 00. For example, hour 22 and
     * minute 30 give getDateStr(22) + ":" + getDateStr(30) + ":00".
     */
    private void setTime(int type, int hour, int minute){
        if(type == 0){
            startHour = hour;
            startMinute = minute;
            binding.startTimeEdt.setText(DateTimeUtils.getDateStr(hour)+":"+ DateTimeUtils.getDateStr(minute)+":00");
        }else{
            endHour = hour;
            endMinute = minute;
            binding.endTimeEdt.setText(DateTimeUtils.getDateStr(hour)+":"+ DateTimeUtils.getDateStr(minute)+":00");
        }
    }
}
