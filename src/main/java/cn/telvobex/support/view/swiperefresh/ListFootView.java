/*
 * Draws the load-more row at the end of a list, with a spinner and a text label centred in a 40dp
 * high horizontal layout. Callers move it between loading, error, finish, shrunk and gone states,
 * each setting the visibility and text of the two children. In the error state the label becomes
 * clickable and reports a reload request to the listener set through setOnFootClickListener. The
 * isHide flag, set by hideLoad and cleared by showLoading, keeps an error tip from showing while
 * the foot is meant to be gone.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.utils.ScreenUtils;

/**
 * RecyclerView控件脚布局
 */
public class ListFootView extends LinearLayout {

    private Context context;
    private TextView tip;
    private ProgressBar loadingBar;

    private OnReloadClickListener onFootClickListener;
    private boolean isHide = false;


    public ListFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        iniContent();

    }


    public ListFootView(Context context) {
        this(context, null);
    }

    /**
     * Both children are built here during construction, so every state method can use them as soon
     * as the constructor returns.
     */
    private void iniContent() {
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(40)));
        setGravity(Gravity.CENTER);

        loadingBar = new ProgressBar(context);
        loadingBar.setIndeterminate(true);
        LinearLayout.LayoutParams paramsLoad = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        addView(loadingBar, paramsLoad);

        tip = new TextView(context);
        tip.setText(R.string.loading);
        tip.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        addView(tip, params);
    }


    public void showLoadErrorTip() {
        // An error reported after hideLoad keeps the foot gone; only the children change.
        if (isHide) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

        loadingBar.setVisibility(GONE);
        tip.setVisibility(VISIBLE);
        tip.setText(R.string.load_error);
        tip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // After notifying, the foot switches straight to the loading look. The listener
                // is detached first and attached again by the next showLoadErrorTip.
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
     * Both children go and the click listeners are dropped, leaving an empty row at the current
     * size.
     */
    public void showFinishLoad() {
        loadingBar.setVisibility(GONE);
        tip.setVisibility(GONE);
        tip.setOnClickListener(null);
        ListFootView.this.setOnClickListener(null);
    }

    /**
     * Shrinks the row to 1 by 1 pixel instead of changing visibility; no method in this class sets
     * the 40dp size back, so a later showLoading still draws a 1-pixel row.
     */
    public void hidden() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = 1;
        layoutParams.width = 1;
        setLayoutParams(layoutParams);
    }

    public void hideLoad() {
        setVisibility(GONE);
        isHide = true;
    }

    /**
     * Clearing isHide lets later error tips show again.
     */
    public void showLoading() {
        setVisibility(VISIBLE);
        loadingBar.setVisibility(VISIBLE);
        tip.setVisibility(VISIBLE);
        tip.setText(R.string.loading);
        tip.setOnClickListener(null);
        isHide = false;

    }

    public OnReloadClickListener getOnFootClickListener() {
        return onFootClickListener;
    }

    public void setOnFootClickListener(OnReloadClickListener onFootClickListener) {
        this.onFootClickListener = onFootClickListener;

    }

    public interface OnReloadClickListener {
        public void onReloadClick();
    }
}
