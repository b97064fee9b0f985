package cn.telvobex.garvivik.api;

import cn.telvobex.support.http.base.Response;

/**
 * Receives the reply of a request sent through BaseRetrofit: onSuccess with the reply read as
 * tClass, onFailure with the error code and message.
 */
public class BaseHttpObserver2<T extends Response> {

    protected Class<T> tClass;

    public BaseHttpObserver2(Class<T> tClass) {
        this.tClass = tClass;
    }

    public void onSuccess(T response) {
    }

    public void onFailure(String code, String message) {
    }
}
