/*
 * Wraps a Dialog showing a rotating image and a tip text, inflated in the constructor. show starts
 * the animation, opens the dialog and schedules a timeout runnable on the TalkDataInstance
 * Handler; dismiss and onDestroy remove that runnable. If the timeout fires while the dialog is
 * still showing, the dialog closes and the listener is told, so the listener hears only about
 * timeouts. The timeout defaults to one minute and is read on each show.
 */
package cn.telvobex.talk.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.talk.R;
import cn.telvobex.talk.page.app.TalkDataInstance;

public class LoadingDialog {
    private Activity activity;
    private View view;
    private ImageView loadingImg;
    private TextView tipText;
    private Dialog loadingDialog;
    /**
     * In milliseconds: 1 × 60 × 1000 = 60000.
     */
    private long TimeOut = 1 * 60 * 1000;//默认请求等待一分钟
    private Runnable runnable;

    private DilaLogTimeOutdismissListener dilaLogdismissListener;

    public void init(Activity activity) {
        view = LayoutInflater.from(activity).inflate(R.layout.loading_dialog_view, null);
        LinearLayout viewgroup = (LinearLayout) view.findViewById(R.id.dialog_view);
        loadingImg = (ImageView) view.findViewById(R.id.loading_iv);
        tipText = (TextView) view.findViewById(R.id.loading_msg);
        loadingDialog = new Dialog(activity, R.style.dialog);
        // Besides the cancel flags, this call also sets the content view, so the dialog gets its
        // layout only through it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * 默认为一分钟
     *
     * @param timeOut
     */
    public void setTimeOut(long timeOut) {
        TimeOut = timeOut;
    }

    public LoadingDialog(Activity activity) {
        this.activity = activity;
        init(activity);
        // One runnable instance is kept so that removeCallbacks matches exactly what show posted.
        initTask();
    }

    public void show() {
        Animation animationVerticalRotat = AnimationUtils.loadAnimation(activity, R.anim.loading_dialog_anim);
        loadingImg.startAnimation(animationVerticalRotat);
        loadingDialog.show();
        // Calling show twice posts the same runnable twice; one removeCallbacks in dismiss drops
        // every pending copy.
        TalkDataInstance.getInstance().getHandler().postDelayed(runnable, TimeOut);
    }


    public LoadingDialog setDialogText(String message) {
        // A null or empty message keeps the previous text; the method returns this so calls can be
        // chained.
        if (!TextUtils.isEmpty(message))
            tipText.setText(message);
        return this;
    }

    private void initTask() {
        runnable = new Runnable() {
            @Override
            public void run() {
                timeoutCancel("");
            }
        };
    }

    public void dismiss() {
        loadingDialog.dismiss();
        TalkDataInstance.getInstance().getHandler().removeCallbacks(runnable);
    }

    private void timeoutCancel(String message) {
        // A timeout firing after the dialog has already closed does nothing and does not notify
        // the listener.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (dilaLogdismissListener != null) {
                dilaLogdismissListener.dismiss();
            }
        }

    }


    public void onDestroy() {
        loadingDialog.dismiss();
        TalkDataInstance.getInstance().getHandler().removeCallbacks(runnable);
    }


    public void setDilaLogdismissListener(DilaLogTimeOutdismissListener dilaLogdismissListener) {
        this.dilaLogdismissListener = dilaLogdismissListener;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        // One flag drives both touch-outside and back-key cancelling, and the content view fills
        // the dialog in both directions.
        loadingDialog.setCanceledOnTouchOutside(cancel);
        loadingDialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        loadingDialog.setCancelable(cancel);
    }

    public interface DilaLogTimeOutdismissListener {
        void dismiss();
    }


}
