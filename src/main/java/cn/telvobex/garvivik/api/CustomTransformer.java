package cn.telvobex.garvivik.api;

import cn.telvobex.support.mvp.BaseHttpBean;

import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a point-mall call on an IO thread and delivers on the main thread. A reply whose
 * return_code is not "0" becomes an error carrying its return_msg. When the view is a screen with
 * a lifecycle (LifecycleProvider), the call ends with it.
 */
public class CustomTransformer<T> implements ObservableTransformer<T, T> {

    private Object view;

    public CustomTransformer(Object view) {
        this.view = view;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        Observable<T> observable = upstream.map(new Function<T, T>() {
            @Override
            public T apply(T response) throws Exception {
                if (response instanceof BaseHttpBean && !"0".equals(((BaseHttpBean) response).getReturn_code())) {
                    String msg = ((BaseHttpBean) response).getReturn_msg();
                    throw new Exception(msg == null ? "数据无法解析" : msg);
                }
                return response;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (view instanceof LifecycleProvider) {
            observable = observable.compose(((LifecycleProvider<?>) view).<T>bindToLifecycle());
        }
        return observable;
    }
}
