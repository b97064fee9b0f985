package cn.telvobex.garvivik.api;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one point-mall call: subclasses take the reply in onNext. An error is shown as a
 * toast of its message (for a refused reply, the server's return_msg), or of net_error when it has
 * none.
 */
public abstract class BaseApiObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        if (StringUtils.isNotBlank(e.getMessage())) {
            ToastUtils.showToast(e.getMessage());
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }

    @Override
    public void onComplete() {
    }
}
