/*
 * Wraps a request in a BaseHttpObserver2 whose success and failure callbacks run the observer's
 * own handling first and then call the overridable onResponse and onFailure hooks with the
 * original request, so subclasses override hooks instead of writing observers.
 */
package cn.telvobex.garvivik.api;

import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;

/**
 * 基本的封装，方便子类的重写
 */
public class BaseRetrofit {

    public static <T extends Response> void post(final Request request,
                                                 final BaseHttpObserver2<T> httpObserver) {
        // Empty: no request is sent here.
    }

    protected void onResponse(Request request, Response response) {
    }


    protected void onFailure(Request request, String code, String message) {
    }

    /**
     * clazz tells the observer the response type T; the anonymous observer captures request so
     * each hook knows which call it answers.
     */
    public <T extends Response> void request(final Request request, Class<T> clazz) {
        post(request, new BaseHttpObserver2<T>(clazz) {
            @Override
            public void onSuccess(final T response) {
                super.onSuccess(response);
                BaseRetrofit.this.onResponse(request, response);
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                BaseRetrofit.this.onFailure(request, code, message);
            }
        });
    }

}
