/*
 * Turns each text HTTP response into a typed entity and hands it to overridable hooks. The body is
 * parsed with Gson on an RxJava io thread, its error fields are normalized, and the result is
 * delivered on the Android main thread to `onSuccess(T)` or `onFailure(code, message)`. Transport
 * failures report code "100". Parse and pipeline errors report "101". Any other failure carries
 * the server's own code.
 */
package cn.telvobex.support.http;

import android.util.Log;

import cn.telvobex.MyApplication;
import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.StringUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.TextHttpResponseHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import org.json.JSONObject;

public class ModelHandler<T extends Response> extends TextHttpResponseHandler {

    public static final int CACHE_CODE = 304;

    private static final String TAG = "ModelHandler";
    protected Class<T> entityClass;
    private static List<Class> NEED_CACHE_RESPONSE = new ArrayList<Class>();

    public ModelHandler(Class tClass) {
        this.entityClass = tClass;
    }

    /**
     * Works only when an anonymous or concrete subclass fixes the type argument directly, for
     * example `new ModelHandler<X>() {}`. Otherwise the generic superclass is not a
     * `ParameterizedType` and the cast throws `ClassCastException`.
     */
    public ModelHandler() {
        this.entityClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String content) {
        try {
            processWithAsync(content);
        } catch (Exception e) {
            Log.e(TAG, "[onSuccess]" + e.getMessage(), e);
            processFailure("101", e.getMessage());
        }
    }

    private void processWithAsync(String content) {

        // Because of `subscribeOn` the map step runs on the io scheduler, which keeps parsing off
        // the main thread. Because of `observeOn` the observer's callbacks, and so the subclass
        // hooks, run on the main thread.
        Observable.just(content).map(new Function<String, Response>() {
            @Override
            public Response apply(String input) throws Exception {
                Response response = convertString2Response(input);

                if ("0".equals(response.getErrorCode())) {
                    putToCache(input);
                }

                return response;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * One observer instance is shared by every response this handler receives. The `Disposable` is
     * ignored, so a started chain is never cancelled.
     */
    Observer<Response> observer = new Observer<Response>() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Response response) {

            try {
                // Any code other than "0" after normalization is treated as a failure. Exceptions
                // thrown by the subclass hooks are caught here and shown as a toast instead of
                // reaching Rx.
                if (!"0".equals(response.getErrorCode())) {
                    onFailure(response.getErrorCode(), response.getErrorMessage());
                } else {
                    onSuccess((T) response);
                }
            } catch (Exception ex) {
                Log.e(TAG, "[processFailure]" + ex.getMessage(), ex);
                ToastUtils.showToast("出错了 Code=500");
            }
        }

        @Override
        public void onError(Throwable e) {
            Log.e(TAG, "[onError]" + e.getMessage(), e);
            // A `JsonSyntaxException` means the body did not match `entityClass`, and it reports
            // the localized network-error string. Other errors report their own message. Both use
            // code "101".
            if (e != null && e instanceof JsonSyntaxException) {
                processFailure("101", MyApplication.getContext().getString(R.string.net_error));
            } else {
                processFailure("101", e.getMessage());
            }
        }

        @Override
        public void onComplete() {
        }
    };


    /**
     * Catches anything a subclass `onFailure` throws, so it is logged and toasted rather than
     * propagated into the HTTP library callback.
     */
    private void processFailure(String errorCode, final String errorMessage) {

        try {
            onFailure(errorCode, errorMessage);
        } catch (Exception ex) {
            Log.e(TAG, "[processFailure]" + ex.getMessage(), ex);
            ToastUtils.showToast("出错了 Code=500");
        }
    }

    private void processSuccess(Response response) {

        try {
            onSuccess((T) response);
        } catch (Exception ex) {
            Log.e(TAG, "[processFailure]" + ex.getMessage(), ex);
            ToastUtils.showToast("出错了 Code=500");
        }
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, String errorMessage, Throwable throwable) {

        if (throwable != null) {
            Log.e(TAG, throwable.getMessage(), throwable);
        }

        // For `TextHttpResponseHandler` this third argument is the response body text, so it
        // becomes the message for code "100".
        processFailure("100", errorMessage);
    }

    private Response convertString2Response(String content) {

        // A blank body is replaced by a JSON object whose `errorCode` is "0". An empty 2xx
        // response therefore counts as success with an otherwise empty entity.
        Response response = (new GsonBuilder())
                .create()
                .fromJson(StringUtils.isBlank(content) ? "{\"errorCode\":\"0\"}" : content, entityClass);

        convertForHttps(response);

        return response;
    }

    private void convertForHttps(Response response) {
        // Example: `{"return_code":"X","return_msg":"m"}` becomes errorCode "X" with message "m"
        // and goes to `onFailure`. When both codes are blank, errorCode "0" is set. A non-blank
        // `errorCode` is kept even when a return code is present.
        if (StringUtils.isBlank(response.getErrorCode()) && StringUtils.isNotBlank(response.getReturn_code())) {
            response.setErrorCode(response.getReturn_code());
            response.setErrorMessage(response.getReturn_msg());
        } else if (StringUtils.isBlank(response.getErrorCode()) && StringUtils.isBlank(response.getReturn_code())) {
            response.setErrorCode("0");
        }
    }


    private void putToCache(String content) {
        try {
            NEED_CACHE_RESPONSE.contains(entityClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void unSubscribe() {
    }

    protected void getFromCache() {
        try {
            NEED_CACHE_RESPONSE.contains(entityClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the parsed entity on the main thread when errorCode is "0".
     */
    public void onSuccess(T response) {
    }

    public void onFailure(String errorCode, String errorMessage) {
    }

    public void onCached(T response) {
    }


    public interface ITransformHandler {
        String handle(JSONObject response);
    }

    /*
    调用实体类的 handle 方法来返回相应的 json 字符串
     */
    private String formatJsonString(JSONObject response) throws Exception {
        // Needs a public no-argument constructor and a public `handle(JSONObject)` method on the
        // entity class. The entity does not have to implement `ITransformHandler`.
        Response instance = this.entityClass.newInstance();
        Method method = this.entityClass.getMethod("handle", JSONObject.class);
        return (String) method.invoke(instance, response);
    }

}
