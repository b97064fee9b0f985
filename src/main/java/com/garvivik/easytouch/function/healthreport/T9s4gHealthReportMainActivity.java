/*
 * Lets the user pick a date range and one of six health measures for a device, then opens the
 * detail list for that choice. The start and end text views hold the range, defaulting to a week
 * ago and today. Tapping either one opens a date picker seeded from that view's text, and the
 * picked date is written back only when the start stays before the end. initFunction fills the
 * grid from moduleVOList. A tap on a cell sends the device, that cell's type code, both current
 * date texts and a matching title to T9s4gHealthReportDetailListActivity.
 */
package com.garvivik.easytouch.function.healthreport;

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

public class T9s4gHealthReportMainActivity extends BaseActivity {

    private DeviceVO deviceVO;

    private HealthReportMainBinding binding;

    public static Intent newIntent(Context context, DeviceVO deviceVO) {
        Intent intent = new Intent(context, T9s4gHealthReportMainActivity.class);
        intent.putExtra("PARAM_1", deviceVO);
        return intent;
    }

    /**
     * Grid entries in display order. The click listener indexes this list by grid position, so it
     * must match the order the adapter was given.
     */
    private List<ModuleVO> moduleVOList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.health_report_main);
        setupToolbar(binding);
        setToolbarTitle("健康报表");
        // The device is not read on this screen; it is only forwarded to the detail list.
        deviceVO = getIntent().getParcelableExtra("PARAM_1");

        initFunction();
        binding.startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end field's text at tap time becomes the upper bound, so a new start must
                // come before the current end.
                showDatePicker(binding.startTime, binding.endTime.getText().toString());
            }
        });

        binding.endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bound skips the upper-bound check; onDateSet instead checks the end date
                // against the current start.
                showDatePicker(binding.endTime, null);
            }
        });
        // These texts seed the pickers, serve as the bounds in onDateSet and are the dates sent to
        // the detail screen.
        binding.endTime.setText(DateTimeUtils.getToday());
        binding.startTime.setText(DateTimeUtils.getBeforeWeekToday());
    }

    /**
     * A non-blank maxTime is an upper bound that the picked date must come before. The end picker
     * passes null and is checked against the start field instead. A rejected pick shows a toast
     * and leaves the text unchanged.
     */
    public void showDatePicker(final TextView timeTv, final String maxTime) {
        int year;
        int monthOfYear;
        int dayOfMonth;
        try {
            // The text is split on '-' into year, month and day. DatePickerDialog counts months
            // from zero, so a month part that parses to 3 becomes 2.
            String[] date = timeTv.getText().toString().split("-");
            year = StringUtils.parse2Int(date[0]);
            monthOfYear = StringUtils.parse2Int(date[1]) - 1;
            dayOfMonth = StringUtils.parse2Int(date[2]);
        } catch (Exception ex) {
            ex.printStackTrace();
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            monthOfYear = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog dialog = new DatePickerDialog(T9s4gHealthReportMainActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                StringBuilder stringBuilder = new StringBuilder();
                // monthOfYear arrives zero-based, so 1 is added before formatting: a picked month
                // index of 11 is written as month 12.
                stringBuilder.append(year).append("-").append(DateTimeUtils.getDateStr(monthOfYear + 1)).append("-").append(DateTimeUtils.getDateStr(dayOfMonth));
                String toDay = stringBuilder.toString();
                // maxTime was captured when the dialog opened, so the start picker compares with
                // the end text as it was at that moment.
                if (StringUtils.isNotBlank(maxTime)) {
                    if (!DateTimeUtils.isFromBeforeTo(toDay, maxTime, "yyyy-MM-dd")) {
                        ToastUtils.showToast("开始时间必须小于结束时间");
                        return;
                    }
                }
                // The identity comparison tells which field this dialog edits. Only the end field
                // is checked against the live start text.
                if (timeTv == binding.endTime && !DateTimeUtils.isFromBeforeTo(binding.startTime.getText().toString(), toDay, "yyyy-MM-dd")) {
                    ToastUtils.showToast("开始时间必须小于结束时间");
                    return;
                }
                timeTv.setText(toDay);

            }
        }, year, monthOfYear, dayOfMonth);
        dialog.show();
    }

    private void initFunction() {
        FunctionGridViewAdapter adapter = new FunctionGridViewAdapter(this, 1, ScreenUtils.dp2px(30), 13);
        binding.functionGrid.setAdapter(adapter);

        moduleVOList = new ArrayList<>();

        // Entries are added in display order: heart rate, blood pressure, blood sugar, steps,
        // sleep, electronic fence. This differs from the numeric order of the type codes. Each
        // item code is the type constant the detail screen receives.
        ModuleVO vo = new ModuleVO();
        vo.setItemcod(T9s4gHealthReportDetailListActivity.TYPE_HR);
        vo.setItemname("心率");
        vo.setImgPath(R.drawable.heart_rate);
        moduleVOList.add(vo);

        ModuleVO vo4 = new ModuleVO();
        vo4.setItemcod(T9s4gHealthReportDetailListActivity.TYPE_BP);
        vo4.setItemname("血压");
        vo4.setImgPath(R.drawable.device_bp);
        moduleVOList.add(vo4);

        ModuleVO vo5 = new ModuleVO();
        vo5.setItemcod(T9s4gHealthReportDetailListActivity.TYPE_BS);
        vo5.setItemname("血糖");
        vo5.setImgPath(R.drawable.device_bs);
        moduleVOList.add(vo5);

        ModuleVO vo1 = new ModuleVO();
        vo1.setItemcod(T9s4gHealthReportDetailListActivity.TYPE_STEP);
        vo1.setItemname("计步");
        vo1.setImgPath(R.drawable.step_counter);
        moduleVOList.add(vo1);

        ModuleVO vo2 = new ModuleVO();
        vo2.setItemcod(T9s4gHealthReportDetailListActivity.TYPE_SLEEP);
        vo2.setItemname("睡眠检测");
        vo2.setImgPath(R.drawable.sleep_monitor);
        moduleVOList.add(vo2);

        ModuleVO vo3 = new ModuleVO();
        vo3.setItemcod(T9s4gHealthReportDetailListActivity.TYPE_FE);
        vo3.setItemname("电子围栏");
        vo3.setImgPath(R.drawable.fence);
        moduleVOList.add(vo3);

        // The grid shows these entries in list order, and the click listener maps a position back
        // through moduleVOList, so both rely on the same ordering.
        adapter.resetItems(moduleVOList);

        binding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ModuleVO vo = moduleVOList.get(position);
                // The title is chosen from the type code, not read from the item name. A code that
                // matches none of the six constants leaves it empty.
                String title = "";
                if (T9s4gHealthReportDetailListActivity.TYPE_HR.equals(vo.getItemcod())) {
                    title = "心率";
                } else if (T9s4gHealthReportDetailListActivity.TYPE_STEP.equals(vo.getItemcod())) {
                    title = "计步";
                } else if (T9s4gHealthReportDetailListActivity.TYPE_SLEEP.equals(vo.getItemcod())) {
                    title = "睡眠检测";
                } else if (T9s4gHealthReportDetailListActivity.TYPE_FE.equals(vo.getItemcod())) {
                    title = "电子围栏";
                } else if (T9s4gHealthReportDetailListActivity.TYPE_BP.equals(vo.getItemcod())) {
                    title = "血压";
                } else if (T9s4gHealthReportDetailListActivity.TYPE_BS.equals(vo.getItemcod())) {
                    title = "血糖";
                }

                // The dates sent are the field texts at tap time, so the detail list uses whatever
                // range is currently shown.
                startActivity(T9s4gHealthReportDetailListActivity.newIntent(T9s4gHealthReportMainActivity.this,
                        deviceVO, vo.getItemcod(),
                        binding.startTime.getText().toString(),
                        binding.endTime.getText().toString(),
                        title));
            }
        });
    }
}
