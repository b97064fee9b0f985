package cn.telvobex.support.view.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * PtrFrameLayout that gives horizontal drags to its children (e.g. a ViewPager) instead of
 * pulling down to refresh.
 */
public class VpPtrFrameLayout extends PtrFrameLayout {

    /**
     * Scaled to screen density by ViewConfiguration.
     */
    private final int mTouchSlop;

    private float startX;
    private float startY;

    private boolean mIsVpDragger;

    public VpPtrFrameLayout(Context context) {
        this(context, null);
    }

    public VpPtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VpPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a gesture is judged horizontal, it stays with the children until the next
                // DOWN.
                if (!mIsVpDragger) {
                    float disX = Math.abs(ev.getX() - startX);
                    float disY = Math.abs(ev.getY() - startY);
                    if (disX > mTouchSlop && disX > disY) {
                        mIsVpDragger = true;
                    }
                }
                break;
        }
        // A horizontal drag skips the pull handling and goes straight to the children; its UP or
        // CANCEL goes there too, so the header never sees half a gesture.
        if (mIsVpDragger) {
            return dispatchTouchEventSupper(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
