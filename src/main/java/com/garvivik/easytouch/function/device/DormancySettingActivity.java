/*
 * Lets the user choose a sleep schedule for one device: a fixed 22:00–06:00 window, no sleep, or a
 * custom start and end time. onCreate reads the DeviceVO extra, asks the view model to load the
 * current setting, and marks the matching choice in show. Each choice builds a DormancyVO and goes
 * through a confirm dialog; onConfirm then saves it through the view model. The start and end
 * fields keep the chosen time, which setTime checks and writes to the screen.
 */
package com.garvivik.easytouch.function.device;

import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TimePicker;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.DormancySettingBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.DormancyResultBean;
import com.garvivik.easytouch.entity.device.DormancyVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.DormancySettingViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;

public class DormancySettingActivity extends BaseActivity {

    /**
     * The device goes into the "PARAM_1" extra, which onCreate reads back as a Parcelable, so
     * DeviceVO must be Parcelable.
     */
    public static Intent newIntent(Context context, DeviceVO v) {
        Intent i = new Intent(context, DormancySettingActivity.class);
        i.putExtra("PARAM_1", v);
        return i;
    }

    private DormancySettingBinding binding;


    /**
     * The value CLOSE is compared against the sleep_type that the server returns in show; "0"
     * means the device never sleeps.
     */
    private final String OPEN = "1", CLOSE = "0";

    private DormancySettingViewModel viewModel;
    private DeviceVO deviceVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dormancy_setting);
        setupToolbar(binding);
        setToolbarTitle("休眠设置");
        // deviceVO is used by every click handler and by reload, so the activity must be started
        // with newIntent or those handlers get a null device.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        viewModel = ViewModelProviders.of(this).get(DormancySettingViewModel.class);

        binding.loadingMaskView.showLoading();
        binding.loadingMaskView.setReloadListener(new LoadingMaskView.OnReloadClickListener() {
            @Override
            public void onReloadClick() {
                viewModel.loading(deviceVO.getDeviceid());
            }
        });

        // The save result is handled here. It closes the loading dialog on every result. On
        // success it shows the server's return message and finishes the activity; otherwise it
        // shows the error message.
        viewModel.getmSettingResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> baseHttpBeanResource) {
                hiddenLoadingDialog();
                if (baseHttpBeanResource.status == Status.SUCCESS) {
                    ToastUtils.showToast(baseHttpBeanResource.data.getReturn_msg());
                    finish();
                } else {
                    ToastUtils.showToast(baseHttpBeanResource.message);
                }
            }
        });


        // The load result is handled here. A failure shows the mask's error tip, whose reload
        // listener calls loading again. If the payload cannot be read, the exception is caught,
        // and show(null) leaves every choice unmarked.
        viewModel.getmLoadingResult().observe(this, new Observer<Resource<DormancyResultBean>>() {
            @Override
            public void onChanged(@Nullable Resource<DormancyResultBean> dormancyResultBeanResource) {
                if (dormancyResultBeanResource.status == Status.SUCCESS) {
                    binding.loadingMaskView.showFinishLoad();
                    try {
                        show(dormancyResultBeanResource.data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                        show(null);
                    }
                } else {
                    binding.loadingMaskView.showLoadErrorTip();
                }
            }
        });

        binding.defaultBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This preset uses the same fixed window that show checks for, so a saved default
                // is marked again as check1 when the screen reloads.
                DormancyVO d = new DormancyVO();
                d.setImei(deviceVO.getDeviceid());
                d.setSleep_type("1");
                d.setStart_time("22:00:00");
                d.setEnd_time("06:00:00");
                showConfirmDialog("请确认您的设备处于唤醒状态并且电量大于10%（手表休眠时间，无法操作任何指令）", 0, d);
            }
        });
        binding.neverBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The never option sends only the IMEI and sleep type "0", with no times.
                DormancyVO d = new DormancyVO();
                d.setImei(deviceVO.getDeviceid());
                d.setSleep_type("0");
                showConfirmDialog("请确认您的设备处于唤醒状态并且电量大于10%（手表休眠时间，无法操作任何指令）", 0, d);
            }
        });
        binding.customBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomText(true);
            }
        });
        binding.customOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start and end text fields hold hours and minutes. Appending ":00" gives the
                // HH:mm:ss form that the presets use, so 23:30 becomes "23:30:00".
                DormancyVO d = new DormancyVO();
                d.setImei(deviceVO.getDeviceid());
                d.setSleep_type("1");
                d.setStart_time(binding.startEdt.getText().toString() + ":00");
                d.setEnd_time(binding.endEdt.getText().toString() + ":00");
                showConfirmDialog("请确认您的设备处于唤醒状态并且电量大于10%（手表休眠时间，无法操作任何指令）", 0, d);
            }
        });

        binding.startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(0);
            }
        });
        binding.endLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(1);
            }
        });
        viewModel.loading(deviceVO.getDeviceid());
    }

    /**
     * Exactly one mark is shown. Sleep type "0" shows check2, the exact 22:00:00–06:00:00 window
     * shows check1, and any other window shows check3 with the custom time fields filled in.
     */
    private void show(DormancyVO d) {
        if (d == null) {
            return;
        }

        if (CLOSE.equals(d.getSleep_type())) {
            binding.check2.setVisibility(View.VISIBLE);
            return;
        }

        if ("22:00:00".equals(d.getStart_time()) && "06:00:00".equals(d.getEnd_time())) {
            binding.check1.setVisibility(View.VISIBLE);
            return;
        }

        binding.check3.setVisibility(View.VISIBLE);
        showCustomText(true);
        try {
            String[] ss = d.getStart_time().split(":");
            String[] es = d.getEnd_time().split(":");
            int sh = Integer.parseInt(ss[0]), sm = Integer.parseInt(ss[1]);
            int eh = Integer.parseInt(es[0]), em = Integer.parseInt(es[1]);
            // The end fields are set before setTime(0, …) because setTime rejects a start equal to
            // the stored end. For a loaded window of 06:00–08:00, the default end of 6:00 would
            // otherwise refuse the start of 06:00.
            endH = eh;
            endM = em;
            setTime(0, sh, sm);
            setTime(1, eh, em);
        } catch (Exception ex) {
            ex.printStackTrace();
            // If the times cannot be parsed, the fields fall back to the stored values, which are
            // 22:00 and 06:00 unless the parse already changed the end.
            setTime(0, startH, startM);
            setTime(1, endH, endM);
        }
    }

    @Override
    public void onConfirm(int type, Object d) {
        super.onConfirm(type, d);
        // Each showConfirmDialog call in this activity passes a DormancyVO, which is why this cast
        // holds.
        saveData((DormancyVO) d);
    }

    private void saveData(DormancyVO d) {
        viewModel.save(d);
        // The loading dialog opened here is closed by the save-result observer, whether the save
        // succeeds or fails.
        showLoadingDialog();
    }

    private void showCustomText(boolean show) {
        if (show) {
            binding.startLayout.setVisibility(View.VISIBLE);
            binding.endLayout.setVisibility(View.VISIBLE);
            binding.customOk.setVisibility(View.VISIBLE);
        } else {
            binding.startLayout.setVisibility(View.GONE);
            binding.endLayout.setVisibility(View.GONE);
            binding.customOk.setVisibility(View.GONE);
        }
    }

    /**
     * These fields hold the current custom window in 24-hour time. They seed the time pickers and
     * are the values that setTime checks against. The defaults match the preset window of
     * 22:00–06:00.
     */
    private int startH = 22, startM = 0, endH = 6, endM = 0;

    /**
     * Type 0 edits the start time and any other type edits the end time. The 24-hour picker opens
     * at the current value, and the chosen time goes through setTime, which can still reject it.
     */
    private void showTimeDialog(final int type) {
        int dateH, dateM;
        if (type == 0) {
            dateH = startH;
            dateM = startM;
        } else {
            dateH = endH;
            dateM = endM;

        }
        new TimePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        setTime(type, hourOfDay, minute);
                    }
                },
                dateH, dateM, true).show();
    }


    private void setTime(int type, int h, int m) {
        switch (type) {
            case 0:
                // A start equal to the end would leave a zero-length window, so the change is
                // refused with a toast, and the fields and label stay as they were.
                if (h == endH && m == endM) {
                    ToastUtils.showToast("无效设置");
                    return;
                }
                startH = h;
                startM = m;
                binding.startEdt.setText(DateTimeUtils.getDateStr(h) + ":" + DateTimeUtils.getDateStr(m));
                break;
            case 1:
                if (h == startH && m == startM) {
                    ToastUtils.showToast("无效设置");
                    return;
                }
                endH = h;
                endM = m;
                binding.endEdt.setText(DateTimeUtils.getDateStr(h) + ":" + DateTimeUtils.getDateStr(m));
                break;
        }

        // The label shows whether the end falls on the same day or the next. For 22:00 to 06:00,
        // 22 is not less than 6, so the next-day text is shown; for 01:00 to 06:00, the same-day
        // text is shown.
        if (startH < endH || (startH == endH && startM < endM)) {
            binding.tipTv.setText("今日");
        } else {
            binding.tipTv.setText("次日");
        }
    }


}
