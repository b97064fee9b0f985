package com.zendatro.widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.garvivik.easytouch.R;
import com.util.Utils;
import com.util.bean.Bp;
import com.util.bean.Dot;
import com.util.bean.Ecg;
import com.util.bean.SpO2H;

import java.util.ArrayList;
import java.util.List;

/**
 * The heart-rate trend of a list of records, one dot per record that has a heart rate (blood
 * pressure, blood oxygen and ECG records), newest first.
 */
public class HrLineChart extends LineChart {

    private static final int HR_MIN = 40;
    private static final int HR_MAX = 160;

    public HrLineChart(Context context) {
        super(context);
    }

    public HrLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @BindingAdapter("bind:hrTrend")
    public static void setHrTrend(HrLineChart chart, List<?> records) {
        if (records == null) {
            return;
        }
        List<Dot[]> dots = new ArrayList<>();
        for (Object record : records) {
            int hr;
            long ts;
            if (record instanceof Bp) {
                hr = ((Bp) record).getHr();
                ts = ((Bp) record).getTs();
            } else if (record instanceof SpO2H) {
                hr = ((SpO2H) record).getHr();
                ts = ((SpO2H) record).getTs();
            } else if (record instanceof Ecg) {
                hr = ((Ecg) record).getHr();
                ts = ((Ecg) record).getTs();
            } else {
                continue;
            }
            dots.add(new Dot[]{Dot.create(ts, hr, chart.transformX(dots.size()), chart.transformY(hr))});
        }
        chart.setList(dots);
    }

    /** 1dp a beat, from HR_MIN on the base line at 152dp up to HR_MAX; rates outside are clamped. */
    public float transformY(int hr) {
        int clamped = Math.max(HR_MIN, Math.min(HR_MAX, hr));
        return mTransformUtils.dip2px_f(152 - (clamped - HR_MIN));
    }

    @Override
    protected String formatValue(float value) {
        return String.valueOf((int) value);
    }

    @Override
    protected void setDotColorByValue(Paint p, float value) {
        p.setColor(Utils.getHrStatusText((int) value) == R.string.status_normal ? 0xFF1CF3F9 : 0xFFE21040);
    }
}
