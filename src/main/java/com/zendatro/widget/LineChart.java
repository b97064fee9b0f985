/*
 * Abstract chart view that draws a list of Dot arrays, where each array is one step and the j-th
 * dot of each array joins the j-th dot of the previous array by a line. setList appends arrays and
 * requests a redraw, and onDraw walks them in order. Subclasses supply the dot color through
 * setDotColorByValue and may change the value label through formatValue. When the scrollable
 * attribute is set, onMeasure sizes the width from the number of arrays instead of using the
 * default measurement.
 */
package com.zendatro.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.garvivik.easytouch.R;
import com.util.TransformUtils;
import com.util.Utils;
import com.util.bean.Dot;

import java.util.ArrayList;
import java.util.List;

public abstract class LineChart extends View {

    /**
     * Filled only by setList, which appends; nothing in this class removes entries.
     */
    private final List<Dot[]> list = new ArrayList<>();
    protected TransformUtils mTransformUtils;
    protected float intervalValue = 0;
    /**
     * Read from the LineChart_scrollable attribute, false by default; it only affects measuring.
     */
    private boolean scrollable;
    private Paint mLinePaint;
    private Paint mDotPaint;
    private Paint mTempTextPaint;

    public LineChart(Context context) {
        super(context);
        init(context, null);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public LineChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!scrollable) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (list.isEmpty()) return;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            final Dot[] dots = list.get(i);
            // For i = 0, get(-1) throws IndexOutOfBoundsException, which is caught, so lastDots
            // stays null and the first array draws dots without lines.
            Dot[] lastDots = null;
            try {
                lastDots = list.get(i - 1);
            } catch (IndexOutOfBoundsException e) {
                e.fillInStackTrace();
            }
            for (int j = 0; j < dots.length; j++) {
                final Dot dot = dots[j];
                drawDots(canvas, dot);
                // Assumes the previous array has at least as many dots as this one, since
                // lastDots[j] is read by the current index.
                if (null != lastDots) drawLine(canvas, lastDots[j], dot);
            }
        }
        super.onDraw(canvas);
    }

    public void setList(List<Dot[]> list) {
        // Null or empty input keeps the existing data and skips the redraw; otherwise the new
        // arrays follow the earlier ones, so repeated calls accumulate.
        if (null == list || list.isEmpty()) return;
        this.list.addAll(list);
        postInvalidate();
    }

    private void init(Context context, AttributeSet attrs) {
        if (null != attrs) {
            // The TypedArray is recycled right after the one attribute is read.
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LineChart);
            scrollable = array.getBoolean(R.styleable.LineChart_scrollable, false);
            array.recycle();
        }
        mTransformUtils = TransformUtils.build(getContext());
        mDotPaint = new Paint();
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setAntiAlias(true);
        mDotPaint.setColor(Color.WHITE);

        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(mTransformUtils.dip2px_f(1));
        mLinePaint.setColor(0x80FFFFFF);

        mTempTextPaint = new Paint();
        mTempTextPaint.setStyle(Paint.Style.FILL);
        mTempTextPaint.setTextSize(mTransformUtils.dip2px_f(9));
        mTempTextPaint.setAntiAlias(true);
        mTempTextPaint.setColor(Color.WHITE);
        intervalValue = 20;
    }

    private void drawDots(Canvas canvas, Dot dot) {
        // The formatted date is split on commas and needs at least two parts: part 1 is drawn 48px
        // above the bottom and part 0 20px above it.
        String[] array = Utils.formatDate(dot.ts, Utils.FORMAT_CHART_DOT).split(",");
        setDotColorByValue(mDotPaint, dot.originalValue);
        canvas.drawCircle(dot.x, dot.y, mTransformUtils.dip2px_f(3), mDotPaint);
        // The value label offsets (22px left, 18px up) are raw pixels, unlike the 3dp radius.
        canvas.drawText(formatValue(dot.originalValue), dot.x - 22f, dot.y - 18f, mTempTextPaint);
        canvas.drawText(array[1], dot.x - 36f, getHeight() - 48f, mTempTextPaint);
        canvas.drawText(array[0], dot.x - 36f, getHeight() - 20f, mTempTextPaint);
    }

    private void drawLine(Canvas canvas, Dot startDot, Dot endDot) {
        canvas.drawLine(startDot.x, startDot.y, endDot.x, endDot.y, mLinePaint);
    }

    private int measureWidth(int widthMeasureSpec) {
        // Count is the number of arrays plus one, each 64dp wide; for 5 arrays the width is 6 ×
        // dip2px(64).
        int count = list != null ? list.size() + 1 : 1;
        int width = (int) (mTransformUtils.dip2px(64f) * count);
        return getMeasurement(widthMeasureSpec, width);
    }

    private int measureHeight(int heightMeasureSpec) {
        // A default of 0 means only an EXACTLY spec gives a nonzero height; AT_MOST and
        // UNSPECIFIED both yield 0.
        return getMeasurement(heightMeasureSpec, 0);
    }

    /**
     * AT_MOST caps the default at the spec size, EXACTLY takes the spec size, and UNSPECIFIED
     * keeps the default; for example, a default of 768 under AT_MOST 500 gives 500.
     */
    private int getMeasurement(int measureSpec, int defaultSize) {
        int result = defaultSize;
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.AT_MOST:
                result = Math.min(defaultSize, specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }
        return result;
    }

    /**
     * The default label is the plain float text, so 36.5f becomes "36.5".
     */
    protected String formatValue(float v) {
        return String.valueOf(v);
    }

    /**
     * Called just before each dot's circle is drawn, so the color it sets on the paint applies to
     * that dot only.
     */
    protected abstract void setDotColorByValue(Paint paint, float value);

    /**
     * Index 2 gives 52 + 2 × 56 = 164dp, then converted to pixels.
     */
    public float transformX(float index) {
        float x = 52 + index * 56;
        return mTransformUtils.dip2px_f(x);
    }
}
