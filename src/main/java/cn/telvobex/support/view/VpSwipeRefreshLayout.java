/*
 * A SwipeRefreshLayout that does not take a gesture that starts out horizontal, so a horizontally
 * scrolling child keeps it. ACTION_DOWN records the start point and clears mIsVpDragger. Once a
 * move is judged horizontal, the flag makes every later move in that gesture return false until up
 * or cancel. All other cases defer to the parent's own intercept logic.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * The platform's minimum distance for a drag, scaled for this screen.
     */
    private final int mTouchSlop;

    private float startX;
    private float startY;

    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }
                float moveY = ev.getY();
                float moveX = ev.getX();
                float disX = Math.abs(moveX - startX);
                float disY = Math.abs(moveY - startY);
                // Horizontal drag beyond the touch slop is left to the child (e.g. a ViewPager)
                if (disX > mTouchSlop && disX > disY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
