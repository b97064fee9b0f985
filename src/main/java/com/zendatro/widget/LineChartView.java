/*
 * Draws one sequence of temperature Dots as a line chart: each dot gets a circle colored by its
 * Celsius value and a one-decimal label, and consecutive dots are joined by lines. Dots are drawn
 * at their stored x and y; transformX and transformY map an index and a temperature to pixel
 * positions for callers that build the Dots. setChartDots replaces the data and setUnit switches
 * the labels to Fahrenheit, each requesting a redraw.
 */
package com.zendatro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.util.TransformUtils;
import com.util.bean.Dot;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LineChartView extends View {
	private TransformUtils mTransformUtils;
	private Paint mLinePaint;
	private Paint mDotPaint;
	private Paint mTempTextPaint;
	/**
	 * Only the label text is converted; color and position still use the Celsius value.
	 */
	private boolean isTempF;
	/**
	 * Set to 20 in init and used by transformY as the dp step per degree.
	 */
	private float intervalValue = 0;

	private final List<Dot> mList = new ArrayList<Dot>();

	public LineChartView(Context context) {
		super(context);
		init();
	}

	public LineChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawChart(canvas);
	}

	private void init() {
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

	private void drawChart(Canvas canvas) {
		if (null == mList || mList.isEmpty()) return;
		for (int i = 0; i < mList.size(); i++) {
			Dot dot = mList.get(i);
			drawDots(dot, canvas);
			// The line from the previous dot is drawn after the current dot's circle, so it paints
			// over it.
			if (i > 0) drawLines(i, dot, canvas);
		}
	}

	private void drawDots(Dot dot, Canvas canvas) {
		double temp = dot.originalValue;
		if(isTempF){
			temp = TransformUtils.TempC2F(temp);
		}
		Log.e("drawDots", "" + temp);
		// One decimal in the default locale, so 37.25 shows as "37.3", and some locales use a
		// comma; the label sits 10px left of and 20px above the dot.
		canvas.drawText(String.format(Locale.getDefault(), "%1$.1f", (Object) temp), dot.x - 10, dot.y - 20, mTempTextPaint);
		// Called only to set mDotPaint's color from the Celsius value before the circle is drawn;
		// the returned position value is ignored.
		getFixedTemp(dot.originalValue);
		canvas.drawCircle(dot.x, dot.y, mTransformUtils.dip2px_f(3), mDotPaint);
	}

	public float transformX(float index) {
		float x = 52 + index * 56;
		return mTransformUtils.dip2px_f(x);
	}

	public float transformY(double v) {
		float temp = getFixedTemp(v);
		// 34 maps to 152dp and 40 to 32dp; 37 gives 152 − 3 × 20 = 92dp, and 72 is clamped to
		// 40.7, giving about 18dp.
		float y = 152 - (temp - 34) * intervalValue;
		return mTransformUtils.dip2px_f(y);
	}

	private void drawLines(int index, Dot dot, Canvas canvas) {
		Dot last = mList.get(index - 1);
		canvas.drawLine(last.x, last.y, dot.x, dot.y, mLinePaint);
	}

	// Picks the dot color for the temperature and squeezes values outside 34..40 into the chart's edges.
	private float getFixedTemp(double temp) {
		// Color bands are [0, 36), [36, 37.3), [37.3, 38) and [38, 40); negatives, 40 and above
		// all fall to the last color.
		if (temp >= 0D && temp < 36D) {
			mDotPaint.setColor(-14784009);
		} else if ((temp >= 36D) & (temp < 37.3D)) {
			mDotPaint.setColor(-14879751);
		} else if ((temp >= 37.3D) & (temp < 38.0D)) {
			mDotPaint.setColor(-341729);
		} else if ((temp < 40D) & (temp >= 38D)) {
			mDotPaint.setColor(-1961920);
		} else {
			mDotPaint.setColor(-3145725);
		}

		// Values below 34 step down by 0.1 for each 4-degree band (25 gives 33.7, below 6 gives
		// 33.2), and values above 40 step up by 0.1 for each 5-degree band up to 40.7, so
		// out-of-range points keep their order.
		if (temp >= 34d && temp <= 40d) return (float) temp;
		if (temp >= 6d && temp < 10d) return 33.3f;
		if (temp >= 10d && temp < 14d) return 33.4f;
		if (temp >= 14d && temp < 18d) return 33.5f;
		if (temp >= 18d && temp < 22d) return 33.6f;
		if (temp >= 22d && temp < 26d) return 33.7f;
		if (temp >= 26d && temp < 30d) return 33.8f;
		if (temp >= 30d && temp < 34d) return 33.9f;
		if (temp > 40d && temp <= 45d) return 40.1f;
		if (temp > 45d && temp <= 50d) return 40.2f;
		if (temp > 50d && temp <= 55d) return 40.3f;
		if (temp > 55d && temp <= 60d) return 40.4f;
		if (temp > 60d && temp <= 65d) return 40.5f;
		if (temp > 65d && temp <= 70d) return 40.6f;
		if (temp > 70.0) return 40.7f;
		return 33.2f;
	}

	/**
	 * Five sample dots at indexes 0 to 4; the values 70 and 72 fall in the upper clamp and plot at
	 * 40.6 and 40.7.
	 */
	private List<Dot> simulatedData() {
		List<Dot> list = new ArrayList<>();
		list.add(Dot.create(1463624757000L, 37.3f, transformX(0), transformY(37.3f)));
		list.add(Dot.create(1463708166000L, 38f, transformX(1), transformY(38f)));
		list.add(Dot.create(1459663520000L, 36.7f, transformX(2), transformY(36.7f)));
		list.add(Dot.create(1467748520000L, 70f, transformX(3), transformY(70f)));
		list.add(Dot.create(1453426474000L, 72f, transformX(4), transformY(72f)));
		return list;
	}

	public void setChartDots(List<Dot> list) {
		// A null argument clears the data but returns before requesting a redraw.
		mList.clear();
		if (null == list) return;
		mList.addAll(list);
		postInvalidate();
	}

	public void setUnit(boolean tempF) {
		isTempF = tempF;
		postInvalidate();
	}
}
