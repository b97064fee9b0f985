/*
 * Runs a check-in dialog whose header spins until the caller reports the result. The caller calls
 * `setError` or `setSuccessData`, which only work after `onCreateDialog` has bound the views. The
 * button's text doubles as the state: when it shows the retry tip, a tap restarts the spin and
 * asks the listener to retry; otherwise it dismisses. Every dismissal reports `checkSucc` and the
 * last `CheckInBean` to the listener.
 */
package cn.telvobex.garvivik.function.pointmall.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.vo.pointmall.CheckInBean;
import cn.telvobex.support.animator.RotateYAnimation;
import cn.telvobex.support.component.BaseDialogFragment;
import cn.telvobex.support.utils.ScreenUtils;

/**
 * 签到
 */

public class CheckInDialogFragment extends BaseDialogFragment {

    public static final String PARAM = "PARAM";
    /**
     * Used as a state marker as well as a label: the click handler compares the button text
     * against it to choose between retrying and dismissing.
     */
    public static final String RETRY_TIP = "签到失败，点击重试";

    private Dialog dialog;
    private View container;
    private ImageView header;
    private TextView pointTip;
    private TextView pointTip1;
    private TextView pointTip2;
    private TextView okBtn;
    private DialogListener listener;

    /**
     * `true` only after `setSuccessData`; `startAnimator` resets it, so each new attempt begins
     * unsuccessful.
     */
    private boolean checkSucc;
    private CheckInBean checkInBean;

    public static CheckInDialogFragment newInstance() {
        CheckInDialogFragment dialogFragment = new CheckInDialogFragment();
        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.point_mall_check_in_dialog, null);
        container = v.findViewById(R.id.container);
        header = (ImageView) v.findViewById(R.id.header);
        pointTip = (TextView) v.findViewById(R.id.point_tip);
        pointTip1 = (TextView) v.findViewById(R.id.point_tip_1);
        pointTip2 = (TextView) v.findViewById(R.id.point_tip_2);
        okBtn = (TextView) v.findViewById(R.id.take_btn);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(RETRY_TIP.equals(okBtn.getText())){
                    startAnimator();
                    if(listener!=null){
                        listener.onRetry();
                    }
                }else {
                    dismiss();
                }
            }
        });
        builder.setView(v);
        dialog = builder.create();
        // The dialog opens already in the waiting state, spinning, with the button as a cancel
        // action.
        startAnimator();
        return dialog;
    }

    /**
     * An infinite Y-axis rotation marks the request as pending until `setError` or
     * `setSuccessData` clears it.
     */
    private void startAnimator(){
        RotateYAnimation animation = new RotateYAnimation();
        animation.setRepeatCount(Animation.INFINITE);
        header.startAnimation(animation);
        checkSucc = false;
        okBtn.setText("取消");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Stops the spin and switches the label so the next tap retries instead of dismissing.
     * `checkSucc` stays `false`.
     */
    public void setError(){
        okBtn.setText(RETRY_TIP);
        header.clearAnimation();
    }

    /**
     * Keeps the bean for `onDismiss`, then stops the spin. Over 600 ms it lifts the header by 80
     * dp while the three tips fade in together.
     */
    public void setSuccessData(CheckInBean checkInBean){
        checkSucc = true;
        this.checkInBean = checkInBean;
        pointTip.setText(checkInBean.getReturn_msg());
        okBtn.setText("确定");
        header.clearAnimation();

        // A negative `translationY` moves the header up. `dp2px(80)` converts 80 dp to pixels for
        // the current screen.
        ObjectAnimator translationUpAnimator = ObjectAnimator.ofFloat(header, "translationY", 0, -1 * ScreenUtils.dp2px(80));
        ObjectAnimator pointTipAlpha = ObjectAnimator.ofFloat(pointTip, "alpha", 0, 1);
        ObjectAnimator pointTip1Alpha = ObjectAnimator.ofFloat(pointTip1, "alpha", 0, 1);
        ObjectAnimator pointTip2Alpha = ObjectAnimator.ofFloat(pointTip2, "alpha", 0, 1);
        AnimatorSet animatorSet = new AnimatorSet();  //组合动画
        animatorSet.play(translationUpAnimator).with(pointTipAlpha).with(pointTip1Alpha).with(pointTip2Alpha);  //设置动画
        animatorSet.setDuration(600);
        animatorSet.start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener gets `checkSucc` together with the bean, which stays `null` unless
        // `setSuccessData` ran.
        if(listener!=null){
            listener.onDismiss(checkSucc,checkInBean);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A cancelled dialog is dismissed as well, so back-press and outside taps reach the
        // listener once, through onDismiss.
        super.onCancel(dialog);
    }

    /**
     * Optional; without a listener, retry taps only restart the spin and dismissals report
     * nothing.
     */
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * `onRetry` fires on each retry tap after an error. `onDismiss` fires once per dismissal,
     * including cancellations.
     */
    public interface DialogListener{
        void onDismiss(boolean checkSucc,CheckInBean checkInBean);
        void onRetry();
    }
}
