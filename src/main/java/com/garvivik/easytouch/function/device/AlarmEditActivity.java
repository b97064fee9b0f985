/*
 * Creates one alarm, or edits one, inside a device's alarm list passed in as JSON, and then sends
 * the whole list back. PARAM holds the IMEI, PARAM_1 the index (-1 for new) and PARAM_2 the list;
 * when an index is given, init fills the form from that alarm. On save the form becomes a DevAlarm
 * with an HHMM time and a 7-bit day mask from getDols, and AlarmEditViewModel.setData submits the
 * list. A successful result closes the screen and posts AddressBookChangeEvent so the list screen
 * refreshes.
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
import com.garvivik.easytouch.databinding.AlarmInputLlBinding;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.eventbus.AddressBookChangeEvent;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.function.device.viewmodel.AlarmEditViewModel;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendatro.csslibrary.DevAlarm;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AlarmEditActivity extends BaseActivity {
    private AlarmInputLlBinding binding;
    private AlarmEditViewModel viewModel;
    private String imei;

    public static Intent newIntent(Context context, String imei, int index,String devAlarmStr) {
        Intent intent = new Intent(context, AlarmEditActivity.class);
        intent.putExtra("PARAM", imei);
        intent.putExtra("PARAM_1", index);
        intent.putExtra("PARAM_2",devAlarmStr);
        return intent;
    }

    /**
     * -1 means add a new alarm; any other value is a position in oldAlarmList.
     */
    private int index;

    /**
     * Replaced in onCreate by the parsed extra and may become null there, a case the save handler
     * covers.
     */
    private List<DevAlarm> oldAlarmList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.alarm_input_ll);
        setupToolbar(binding);
        setToolbarTitle("闹钟编辑");

        imei = getIntent().getStringExtra("PARAM");
        index = getIntent().getIntExtra("PARAM_1",-1);
        Log.e("Test","index=="+index);
        String devAlarmsStr=getIntent().getStringExtra("PARAM_2");
        // Gson.fromJson returns null for a null string, so an intent without PARAM_2 leaves the
        // list null.
        oldAlarmList=new Gson().fromJson(devAlarmsStr,new TypeToken<List<DevAlarm>>(){}.getType());



        // init only touches views, so it can run before the view model is set up.
        if (index != -1) {
            DevAlarm alarm = oldAlarmList.get(index);
            init(alarm);
        }
        viewModel = ViewModelProviders.of(this).get(AlarmEditViewModel.class);
        viewModel.setImei(imei);

        // TYPE_NULL gives this field no soft keyboard, so the time is entered only through the
        // picker.
        binding.timeEdt.setInputType(InputType.TYPE_NULL);
        binding.timeEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeDialog(0, true);
            }
        });
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String note = binding.nameEdt.getText().toString();
                String time = binding.timeEdt.getText().toString();

                // The yes radio maps to music ID 1 and anything else to 2; init reads the same
                // mapping back.
                int mussicID = binding.yes.isChecked() ? 1 : 2;

                if (StringUtils.isBlank(note)) {
                    ToastUtils.showToast("请输入名称");
                    return;
                }
                if (StringUtils.isBlank(time)) {
                    ToastUtils.showToast("请选择时间");
                    return;
                }

                // Covers a null list from Gson when PARAM_2 was missing, so a new alarm can still
                // be added.
                if (oldAlarmList == null) {
                    oldAlarmList = new ArrayList<>();
                }
                if (index == -1) {
                    // The colon is stripped, so "07:45" is stored as "0745", the form that init
                    // splits back with substring.
                    DevAlarm alarm = new DevAlarm(mussicID, time.replace(":", ""), getDols(), note,true);
                    oldAlarmList.add(alarm);
                } else {
                    // Edits the object inside oldAlarmList in place and turns it back on; the
                    // other alarms are sent unchanged.
                    DevAlarm alarm = oldAlarmList.get(index);
                    alarm.setStart(true);
                    alarm.setMussicID(mussicID);
                    alarm.setTime(time.replace(":", ""));
                    alarm.setDol(getDols());
                    alarm.setNote(note);
                }

                // The whole list is sent, including the new or edited alarm; the getAddResult
                // observer hides the loading dialog.
                viewModel.setData(oldAlarmList);
                showLoadingDialog();
            }
        });
        viewModel.getAddResult().observe(this, new Observer<Resource<BaseHttpBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BaseHttpBean> resource) {
                hiddenLoadingDialog();
                if (resource.status == Status.SUCCESS) {
                    ToastUtils.showToast(resource.data.getReturn_msg());
                    // AlarmClockActivity is still registered when the event is posted, so it
                    // refreshes its list.
                    finish();
                    EventBus.getDefault().post(new AddressBookChangeEvent());
                    Log.e("Test", "AddressBookChangeEvent>>>>>>");
                } else {
                    ToastUtils.showToast(resource.message);
                }
            }
        });
    }


    /**
     * Expects getTime in HHMM form with at least four characters; for example "0630" shows as
     * "06:30". Each set bit of getDol checks one box, from 0x40 for checkBox8 down to 0x01 for
     * checkBox2, the same order getDols writes. Boxes are only ever checked here, never cleared,
     * so the layout's defaults decide the days whose bits are unset.
     */
    private void init(DevAlarm alarm) {
        binding.timeEdt.setText(alarm.getTime().substring(0, 2) + ":" + alarm.getTime().substring(2, 4));
        binding.nameEdt.setText(alarm.getNote());
        binding.yes.setChecked(alarm.getMussicID() == 1);
        binding.no.setChecked(alarm.getMussicID() == 2);

        String dolStr=Integer.toBinaryString(alarm.getDol());


        if((alarm.getDol()&0x40)==0x40)
            binding.checkBox8.setChecked(true);
        if((alarm.getDol()&0x20)==0x20)
            binding.checkBox7.setChecked(true);
        if((alarm.getDol()&0x10)==0x10)
            binding.checkBox6.setChecked(true);
        if((alarm.getDol()&0x08)==0x08)
            binding.checkBox5.setChecked(true);
        if((alarm.getDol()&0x04)==0x04)
            binding.checkBox4.setChecked(true);
        if((alarm.getDol()&0x02)==0x02)
            binding.checkBox3.setChecked(true);
        if((alarm.getDol()&0x01)==0x01)
            binding.checkBox2.setChecked(true);



    }

    /**
     * Writes one character per box from checkBox8 to checkBox2 and parses the 7 characters as
     * binary, so checkBox8 is bit 0x40 and checkBox2 is 0x01. For example, only checkBox8 and
     * checkBox2 checked gives "1000001", which is 65 (0x41); no boxes checked gives 0.
     */
    private int getDols() {

        StringBuffer buffer=new StringBuffer();
        if(binding.checkBox8.isChecked())
            buffer.append("1");
        else
            buffer.append("0");
        if(binding.checkBox7.isChecked())
            buffer.append("1");
        else
            buffer.append("0");

        if(binding.checkBox6.isChecked())
            buffer.append("1");
        else
            buffer.append("0");
        if(binding.checkBox5.isChecked())
            buffer.append("1");
        else
            buffer.append("0");
        if(binding.checkBox4.isChecked())
            buffer.append("1");
        else
            buffer.append("0");
        if(binding.checkBox3.isChecked())
            buffer.append("1");
        else
            buffer.append("0");
        if(binding.checkBox2.isChecked())
            buffer.append("1");
        else
            buffer.append("0");

        int ret=Integer.parseInt(buffer.toString(),2);
        return ret;
    }

    /**
     * type and isTime only pick the picker's starting time. The only caller passes (0, true), so
     * it starts at 06:00.
     */
    private void showTimeDialog(int type, boolean isTime) {
        int hour = 0, min = 0;
        switch (type) {
            case 0:
                if (!isTime) {
                    hour = 12;
                    min = 30;
                    break;
                }
                hour = 6;
                min = 0;
                break;
            case 1:
                if (isTime) {
                    hour = 13;
                } else {
                    hour = 18;
                }
                min = 0;
                break;
            default:
                if (isTime) {
                    hour = 19;
                } else {
                    hour = 22;
                }
                min = 0;
                break;

        }

        // The final true selects 24-hour mode, matching the HH:MM text that setTime writes; type
        // and isTime are captured and passed through to setTime.
        TimePickerDialog dialog = new TimePickerDialog(this, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker view, int h, int m) {
                AlarmEditActivity.this.setTime(type, isTime, h, m);
            }
        }, hour, min, true);
        dialog.show();
    }

    /**
     * Only hour and minute are used: each is formatted by DateTimeUtils.getDateStr and the two are
     * joined with a colon, which the save handler later strips to get HHMM.
     */
    private void setTime(int type, boolean isTime, int hour, int min) {
        String timeStr = DateTimeUtils.getDateStr(hour) + ":" + DateTimeUtils.getDateStr(min);
        binding.timeEdt.setText(timeStr);
    }


}
