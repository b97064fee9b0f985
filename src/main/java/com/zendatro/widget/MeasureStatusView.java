/*
 * Draws a horizontal measurement bar whose filled length follows a progress value. It can also
 * draw up to two vertical dashed marker lines, labelled with the minimum and maximum values, and
 * optional status text just past the end of the bar. XML attributes are read first, and then init
 * builds the paints and the marker paths once, so marker positions are fixed after construction
 * while progress, labels and text can change later. onDraw paints the bar, then the markers with
 * their labels, then the text, so later layers cover earlier ones.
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

import java.util.HashMap;

public class MeasureStatusView extends View {

    /**
     * Left and top edges of the bar in dip; both pass through dip2px before drawing, and progress
     * is added to left to find the bar's right edge.
     */
    private static final float left = 4;
    private static final float top = 20;

    //装刻度线的Path容器，只会有最大和最小两条线
    private HashMap<Integer, Path> paths;
    //绘制虚线的画笔
    private Paint dashPaint;
    //绘制状态栏的画笔
    private Paint statusBarPaint;
    //绘制虚线上数值的画笔
    private Paint dashValuePaint;

    //虚线最小值横坐标
    private float dashLineMinX = -1;
    //虚线最大值横坐标
    private float dashLineMaxX = -1;
    //虚线宽度
    private float dashLineWidth = 1;

    //最小值
    private float minValue;
    //最大值
    private float maxValue;

    /**
     * Text drawn after the bar's end; when null or empty, drawStatusText draws nothing.
     */
    private String status;
    private int progressColor;
    /**
     * Bar length in dip, not pixels: progress 50 with left 4 puts the bar's right edge at
     * dip2px(54). Both the attribute reader and setMsProgress cap it at maxProgress.
     */
    private float progress;

    //加载进度的最大值
    private float maxProgress;
    //刻度线数值是否为浮点数
    private boolean isValueFloat;
    //刻度线值的位置是否在刻度线的上面
    private boolean isDashValueUp;

    private final TransformUtils mTransformUtils;

    /**
     * No attributes are read here, so dashLineMinX and dashLineMaxX stay -1 and init builds no
     * marker paths.
     */
    public MeasureStatusView(Context context) {
        super(context);
        mTransformUtils = TransformUtils.build(context);
        paths = new HashMap<>();
        init();
    }

    public MeasureStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTransformUtils = TransformUtils.build(context);
        paths = new HashMap<>();
        // setCustomAttributes must run before init, because init reads progressColor,
        // dashLineWidth and the marker X positions that it sets.
        setCustomAttributes(context, attrs);
        init();
    }

    public MeasureStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTransformUtils = TransformUtils.build(context);
        paths = new HashMap<>();
        setCustomAttributes(context, attrs);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStatusBar(canvas);
        drawDashLine(canvas);
        drawStatusText(canvas);
    }

    /**
     * 设置自定义参数
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    private void setCustomAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeasureStatusView);
        // A default X of -1 means that dash line is not drawn.
        dashLineWidth = typedArray.getDimension(R.styleable.MeasureStatusView_dashLineWidth, 1);
        dashLineMinX = typedArray.getDimension(R.styleable.MeasureStatusView_dashLineMinX, -1);
        dashLineMaxX = typedArray.getDimension(R.styleable.MeasureStatusView_dashLineMaxX, -1);
        minValue = typedArray.getFloat(R.styleable.MeasureStatusView_minValue, 0);
        maxValue = typedArray.getFloat(R.styleable.MeasureStatusView_maxValue, 0);
        isValueFloat = typedArray.getBoolean(R.styleable.MeasureStatusView_valueFloat, true);
        isDashValueUp = typedArray.getBoolean(R.styleable.MeasureStatusView_dashValueUp, true);
        progressColor = typedArray.getColor(R.styleable.MeasureStatusView_progressColor, 0xFF00FF00);
        progress = typedArray.getFloat(R.styleable.MeasureStatusView_progress, 0);
        maxProgress = typedArray.getFloat(R.styleable.MeasureStatusView_maxProgress, 100);
        // Only the upper bound is enforced; a negative progress attribute is kept as it is.
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        // Recycling returns the TypedArray to the framework's pool, so it must not be read after
        // this line.
        typedArray.recycle();
    }

    /**
     * 初始化画笔等
     */
    private void init() {
        statusBarPaint = new Paint();
        statusBarPaint.setColor(progressColor);
        statusBarPaint.setStyle(Paint.Style.FILL);
        // The same paint fills the bar and draws the status text, so the text takes the progress
        // color at 9 dip.
        statusBarPaint.setTextSize(mTransformUtils.dip2px(9));
        statusBarPaint.setAntiAlias(true);

        dashValuePaint = new Paint();
        dashValuePaint.setStyle(Paint.Style.FILL);
        dashValuePaint.setTextSize(mTransformUtils.dip2px(10));
        dashValuePaint.setColor(0xFF888888);
        dashValuePaint.setAntiAlias(true);

        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        // dashLineWidth comes from getDimension and is therefore already in pixels, unlike the dip
        // values used elsewhere.
        dashPaint.setStrokeWidth(dashLineWidth);
        dashPaint.setTextSize(mTransformUtils.dip2px(10));
        dashPaint.setColor(0xFF888888);
        dashPaint.setAntiAlias(true);

        //如果设置了最小值位置
        if (dashLineMinX >= 0) {
            // The marker is offset 4 dip right of its X attribute and runs from 12 dip to 36 dip,
            // so it crosses the bar's band from 20 to 28 dip.
            float dashLinePadding = mTransformUtils.dip2px(4);
            float dashLineMinXPx = dashLinePadding + dashLineMinX;//虚线左上角横坐标
            float dashLineMinYPx = mTransformUtils.dip2px(12);//虚线左上角纵坐标
            float dashLineMaxYPx = mTransformUtils.dip2px(36);//虚线左下角纵坐标
            Path path = new Path();
            path.moveTo(dashLineMinXPx, dashLineMinYPx);
            path.lineTo(dashLineMinXPx, dashLineMaxYPx);
            // Dash intervals are 12 px on and 12 px off, with a phase of 2 that shifts where the
            // pattern starts.
            DashPathEffect effect = new DashPathEffect(new float[]{12, 12, 12, 12}, 2);
            dashPaint.setPathEffect(effect);
            // Key 0 makes drawDashLine label this path with minValue at dashLineMinX.
            paths.put(0, path);
        }

        //如果设置了最大值位置
        if (dashLineMaxX >= 0f) {
            float dashLinePadding = mTransformUtils.dip2px(4);
            float dashLineMaxXPx = dashLinePadding + dashLineMaxX;
            float dashLineMaxYPx = mTransformUtils.dip2px(12);
            float dashLineMinYPx = mTransformUtils.dip2px(36);
            Path path = new Path();
            path.moveTo(dashLineMaxXPx, dashLineMaxYPx);
            path.lineTo(dashLineMaxXPx, dashLineMinYPx);
            DashPathEffect effect = new DashPathEffect(new float[]{12, 12, 12, 12}, 4);
            dashPaint.setPathEffect(effect);
            // Key 1 makes drawDashLine label this path with maxValue at dashLineMaxX.
            paths.put(1, path);
        }
    }

    /**
     * 绘制状态栏
     *
     * @param canvas 画布
     */
    private void drawStatusBar(Canvas canvas) {
        // The bar spans x from dip2px(4) to dip2px(4 + progress) and y from 20 to 28 dip; with
        // progress 0 both x edges coincide and nothing visible is filled.
        canvas.drawRect(mTransformUtils.dip2px(left), mTransformUtils.dip2px(top), mTransformUtils.dip2px(left + progress), mTransformUtils.dip2px(28), statusBarPaint);
    }

    /**
     * 绘制虚线和数值
     *
     * @param canvas 画布
     */
    private void drawDashLine(Canvas canvas) {
        //如果没有最小值和最大值
        if (paths == null || paths.isEmpty()) {
            return;
        }
        // Each marker is drawn independently of the others, so the map's unspecified iteration
        // order does not change the result.
        for (int i : paths.keySet()) {
            canvas.drawPath(paths.get(i), dashPaint);
            // When isValueFloat is false, the int cast truncates toward zero, so 36.8 becomes
            // "36"; when it is true, String.valueOf gives forms such as "36.8" or "40.0".
            String value = isValueFloat ? String.valueOf(i == 0 ? minValue : maxValue) : String.valueOf((int) (i == 0 ? minValue : maxValue));
            //减去调值做居中对齐
            int stringRec = 2;
            // Labels shift left 2 dip, or 4 dip when the string is exactly three characters long,
            // such as "100" or "5.5".
            if (value.length() == 3) {
                stringRec = 4;
            }
            // Label x is the raw marker X without the path's 4 dip padding. Label y is 8 dip,
            // above the line's top at 12 dip, or 48 dip, below its bottom at 36 dip.
            canvas.drawText(value, (i == 0 ? dashLineMinX : dashLineMaxX) - mTransformUtils.dip2px(stringRec), isDashValueUp ? mTransformUtils.dip2px(8) : mTransformUtils.dip2px(48), dashValuePaint);
        }

    }

    /**
     * 绘制状态栏的语句、提示信息
     *
     * @param canvas 画布
     */
    private void drawStatusText(Canvas canvas) {
        if (!TextUtils.isEmpty(status)) {
            // Text starts at progress + 8 dip, 4 dip past the bar's right edge at left + progress;
            // its baseline at 27 dip keeps it within the bar's vertical band.
            canvas.drawText(status, mTransformUtils.dip2px(progress + 8), mTransformUtils.dip2px(27), statusBarPaint);
        }
    }

    /**
     * Any exception from the resource lookup, such as an unknown id, yields the literal "Unknown"
     * instead of propagating.
     */
    private String getString(int resId) {
        String s;
        try {
            s = getResources().getString(resId);
        } catch (Exception e) {
            s = "Unknown";
        }
        return s;
    }

    /**
     * This setter does not invalidate the view, so the new text appears at the next redraw, for
     * example one triggered by setMsProgress.
     */
    public void setStatusText(String status) {
        this.status = status;
    }

    public void setStatusText(int status) {
        setStatusText(getString(status));
    }

    /**
     * 设置状态栏进度
     *
     * @param msProgress 进度
     */
    public void setMsProgress(float msProgress) {
        // Only the upper bound is clamped. postInvalidate can be called from any thread and
        // schedules onDraw on the UI thread.
        this.progress = msProgress > maxProgress ? maxProgress : msProgress;
        postInvalidate();
    }

    /**
     * 设置最小值
     *
     * @param minValue 最小值
     */
    public void setMinValue(float minValue) {
        // Only the label text changes; marker positions stay as the XML attributes set them at
        // construction.
        this.minValue = minValue;
        postInvalidate();
    }

    /**
     * 设置最大值
     *
     * @param maxValue 最大值
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        postInvalidate();
    }

    /**
     * 获取最小值
     *
     * @return 最小值
     */
    public float getMinValue() {
        return minValue;
    }

    /**
     * 获取最大值
     *
     * @return 最大值
     */
    public float getMaxValue() {
        return maxValue;
    }
}
