/*
 * Edits how often a device uploads its location, reusing the step-counter setting layout with its
 * time fields and two labels hidden. onCreate reads the DeviceVO extra, hides those views, wires
 * the inputs, subscribes to the load and save results, then loads the current timers by device id
 * behind a loading mask. Only the first timer in the loaded list is used. Its times go through
 * setTime into the hidden fields, and its minutes value goes into the interval box. Saving always
 * sends a whole-day window with the interval as typed, and the screen closes once the server
 * reports success.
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
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.LocationSettingListResultBean;
import com.garvivik.easytouch.entity.device.LocationSettingVO;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.LocationSettingViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class LocationSettingActivity extends BaseActivity {
    private StepCounterSettingBinding binding;

    /**
     * These are the start values for the time pickers, and setTime updates them from a loaded
     * timer. With the time fields hidden, they only track what those hidden fields hold.
     */
    private int startHour = 8;
    private int startMinute = 0;
    private int endHour = 22;
    private int endMinute = 0;

    private DeviceVO deviceVO;
    private LocationSettingViewModel viewModel;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, LocationSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.step_counter_setting);
        setupToolbar(binding);
        setToolbarTitle("位置上传");

        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        // Hiding these four views leaves the interval as the only time setting shown. The saved
        // window is fixed in the save handler instead.
        binding.startTimeEdt.setVisibility(View.GONE);
        binding.endTimeEdt.setVisibility(View.GONE);
        binding.textView30.setVisibility(View.GONE);
        binding.textView31.setVisibility(View.GONE);
        viewModel = ViewModelProviders.of(this).get(LocationSettingViewModel.class);
        setListener();

        // On success the mask is cleared, and a list that is neither null nor empty fills the
        // fields from its element 0, ignoring any later entries. A null or empty list leaves the
        // fields as they were. Any other status shows the error tip.
        viewModel.getmLoadingSettingResult().observe(this, new Observer<Resource<LocationSettingListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<LocationSettingListResultBean> result) {
                if (result.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    if(result.data.getLocateTimerList() != null && result.data.getLocateTimerList().size()>0){
                        LocationSettingVO vo = result.data.getLocateTimerList().get(0);
                        // parseHour returns hour at index 0 and minute at index 1, and both are
                        // passed to setTime, which writes them into the hidden fields.
                        int[] start = com.garvivik.easytouch.support.utils.DateTimeUtils.parseHour(vo.getStime());
                        int[] end = com.garvivik.easytouch.support.utils.DateTimeUtils.parseHour(vo.getEtime());
                        setTime(0, start[0], start[1]);
                        setTime(1, end[0], end[1]);
                        // getMin fills the interval box, the only loaded value that stays visible.
                        binding.intervalEdt.setText(vo.getMin());
                    }
                }else{
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        // The loading dialog closes on every save result, but only a success shows the server's
        // return message and finishes.
        viewModel.getSettingResultData().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> result) {
                hiddenLoadingDialog();
                if (result.status == Status.SUCCESS) {
                    ToastUtils.showToast(result.data.getReturn_msg());
                    finish();
                }
            }
        });

        // Loads by getDeviceid, unlike the heart-rate setting screens, which use the uuid. The
        // reload listener repeats this same call.
        viewModel.loadSetting(deviceVO.getDeviceid());
        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.loadSetting(deviceVO.getDeviceid());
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
                // The window is always 00:00:00 to 23:59:59, whatever the hidden fields hold, so
                // loaded start and end times are never sent back. Only the interval comes from the
                // user, sent as typed.
                StepSettingVO vo = new StepSettingVO();
                vo.setImei(deviceVO.getDeviceid());
                vo.setStime("00:00:00");
                vo.setEtime("23:59:59");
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
     * getDateStr(minute) + ":00", so the seconds part is always 00. For example, a loaded start of
     * hour 8 and minute 0 becomes getDateStr(8) + ":" + getDateStr(0) + ":00".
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
