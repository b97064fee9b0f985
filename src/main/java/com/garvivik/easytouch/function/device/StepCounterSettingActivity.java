/*
 * Edits a device's step counting time window and, for some vendors, the check interval. The window
 * is held twice. startHour/startMinute and endHour/endMinute seed the time pickers, while the text
 * of the two time fields is what gets sent; setTime keeps the two in step. For vendors "2", "5"
 * and "6" the window comes from the device's step_time and the interval field is hidden. For other
 * vendors the setting is fetched from the view model by device id, and the first returned setting
 * fills the form. Saving sends the three field texts plus the device to the view model and closes
 * the screen on success.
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
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.StepSettingListResultBean;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.StepCounterViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class StepCounterSettingActivity extends BaseActivity {
    private StepCounterSettingBinding binding;
    private StepCounterViewModel viewModel;
    private DeviceVO deviceVO;
    /**
     * These are the picker start values used until setTime runs, for example when a loaded setting
     * list is empty.
     */
    private int startHour = 8;
    private int startMinute = 0;
    private int endHour = 22;
    private int endMinute = 0;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, StepCounterSettingActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.step_counter_setting);
        setupToolbar(binding);
        setToolbarTitle("计步检测间隔");
        deviceVO = getIntent().getParcelableExtra("PARAM_1");
        // Vendors "2", "5" and "6" skip the server load: the mask is cleared at once, and the
        // interval field and its label are hidden.
        if (deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6")) {
            binding.loadingMaskView.showFinishLoad();
            binding.intervalEdt.setVisibility(View.GONE);
            binding.textView9.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(deviceVO.getStep_time())) {
                // step_time is expected as two times joined by a dash. Each side goes through
                // DateTimeUtils.parseHour, and the first two elements of the result are used as
                // hour and minute. Any other number of parts leaves the fields unset, so the
                // pickers open at 8:00 and 22:00.
                String[] times = deviceVO.getStep_time().split("-");
                if (times.length == 2) {
                    int[] st = DateTimeUtils.parseHour(times[0]);
                    int[] et = DateTimeUtils.parseHour(times[1]);

                    setTime(0, st[0], st[1]);
                    setTime(1, et[0], et[1]);

                }
            } else {
                // 默认 7:00 -- 21:00
                setTime(0, 7, 0);
                setTime(1, 21, 0);
            }
        }

        viewModel = ViewModelProviders.of(this).get(StepCounterViewModel.class);


        setListener();
        viewModel.getmLoadingSettingResult().observe(this, new Observer<Resource<StepSettingListResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<StepSettingListResultBean> stepSettingListResultBeanResource) {
                if (stepSettingListResultBeanResource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    // Only the first setting in the list is used. Its stime and etime are parsed
                    // the same way as step_time, and the interval text is copied as given.
                    if (stepSettingListResultBeanResource.data.getPeSettingList() != null && stepSettingListResultBeanResource.data.getPeSettingList().size() > 0) {
                        StepSettingVO stepSettingVO = stepSettingListResultBeanResource.data.getPeSettingList().get(0);
                        int[] st = DateTimeUtils.parseHour(stepSettingVO.getStime());
                        int[] et = DateTimeUtils.parseHour(stepSettingVO.getEtime());
                        setTime(0, st[0], st[1]);
                        setTime(1, et[0], et[1]);

                        binding.intervalEdt.setText(stepSettingVO.getInterval_time());

                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }

            }
        });


        viewModel.getSettingResultData().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                hiddenLoadingDialog();
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    // Failures only hide the loading dialog; no message is shown and the screen
                    // stays open.
                    ToastUtils.showToast(baseHttpBeanResource.data.getReturn_msg());
                    finish();
                }
            }
        });
        // This is the same vendor test, negated, so exactly one source fills the form: either the
        // device record above or the server load here.
        if (!(deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6"))) {
            viewModel.loadSetting(deviceVO.getDeviceid());
            binding.loadingMaskView.showLoading();

            binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
                @Override
                public void onReloadClick() {
                    viewModel.loadSetting(deviceVO.getDeviceid());
                }
            });
        }
    }

    private void setListener() {
        // TYPE_NULL keeps the soft keyboard from editing the field, so its text changes only
        // through setTime.
        binding.startTimeEdt.setInputType(InputType.TYPE_NULL);
        binding.startTimeEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog(0);
            }
        });

        // A tap that only moves focus into the field does not deliver a click. The focus listener
        // opens the picker in that case, and the click listener covers later taps.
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

        binding.settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The times are sent as the text shown in the fields, in setTime's hour:minute:00
                // form. The interval text is read even when its field is hidden.
                StepSettingVO stepSettingVO = new StepSettingVO();
                stepSettingVO.setImei(deviceVO.getDeviceid());
                stepSettingVO.setStime(binding.startTimeEdt.getText().toString());
                stepSettingVO.setEtime(binding.endTimeEdt.getText().toString());
                stepSettingVO.setInterval_time(binding.intervalEdt.getText().toString());
                viewModel.setSetting(stepSettingVO, deviceVO);
                showLoadingDialog();
            }
        });
    }

    /**
     * type 0 edits the start time and any other value edits the end time. The picker opens at the
     * stored values in 24-hour mode and reports back through setTime with the same type.
     */
    private void showTimeDialog(final int type) {
        int targetHour = 0;
        int targetMinute = 0;
        if (type == 0) {
            targetHour = startHour;
            targetMinute = startMinute;
        } else {
            targetHour = endHour;
            targetMinute = endMinute;
        }

        new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                setTime(type, hourOfDay, minute);
            }
        }, targetHour, targetMinute, true).show();
    }

    /**
     * For example, setTime(0, 7, 0) stores startHour 7 and startMinute 0 and sets the start field
     * to getDateStr(7) + ":" + getDateStr(0) + ":00". The next start picker then opens at 7:00.
     */
    private void setTime(int type, int hour, int minute) {
        if (type == 0) {
            this.startHour = hour;
            this.startMinute = minute;
            binding.startTimeEdt.setText(DateTimeUtils.getDateStr(startHour) + ":" + DateTimeUtils.getDateStr(startMinute) + ":00");
        } else {
            this.endHour = hour;
            this.endMinute = minute;
            binding.endTimeEdt.setText(DateTimeUtils.getDateStr(endHour) + ":" + DateTimeUtils.getDateStr(endMinute) + ":00");
        }
    }
}
