package com.garvivik.easytouch.support.view.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for cn.telvobex.support.view.ptr.VpPtrFrameLayout: a pull-to-refresh frame that
 * leaves horizontal drags to its children.
 */
public class VpPtrFrameLayout extends cn.telvobex.support.view.ptr.VpPtrFrameLayout {

    public VpPtrFrameLayout(Context context) {
        super(context);
    }

    public VpPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VpPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
