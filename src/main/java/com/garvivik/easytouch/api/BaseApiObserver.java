package com.garvivik.easytouch.api;

import com.garvivik.easytouch.support.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one server call: the reply goes to onSuccess, an error to onFailure. By default
 * onFailure shows the error's message, which for a refused reply is the server's return_msg.
 */
public abstract class BaseApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    protected void onFailure(Throwable e) {
        ToastUtils.showToast(e.getMessage());
    }
}
