/*
 * Owns one LoadingDialog, built in onCreate, and offers show and dismiss calls that work from any
 * thread. Off the main thread, the calls are posted to the Handler held by TalkDataInstance. The
 * dialog's timeout listener is routed to dialogTimeOut. onDestroy cancels toasts and tears down
 * the dialog. The remaining methods are empty hooks for subclasses.
 */
package cn.telvobex.talk.widget.base;

import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;

import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.ToastUtils;
import cn.telvobex.talk.widget.dialog.LoadingDialog;

import com.trello.rxlifecycle.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog exists only after this runs, so the show and dismiss methods must not be
        // called before onCreate.
        initTask();
    }

    private void initTask() {
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setDilaLogdismissListener(new LoadingDialog.DilaLogTimeOutdismissListener() {
            @Override
            public void dismiss() {
                // Reached only when the dialog closes itself on timeout, not on a normal dismiss.
                dialogTimeOut();
            }
        });
    }

    public void showProgressDialog() {
        // An empty message leaves the dialog's previous text in place, because setDialogText
        // ignores empty strings.
        showProgressDialog("");
    }

    //展示进度对话框
    public void showProgressDialog(final String msg) {

        // Dialog calls run directly on the main thread; from any other thread they are posted
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程里...
            loadingDialog.setDialogText(msg);
            loadingDialog.show();

        } else {
            // 在子线程里...
            TalkDataInstance.getInstance().getHandler().post(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.setDialogText(msg);
                    loadingDialog.show();
                }
            });
        }
    }

    //取消进度对话框
    public void dismissProgressDialog() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 在主线程里...

            loadingDialog.dismiss();
        } else {
            // 在子线程里...
            TalkDataInstance.getInstance().handler.post(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtils.cancel();
        // Also removes the pending timeout runnable, so it cannot fire after this fragment is
        // gone.
        loadingDialog.onDestroy();
    }

    private void dialogTimeOut() {

    }

    public void onCustomPause() {

    }

    public void onCustomResume() {

    }

    public void onActivityResume() {

    }
}
