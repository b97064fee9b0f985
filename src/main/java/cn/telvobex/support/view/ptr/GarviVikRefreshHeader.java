/*
 * A pull-to-refresh header whose four PtrUIHandler lifecycle callbacks only record a state code in
 * mState. onUIPositionChange reads that code on each header movement and picks the prompt text for
 * the tv_remind label. Every constructor runs initView before any callback can arrive, because
 * onUIPositionChange dereferences mTvRemind.
 */
package cn.telvobex.support.view.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.ViewUtils;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class GarviVikRefreshHeader extends FrameLayout implements PtrUIHandler {

    public GarviVikRefreshHeader(Context context) {
        super(context);
        initView();
    }

    public GarviVikRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GarviVikRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private TextView mTvRemind;
    private void initView() {
        // Inflating with attachToRoot false keeps the layout's root params resolved against this
        // parent, and the explicit addView below attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tmall_refresh_header_view, this, false);
        mTvRemind = (TextView) view.findViewById(R.id.tv_remind);
        ImageView imageView = (ImageView) view.findViewById(R.id.tm_logo);
        ViewUtils.setHeight(imageView, ScreenUtils.adapterHeight(686, 180));
        addView(view);
    }

    /**
     * Starts at Java's default 0, which equals STATE_PREPARE, so position changes before any
     * onUIReset already show the pull prompts.
     */
    private int mState;
    public static final int STATE_RESET = -1;
    public static final int STATE_PREPARE = 0;
    public static final int STATE_BEGIN = 1;
    public static final int STATE_FINISH = 2;

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mState = STATE_RESET;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mState = STATE_PREPARE;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mState = STATE_BEGIN;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mState = STATE_FINISH;
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame,boolean isUnderTouch,byte status,PtrIndicator indicator) {
        // STATE_RESET has no case, so after a reset the label keeps whatever text it last had.
        switch (mState) {
            case STATE_PREPARE:
                // The percent is the current offset relative to the refresh offset. At 0.6 the
                // pull has not gone far enough and the pull prompt shows; at 1.0 or more the
                // release prompt shows.
                if (indicator.getCurrentPercent() < 1f) {
                    mTvRemind.setText("下拉刷新");
                } else {
                    mTvRemind.setText("松开立即刷新");
                }
                break;
            case STATE_BEGIN:
                mTvRemind.setText("正在刷新...");
                break;
            case STATE_FINISH:
                mTvRemind.setText("加载完成");
                break;
        }
    }
}
