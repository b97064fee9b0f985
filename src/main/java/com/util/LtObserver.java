package com.util;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An Observer that only needs onNext: errors are logged, the rest is ignored.
 */
public abstract class LtObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("LtObserver", "onError", e);
    }

    @Override
    public void onComplete() {
    }
}
