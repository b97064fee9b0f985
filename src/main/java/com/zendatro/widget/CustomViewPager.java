/*
 * Blocks swiping between pages while App reports that a measurement is running.
 */
package com.zendatro.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zendatro.healthmonitor.App;

/**
 * The measure pager: it cannot be swiped to another module while a measurement runs.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While measuring, this returns false without calling super, so the pager neither takes
        // the gesture from its children nor tracks it; the children still receive their touches.
        return !App.get().isMeasuring() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !App.get().isMeasuring() && super.onTouchEvent(ev);
    }
}
