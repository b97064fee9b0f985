/*
 * Draws a chart backdrop: four y-axis labels down the left, an optional vertical dashed line at 36
 * dip and horizontal dashed lines at reference values. Labels, reference values, the value per
 * grid step, the minimum value and the vertical-line flag come from XML attributes, and labels can
 * be replaced later through setYValues. The view height is split into eight equal steps that place
 * both labels and reference lines.
 */
package com.zendatro.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.garvivik.easytouch.R;
import com.util.TransformUtils;

public class DashLineBackground extends View {
    private int viewWidth ;
    private TransformUtils mTransformUtils;
    private Paint mTextPaint;
    private Paint mDashLinePaint;
    private float axisX;
    private String[] yValueArr;
    private String[] referenceValueArr;
    private float gapValue = 0;
    private float minY = 0;
    private boolean showBeginX = true;

    public DashLineBackground(Context context) {
        super(context);
        init();
    }

    public DashLineBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only constructors given an AttributeSet read attributes; the one-argument constructor
        // keeps null arrays, a zero gap and the vertical line shown.
        customAttrs(context,attrs);
        init();
    }

    public DashLineBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        customAttrs(context,attrs);
        init();
    }

    private void customAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.DashLineBackground);
        String referenceValueArrStr = array.getString(R.styleable.DashLineBackground_referenceValues);
        if (!TextUtils.isEmpty(referenceValueArrStr)){
            referenceValueArr = referenceValueArrStr.split(",");
        }
        String yValueArrStr = array.getString(R.styleable.DashLineBackground_yValues);
        if (!TextUtils.isEmpty(yValueArrStr)){
            yValueArr = yValueArrStr.split(",");
        }

        gapValue = array.getFloat(R.styleable.DashLineBackground_gapValue,0);
        minY = array.getFloat(R.styleable.DashLineBackground_minY,0);
        showBeginX = array.getBoolean(R.styleable.DashLineBackground_showBeginX,true);

        // The TypedArray must be recycled once its values are read.
        array.recycle();
    }

    private void init() {
        mTransformUtils = TransformUtils.build(getContext());

        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setAntiAlias(true);// 去掉锯齿
        mTextPaint.setTextSize(mTransformUtils.dip2px(8f));// 标识文字大小

        // 横向虚线
        mDashLinePaint = new Paint();
        mDashLinePaint.setStyle(Paint.Style.STROKE);
        mDashLinePaint.setColor(0xFF84888E);
        mDashLinePaint.setStrokeWidth(1f);
        mDashLinePaint.setAntiAlias(true);
        // Dashes are 10 dip on and 5 dip off, starting 1 pixel into the pattern.
        mDashLinePaint.setPathEffect(new DashPathEffect(
                new float[] { mTransformUtils.dip2px(10f),
                        mTransformUtils.dip2px(5f) }, 1f));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        int height = getHeight();
        // Integer division, so a 403-pixel view gives steps of 50.
        int steps = height / 8;
        float pxPerValue = steps / gapValue;
        axisX = mTransformUtils.dip2px(36f);
        float textOffset = mTransformUtils.dip2px(3f);
        // 绘制纵坐标值
        if (yValueArr != null && yValueArr.length == 4){
            // Labels sit at the 1st, 3rd, 5th and 7th eighths of the height, nudged 3 dip down,
            // and are only drawn when exactly four are given.
            for (int i = 0; i < yValueArr.length; i++) {
                String text = yValueArr[i];
                canvas.drawText(text, axisX / 3,  steps+textOffset+steps * 2 * i, mTextPaint);
            }
        }
        // 绘制起始纵向虚线
        if (showBeginX){
            canvas.drawLine(axisX, 0, axisX, height, mDashLinePaint);
        }
        if (referenceValueArr == null || referenceValueArr.length==0){
            return;
        }
        // 绘制参考值横向虚线
        for (String s : referenceValueArr) {
            // minY lies at 7 steps and each gapValue above it rises one step; with steps 50, minY
            // 30 and gapValue 10, a value of 40 gives 350 − 50 = 300. Each entry must parse as a
            // float.
            float y = steps * 7 - (Float.valueOf(s) - minY) * pxPerValue;
            Path mPath = getPath(y);
            canvas.drawPath(mPath, mDashLinePaint);
        }
    }

    /**
     * Uses the axisX and viewWidth set by the last onDraw, so before the first draw both are 0.
     */
    public Path getPath(float localY) {
        Path localPath = new Path();
        localPath.moveTo(axisX, localY);
        localPath.lineTo(viewWidth, localY);
        return localPath;
    }

    /**
     * A null or empty string keeps the current labels but still redraws.
     */
    public void setYValues(String yValues) {
        if (!TextUtils.isEmpty(yValues)){
            yValueArr = yValues.split(",");
        }
        postInvalidate();
    }
}
