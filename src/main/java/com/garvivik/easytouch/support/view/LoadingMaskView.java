/*
 * Full-size white overlay that switches one inflated layout among loading (animated image, tip
 * hidden), error (tip text, tap to reload) and empty-list (empty image) states. Each show method
 * sets the visibility of the tip, the animated image and the empty image, and resets the overlay's
 * own click listener. Only the error state reacts to taps: a tap calls the reload listener and
 * then returns to loading. showFinishLoad hides the overlay either at once or after a delay posted
 * through a Handler.
 */
package com.garvivik.easytouch.support.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.MyImageLoader;
import com.garvivik.easytouch.support.utils.StringUtils;

/**
 * <p>请在initView()之后调用setVisisble, 由于控制这个view在页面最上面,所以遮罩层也是在最上面的,所以操作后一定要调用隐藏，否则点击事件无法对其他组建生效
 */
public class LoadingMaskView extends LinearLayout {

    private Context context;
    private View parentView;
    private TextView tip;
    private ImageView git_img;
    private ImageView emptyImg;//显示暂无数据图片

    public interface OnReloadClickListener {
        void onReloadClick();
    }

    private OnReloadClickListener onReloadClickListener;

    public LoadingMaskView(Context context) {
        this(context, null);
    }

    public LoadingMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        iniContent();
    }

    private void iniContent() {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.white);
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));//这里的许只负责撑起全屏幕
        setGravity(Gravity.CENTER);
        // Inflated against this view with attachToRoot false so the layout's root attributes
        // resolve as LinearLayout params; it is then added explicitly with WRAP_CONTENT params,
        // which replace any size set in the layout file.
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_mask, LoadingMaskView.this, false);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        parentView = view.findViewById(R.id.parent_view);
        tip = (TextView) view.findViewById(R.id.loading_tip);
        git_img = (ImageView) view.findViewById(R.id.loading_gif);
        emptyImg = (ImageView) view.findViewById(R.id.empty_img);
    }

    /**
     * 显示错误提示
     */
    public void showLoadErrorTip(String msg) {
        setVisibility(View.VISIBLE);
        tip.setVisibility(View.VISIBLE);
        emptyImg.setVisibility(View.GONE);
        // When StringUtils.isBlank accepts the message, the default load-error string is shown
        // instead; in both branches the animated image is hidden.
        if (StringUtils.isBlank(msg)) {
            git_img.setVisibility(View.GONE);
            tip.setText(R.string.load_error);
        } else {
            git_img.setVisibility(View.GONE);
            tip.setText(msg);
        }
        // The listener covers the whole mask, so a tap anywhere retries: the reload callback runs
        // first, then the mask switches to loading. showLoading and showListEmpty clear this
        // listener again.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadClickListener != null) {
                    onReloadClickListener.onReloadClick();
                }
                showLoading();
            }
        });
    }

    /**
     * 显示错误提示
     */
    public void showLoadErrorTip() {
        showLoadErrorTip(null);
    }

    /**
     * 加载完成，页面隐藏
     */
    public void showFinishLoad() {
        setVisibility(View.GONE);
    }

    /**
     * 显示空列表提示, msg为提示语
     */
    public void showListEmpty() {
        showListEmpty(null);
    }

    public void showListEmpty(String msg) {
        setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the tip's space in the layout while its text is
        // updated.
        tip.setVisibility(View.INVISIBLE);
        if (StringUtils.isBlank(msg)) {
            tip.setText(R.string.no_data);
        } else {
            tip.setText(msg);
        }
        git_img.setVisibility(View.GONE);
        emptyImg.setVisibility(View.VISIBLE);
        setOnClickListener(null);
    }

    /**
     * 设置重新加载事件监听
     *
     * @param l
     */
    public void setReloadListener(OnReloadClickListener l) {
        this.onReloadClickListener = l;
    }

    // 加载完成，延迟消失
    public void showFinishLoad(long delay_time) {
        // A delay of zero or less hides immediately; for example 500 posts a message that hides
        // the mask about 500 ms later through myHandler.
        if (delay_time <= 0) {
            showFinishLoad();
        } else {
            myHandler.sendEmptyMessageDelayed(0, delay_time);
        }
    }

    /**
     * Every message it receives, whatever its what value, just hides the mask;
     * showFinishLoad(long) sends what 0.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showFinishLoad();
        }
    };

    public void showLoading() {
        setVisibility(View.VISIBLE);
        tip.setText(R.string.loading);
        tip.setVisibility(View.GONE);
        git_img.setVisibility(View.VISIBLE);
        MyImageLoader.loadGif(git_img, R.raw.loading);
        emptyImg.setVisibility(View.GONE);
        setOnClickListener(null);
    }
}
