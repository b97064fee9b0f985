/*
 * Front screen of the health reports for one device: a grid of six measurement kinds and two date
 * fields that bound the period. onCreate binds the layout, reads the device from PARAM_1, fills
 * the grid, wires both date fields to showDatePicker, and then starts the range at one week before
 * today and ends it today. Tapping a grid entry opens the detail list with the entry's item code,
 * both dates as the fields read at that moment, and the entry's name as title.
 */
package com.garvivik.easytouch.function.healthreport;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.HealthReportMainBinding;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.homepage.adapter.FunctionGridViewAdapter;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.utils.ScreenUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HealthReportMainActivity extends BaseActivity {

    private HealthReportMainBinding binding;
    private List<ModuleVO> moduleVOList;
    private DeviceVO deviceVO;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, HealthReportMainActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.health_report_main);

        setupToolbar(binding);
        setToolbarTitle("健康报表");

        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        // The grid is built before the date fields are filled. Its click handler reads the fields
        // only when an entry is tapped, so by then the defaults set below are in place.
        initFunction();

        // 设置选择时间
        binding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start picker is capped by the end date as it reads now. The end picker
                // passes no cap; its pick is checked against the start date when it is set.
                showDatePicker(binding.startTime, binding.endTime.getText().toString());
            }
        });
        binding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(binding.endTime, null);
            }
        });

        binding.endTime.setText(DateTimeUtils.getToday());
        binding.startTime.setText(DateTimeUtils.getBeforeWeekToday());

    }

    /**
     * 显示日期选择
     */
    public void showDatePicker(final TextView timeTv,final String maxTime) {
        // The picker opens at the date already in timeTv and writes a pick back only if it passes
        // the range checks in onDateSet.
        int currYear = 0;
        int currMonth = 0;
        int currDay = 0;

        try {
            // 解析当前时间
            String[] ds = timeTv.getText().toString().split("-");
            // The text must split on "-" into at least three parts; fewer throws
            // ArrayIndexOutOfBoundsException, and the catch falls back to today. The month is
            // lowered by one because DatePickerDialog counts months from 0, so text month 3 seeds
            // index 2.
            currYear = StringUtils.parse2Int(ds[0]);
            currMonth = StringUtils.parse2Int(ds[1])-1;
            currDay = StringUtils.parse2Int(ds[2]);
        } catch(Exception e) {
            e.printStackTrace();
            Calendar now = Calendar.getInstance();
            currYear = now.get(Calendar.YEAR);
            currMonth = now.get(Calendar.MONTH);
            currDay = now.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePickerDailog = new DatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so index 2 becomes 3 before getDateStr
                        // formats it. The string is built to match the yyyy-MM-dd pattern that the
                        // checks below parse.
                        String date = year + "-" + DateTimeUtils.getDateStr((monthOfYear + 1)) + "-" + DateTimeUtils.getDateStr(dayOfMonth);

                        // Only the start field passes maxTime, so this check runs only when
                        // picking a start date: the pick must come before the end text as it read
                        // when the picker opened, or it is dropped with a toast.
                        if(StringUtils.isNotBlank(maxTime) && !DateTimeUtils.isFromBeforeTo(date, maxTime, "yyyy-MM-dd")) {
                            // 结束时间必须大于开始时间
                            ToastUtils.showToast("开始时间必须小于结束时间");
                            return;
                        }

                        String startText = binding.startTime.getText().toString();
                        // Only the end field reaches this check. The pick must come after the
                        // start text as it reads now, and a blank start skips the check. A
                        // rejected pick leaves the field unchanged.
                        if(timeTv == binding.endTime && StringUtils.isNotBlank(startText) && !DateTimeUtils.isFromBeforeTo(startText, date, "yyyy-MM-dd")) {
                            ToastUtils.showToast("结束时间必须大于开始时间");
                            return;
                        }

                        timeTv.setText(date);
                    }
                },
                currYear,
                currMonth,
                currDay);
        datePickerDailog.show();
    }

    /**
     * 初始化功能列表
     */
    private void initFunction() {

        // 初始化gridview的adapter
        final FunctionGridViewAdapter adapter = new FunctionGridViewAdapter(this, 1,
                ScreenUtils.dp2px(30),
                13);
        binding.functionGrid.setAdapter(adapter);
        // 构造功能列表
        moduleVOList = new ArrayList<>();

        // Grid order differs from code order: positions 0 to 5 hold codes 0, 4, 5, 1, 2 and 3. The
        // click handler therefore looks the code up by position in moduleVOList and never uses the
        // position itself as the code.
        ModuleVO moduleVO = new ModuleVO();
        moduleVO.setItemcod("0");
        moduleVO.setItemname("心率");
        moduleVO.setImgPath(R.drawable.heart_rate);
        moduleVOList.add(moduleVO);

        moduleVO = new ModuleVO();
        moduleVO.setItemcod("4");
        moduleVO.setItemname("血压");
        moduleVO.setImgPath(R.drawable.device_bp);
        moduleVOList.add(moduleVO);

        moduleVO = new ModuleVO();
        moduleVO.setItemcod("5");
        moduleVO.setItemname("血糖");
        moduleVO.setImgPath(R.drawable.device_bs);
        moduleVOList.add(moduleVO);

        moduleVO = new ModuleVO();
        moduleVO.setItemcod("1");
        moduleVO.setItemname("计步");
        moduleVO.setImgPath(R.drawable.step_counter);
        moduleVOList.add(moduleVO);

        moduleVO = new ModuleVO();
        moduleVO.setItemcod("2");
        moduleVO.setItemname("睡眠检测");
        moduleVO.setImgPath(R.drawable.sleep_monitor);
        moduleVOList.add(moduleVO);


        moduleVO = new ModuleVO();
        moduleVO.setItemcod("3");
        moduleVO.setItemname("电子围栏");
        moduleVO.setImgPath(R.drawable.fence);
        moduleVOList.add(moduleVO);


        // resetItems receives the same list that the click handler indexes, so the two stay in
        // step when entries are added or reordered.
        adapter.resetItems(moduleVOList);

        binding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = "";

                ModuleVO moduleVO = moduleVOList.get(position);
                // The name sent as the title repeats each entry's itemname by code. A code outside
                // 0 to 5 would leave the title empty.
                if("0".equals(moduleVO.getItemcod())) {
                    name="心率";
                } else if("1".equals(moduleVO.getItemcod())) {
                    name="计步";
                } else if("2".equals(moduleVO.getItemcod())) {
                    name="睡眠检测";
                } else if("3".equals(moduleVO.getItemcod())) {
                    name="电子围栏";
                } else if("4".equals(moduleVO.getItemcod())) {
                    name="血压";
                } else if("5".equals(moduleVO.getItemcod())) {
                    name="血糖";
                }

                // The dates are read at tap time, so they carry whatever the pickers last
                // accepted. The item code travels as the detail screen's type: tapping position 1
                // sends "4", its blood pressure type.
                startActivity(HealthReportDetailListActivity.newIntent(HealthReportMainActivity.this,
                        deviceVO, moduleVO.getItemcod(), binding.startTime.getText().toString(),
                        binding.endTime.getText().toString(), name));

            }
        });
    }

}
