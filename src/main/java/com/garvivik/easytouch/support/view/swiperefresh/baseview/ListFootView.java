/*
 * Footer row for lists: a centred horizontal layout, 40dp high, holding an indeterminate spinner
 * and a text tip. Public methods switch it between loading, error, finished, shrunk and gone
 * looks. isHide remembers a hideLoad call, so the error state stays gone until showLoading clears
 * the flag. In the error state the tip becomes tappable and forwards the tap to the registered
 * OnReloadClickListener.
 */
package com.garvivik.easytouch.support.view.swiperefresh.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.ScreenUtils;

/**
 * 列表下方的加载view
 */
public class ListFootView extends LinearLayout {

    private Context context;
    private ProgressBar loadingBar;
    private TextView tip;
    private OnReloadClickListener onFootClickListener;
    /**
     * Set by hideLoad and cleared only by showLoading; showLoadErrorTip reads it to pick its own
     * visibility.
     */
    private boolean isHide = false;

    public interface OnReloadClickListener {
        void onReloadClick();
    }

    public ListFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        iniContent();
    }

    public ListFootView(Context context) {
        this(context, null);
    }

    private void iniContent() {

        // AbsListView.LayoutParams lets the view sit directly as a list row; the 40dp height is
        // converted to pixels.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(40)));
        setGravity(Gravity.CENTER);

        loadingBar = new ProgressBar(context);
        loadingBar.setIndeterminate(true);
        LinearLayout.LayoutParams progressBar_Layout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        addView(loadingBar, progressBar_Layout);

        tip = new TextView(context);
        tip.setText(R.string.loading);
        tip.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams tip_Layout = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        addView(tip, tip_Layout);
    }

    /**
     * 显示加载错误提示
     */
    public void showLoadErrorTip() {
        if (isHide) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        loadingBar.setVisibility(GONE);
        tip.setVisibility(VISIBLE);
        tip.setText(R.string.load_error);

        // Clicking the error tip detaches its listener, asks the listener to reload, then switches
        // the footer back to the loading look by itself.
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tip.setOnClickListener(null);
                if (onFootClickListener != null) {
                    onFootClickListener.onReloadClick();
                }
                loadingBar.setVisibility(VISIBLE);
                tip.setVisibility(VISIBLE);
                tip.setText(R.string.loading);

            }
        });
    }

    /**
     * 完成加载
     */
    public void showFinishLoad() {
        // Hides both children, but the row keeps its height. Clearing the click listeners stops a
        // finished footer from starting a reload.
        loadingBar.setVisibility(GONE);
        tip.setVisibility(GONE);
        tip.setOnClickListener(null);
        setOnClickListener(null);
    }

    /**
     * 隐藏
     */
    public void hidden() {
        // Shrinks the row to one pixel instead of changing visibility. None of the other methods
        // here restore the 40dp size, and the call relies on layout params already being set.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = 1;
        params.width = 1;
        setLayoutParams(params);
    }

    /**
     * 隐藏加载视图
     */
    public void hideLoad() {
        // Hides the whole row and records that, so a later error tip also stays gone.
        setVisibility(View.GONE);
        isHide = true;
    }

    /**
     * Restores the full loading look, drops any error-tap listener and clears the hide flag.
     */
    public void showLoading() {
        setVisibility(VISIBLE);
        loadingBar.setVisibility(VISIBLE);
        tip.setVisibility(VISIBLE);
        tip.setText(R.string.loading);
        tip.setOnClickListener(null);
        isHide = false;
    }

    /**
     * @return the onFootClickListener
     */
    public OnReloadClickListener getOnFootClickListener() {
        return onFootClickListener;
    }

    /**
     * @param onFootClickListener the onFootClickListener to set
     */
    public void setOnFootClickListener(OnReloadClickListener onFootClickListener) {
        this.onFootClickListener = onFootClickListener;
    }

}
