/*
 * A full-size white overlay that switches between three states: a loading GIF, an error tip that
 * reloads on tap, and an empty-list image. showFinishLoad hides it, either at once or after a
 * delay through message 0 on myHandler. showLoading and showLoadErrorTip remove any pending
 * message 0, so a delayed hide scheduled earlier cannot hide a state shown later. The view starts
 * in the loading state because the constructor ends with showLoading.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.StringUtils;

public class LoadingMaskView extends LinearLayout {

    private OnReloadClickListener onReloadClickListener;
    private Context context;
    private TextView tip;
    private ImageView git_img,emptyImg;
    private View parentView;


    public LoadingMaskView(Context context) {
        this(context, null);
    }


    public LoadingMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        iniContent();
    }


    private void iniContent() {


        this.setOrientation(VERTICAL);
        setBackgroundResource(R.color.white);
        // Fills its parent in both directions, and gravity CENTER keeps the wrap-content child
        // below in the middle.
        setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setGravity(Gravity.CENTER);
        // Inflated without attaching, then added with WRAP_CONTENT params, so the content keeps
        // its own size and is centred by this layout's gravity.
        View view = LayoutInflater.from(context).inflate(R.layout.view_loading_mask_yq, this, false);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        parentView = view.findViewById(R.id.parent_view);
        tip = (TextView) view.findViewById(R.id.loading_tip);
        git_img = (ImageView) view.findViewById(R.id.loading_gif);
        emptyImg = (ImageView) view.findViewById(R.id.empty_img);

        showLoading();
    }

    /**
     * 显示错误提示，启动点击，重新加载
     */
    public void showLoadErrorTip(String error) {

        myHandler.removeMessages(0);
        setVisibility(VISIBLE);
        tip.setVisibility(View.VISIBLE);
        emptyImg.setVisibility(GONE);
        // A blank or null message falls back to the load_error string resource; in both branches
        // the GIF is hidden.
        if (StringUtils.isBlank(error)) {
            
            git_img.setVisibility(View.GONE);
            tip.setText(R.string.load_error);
        } else {
            git_img.setVisibility(View.GONE);
            tip.setText(error);
        }
        // The tap calls the reload callback, then showLoading, which clears this click listener,
        // so each error screen triggers a reload once.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //提供刷新控件
                if (onReloadClickListener != null) {
                    onReloadClickListener.onReloadClick();
                }
                //显示Loading界面
                showLoading();
            }
        });
    }

    public void showLoadErrorTip() {
        showLoadErrorTip(null);
    }

    public void showFinishLoad() {
        this.setVisibility(View.GONE);
    }

    //延时消失
    public void showFinishLoad(long delayMillis) {
        // Zero or a negative delay hides the view at once. A positive delay posts message 0, which
        // handleMessage turns into showFinishLoad.
        if (delayMillis <= 0) {
            showFinishLoad();
        } else {
            myHandler.sendEmptyMessageDelayed(0, delayMillis);
        }
    }

    public void showLoading() {
        myHandler.removeMessages(0);
        this.setVisibility(View.VISIBLE);
        tip.setText(R.string.loading);
        tip.setVisibility(View.GONE);
        git_img.setVisibility(View.VISIBLE);
        MyImageLoader.loadGif(git_img, R.raw.loading);
        emptyImg.setVisibility(GONE);
        // Removes the tap-to-reload handler left by an error state.
        setOnClickListener(null);
    }

    public void showListEmpty() {
        showListEmpty(null);
    }

    /**
     * Unlike the loading and error states, this does not remove a pending delayed hide. The tip is
     * made INVISIBLE rather than GONE, so it still takes up space while its text is set.
     */
    public void showListEmpty(String emptyInfo) {
        this.setVisibility(View.VISIBLE);
        tip.setVisibility(View.INVISIBLE);
        if (StringUtils.isBlank(emptyInfo)) {
            tip.setText(R.string.no_data);
        } else {
            tip.setText(emptyInfo);
        }
        git_img.setVisibility(View.GONE);
        emptyImg.setVisibility(View.VISIBLE);
        setOnClickListener(null);
    }

    /**
     * Created without a Looper argument, so it runs messages on the thread that builds the view.
     * Every message is treated as a hide request.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            showFinishLoad();
        }
    };


    public void setReloadListener(OnReloadClickListener onReloadClickListener) {
        this.onReloadClickListener = onReloadClickListener;
    }

    public interface OnReloadClickListener {
        void onReloadClick();
    }


}
