package cn.telvobex.talk.widget.base;

import android.content.Context;

/**
 * Base of the MVP presenters. BaseMvpFragment2 creates the presenter, hands it the context and the
 * view, and forwards the fragment's lifecycle to it.
 */
public abstract class BasePresenter<V extends BaseView> {
    public V mView;
    public Context context;

    public void setView(V view) {
        mView = view;
    }

    public void onCreate() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * The view is gone: it is dropped so nothing reaches it any more.
     */
    public void onDestroy() {
        mView = null;
        context = null;
    }
}
