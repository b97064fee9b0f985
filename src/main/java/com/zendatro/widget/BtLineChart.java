/*
 * Temperature line chart that shows labels in Celsius or Fahrenheit, places points on a fixed
 * 34-to-40 scale and colours each dot by temperature band. Values outside that range are squeezed
 * into narrow bands just below 34 and just above 40 before positioning, so extreme readings still
 * appear on the chart.
 */
package com.zendatro.widget;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.util.Utils;

public class BtLineChart extends LineChart {
    /** true为华氏度，相反则为摄氏度 */
    private boolean isTempF;

    public BtLineChart(Context context) {
        super(context);
    }

    public BtLineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BtLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BtLineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override protected String formatValue(float value) {
        return Utils.toStringTemp(value,isTempF);
    }

    public float transformY(double yValue) {
        float temp = getFixedTemp(yValue);
        // 34 sits at 152 dip and each degree lifts the point by intervalValue dip; with
        // intervalValue 20, a reading of 37 gives 152 − 60 = 92 dip.
        float offset = intervalValue * (temp - 34);
        return mTransformUtils.dip2px_f(152 - offset);
    }

    @Override protected void setDotColorByValue(Paint p, float value) {
        // Bands are half-open: 36 to below 37.3, 37.3 to below 38, 38 to below 40; 40 and above,
        // and negative values, take the last colour.
        if (value >= 0 && value < 36f) {
            p.setColor(0xFF1E69F7);
        } else if (value >= 36.0f & value < 37.3f) {
            p.setColor(0xFF1CF3F9);
        } else if (value >= 37.3f & value < 38f) {
            p.setColor(0xFFFAC91F);
        } else if (value >= 38f & value < 40f) {
            p.setColor(0xFFE21040);
        } else {
            p.setColor(0xFFD00003);
        }
    }

    public void setUnit(boolean isTempF) {
        this.isTempF = isTempF;
        // postInvalidate schedules a redraw from any thread so the labels reformat in the new
        // unit.
        postInvalidate();
    }

    private float getFixedTemp(double yValue) {
        // 34 ~ 40 原样显示，超出范围的值压缩到 33.2 ~ 33.9 和 40.1 ~ 40.7 的刻度带中
        float newTemp = 33.2f;
        // Each 4-degree step from 6 to 34 and each 5-degree step above 40 moves the value one
        // tenth; for example 20 gives 33.6 and 52 gives 40.3, while anything below 6 stays at
        // 33.2.
        if (yValue >= 34 && yValue <= 40) {
            newTemp = (float)yValue;
        }
        else if (yValue >= 6 && yValue < 10) {
            newTemp = 33.3f;
        }
        else if (yValue >= 10 && yValue < 14) {
            newTemp = 33.4f;
        }
        else if (yValue >= 14 && yValue < 18) {
            newTemp = 33.5f;
        }
        else if (yValue >= 18 && yValue < 22) {
            newTemp = 33.6f;
        }
        else if (yValue >= 22 && yValue < 26) {
            newTemp = 33.7f;
        }
        else if (yValue >= 26 && yValue < 30) {
            newTemp = 33.8f;
        }
        else if (yValue >= 30 && yValue < 34) {
            newTemp = 33.9f;
        }
        else if (yValue > 40 && yValue <= 45) {
            newTemp = 40.1f;
        }
        else if (yValue > 45 && yValue <= 50) {
            newTemp = 40.2f;
        }
        else if (yValue > 50 && yValue <= 55) {
            newTemp = 40.3f;
        }
        else if (yValue > 55 && yValue <= 60) {
            newTemp = 40.4f;
        }
        else if (yValue > 60 && yValue <= 65) {
            newTemp = 40.5f;
        }
        else if (yValue > 65 && yValue <= 70) {
            newTemp = 40.6f;
        }
        else if (yValue > 70) {
            newTemp = 40.7f;
        }
        return newTemp;
    }
}
