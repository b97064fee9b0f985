/*
 * A NumberPicker whose choices are the names of every BgPagerCaliCode constant, in declaration
 * order, with the picker value used as an index into that list. Each constructor lets the
 * superclass build the widget and then runs init to install the choices. Each overridden addView
 * overload passes the new child to updateView, which restyles EditText children.
 */
package com.zendatro.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.zendatro.constant.BgPagerCaliCode;

public class LNumberPicker extends NumberPicker {

    public LNumberPicker(Context context) {
        super(context);
        init();
    }

    public LNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = 21)
    public LNumberPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        BgPagerCaliCode[] arr = BgPagerCaliCode.values();
        String[] strings = new String[arr.length];
        for (int i = 0; i < arr.length; i++) {
            strings[i] = arr[i].name();
        }
        // Min 0 and max length-1 make the picker value an index into values(), so the displayed
        // array has exactly one name per selectable position.
        setMinValue(0);
        setMaxValue(arr.length - 1);
        setDisplayedValues(strings);
        // 20 is a position in the constant list, not a property of any constant.
        setValue(20);
    }

    @Override
    public void addView(View child) {
        // All three overloads route through updateView, so a child added through any of them is
        // styled the same way.
        super.addView(child);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    public void updateView(View view) {
        if (view instanceof EditText) {
            EditText v = (EditText) view;
            // A non-focusable EditText cannot take input focus, so the value changes only through
            // the picker's own scrolling.
            v.setFocusable(false);
            v.setTextColor(Color.WHITE);
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
    }

}
