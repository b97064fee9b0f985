/*
 * Sets up a VpPtrFrameLayout subclass with fixed pull-to-refresh settings and installs the
 * library's classic default header, registered both as the header view and as a UI handler. The
 * anonymous header subclass keeps the default drawing and also forwards each position change to an
 * optional OnUIPositionChange listener, which callers set through setOnUIPositionChange.
 */
package cn.telvobex.support.view.ptr;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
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

    GarviVikRefreshHeader mHeaderView;
    private OnUIPositionChange onUIPositionChange;

    private void initView(){
        // Both durations are in milliseconds: 200 for closing after release and 1000 for closing
        // the header after a refresh.
        setDurationToClose(200);
        setDurationToCloseHeader(1000);
        setKeepHeaderWhenRefresh(true);
        // false means the refresh fires when the user releases past the offset, not as soon as the
        // pull crosses it.
        setPullToRefresh(false);
        // A ratio of 1 makes the refresh offset equal to the full header height.
        setRatioOfHeaderHeightToRefresh(1f);
        // Finger movement is divided by the resistance, so a 170px drag moves the content about
        // 100px.
        setResistance(1.7f);
        disableWhenHorizontalMove(true);
        PtrClassicDefaultHeader mHeaderView = new PtrClassicDefaultHeader(getContext()) {
            @Override
            public void onUIPositionChange(PtrFrameLayout layout,boolean isUnderTouch,byte status,PtrIndicator indicator) {
                super.onUIPositionChange(layout,isUnderTouch,status,indicator);
                float offsetToRefresh = layout.getOffsetToRefresh();
                final int currentY = indicator.getCurrentPosY();
                final int lastY = indicator.getLastPosY();
                // The listener is read on every call, so it can be set or replaced at any time;
                // until it is set, nothing is forwarded.
                if(onUIPositionChange != null){
                    onUIPositionChange.onUIPositionChange(indicator);
                }
            }
        };
        int padding =  PtrLocalDisplay.dp2px(15);
        mHeaderView.setPadding(0,padding,0,0);
        // The header must be both the header view and a registered handler, or it would be laid
        // out but never receive refresh callbacks.
        setHeaderView(mHeaderView);
        addPtrUIHandler(mHeaderView);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnUIPositionChange(OnUIPositionChange onUIPositionChange) {
        this.onUIPositionChange = onUIPositionChange;
    }

    public interface OnUIPositionChange{
        void onUIPositionChange(PtrIndicator indicator);
    }
}
