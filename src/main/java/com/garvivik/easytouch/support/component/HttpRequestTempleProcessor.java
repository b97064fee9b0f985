/*
 * Turns a reactive request into a LiveData of Resource. request() subscribes the stored Observable
 * through CustomTransformer and BaseApiObserver, then publishes either a success holding the bean
 * or an error holding the exception message. An optional success listener receives the bean before
 * the LiveData updates. Each call to request() subscribes again and returns a new LiveData.
 */
package com.garvivik.easytouch.support.component;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.garvivik.easytouch.api.BaseApiObserver;
import com.garvivik.easytouch.api.CustomTransformer;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import io.reactivex.Observable;

public class HttpRequestTempleProcessor<T extends BaseHttpBean> {

    private Observable<? extends BaseHttpBean> reqObservable;

    private OnSuccessListener onSuccessListener;

    public HttpRequestTempleProcessor(Observable<? extends T> reqObservable){
        this.reqObservable = reqObservable;
    }

    public LiveData<Resource<T>> request(){
        Log.e("Test", "request=========");
        MutableLiveData<Resource<T>> requestResult = new MutableLiveData<>();
        // setValue must be called on the main thread, so both callbacks below rely on being
        // delivered there.
        reqObservable.compose(new CustomTransformer())
            .subscribe(new BaseApiObserver<T>() {
                @Override
                public void onSuccess(T bean) {
                    // The listener is read when the response arrives, so it can be set even after
                    // request() has been called.
                    if(onSuccessListener != null){
                        onSuccessListener.onSuccess(bean);
                    }

                    requestResult.setValue(Resource.success(bean));
                }

                @Override
                public void onFailure(Throwable e) {
                    // The base class handles the failure first; the error Resource then carries
                    // the message and no data.
                    super.onFailure(e);
                    requestResult.setValue(Resource.error(e.getMessage(), null));
                }
            });

        return requestResult;
    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener){
        this.onSuccessListener = onSuccessListener;
    }

    public static interface OnSuccessListener<T extends BaseHttpBean>{
        void onSuccess(T t);
    }

}
