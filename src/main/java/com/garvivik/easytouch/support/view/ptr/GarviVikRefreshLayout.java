/*
 * Pull-to-refresh layout that applies one fixed configuration from each of its constructors. The
 * refresh fires on release rather than while pulling, the header stays shown during refresh, and
 * horizontal drags do not start a pull. A classic header with 15dp of top padding is used.
 */
package com.garvivik.easytouch.support.view.ptr;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.util.PtrLocalDisplay;

public class GarviVikRefreshLayout extends VpPtrFrameLayout {

    public GarviVikRefreshLayout(Context context) {
        super(context);
        initView();
    }

    public GarviVikRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GarviVikRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // header
        setDurationToClose(200);
        setDurationToCloseHeader(1000);
        setKeepHeaderWhenRefresh(true);
        setPullToRefresh(false);
        // A ratio of 1.0 means the header must be pulled its full height before a release triggers
        // refresh.
        setRatioOfHeaderHeightToRefresh(1.0f);
        // Finger travel is divided by this value, so a 170px drag moves the header about 100px.
        setResistance(1.7f);
        this.disableWhenHorizontalMove(true);

        PtrClassicDefaultHeader ptrClassicDefaultHeader = new PtrClassicDefaultHeader(getContext());
        ptrClassicDefaultHeader.setPadding(0,PtrLocalDisplay.dp2px(15),0,0);
        setHeaderView(ptrClassicDefaultHeader);
        // The header is registered as a UI handler as well as the view, so it receives the pull
        // and refresh state changes that update its display.
        addPtrUIHandler(ptrClassicDefaultHeader);

    }

}
