/*
 * Times each OkHttp call and logs the request method, URL and any form field names, then the
 * response URL, status code and elapsed time. It then copies the Cookie header from the request
 * that actually went over the network into the static SESSION_ID_AND_SERVER_ID, where other code
 * can read it.
 */
package cn.telvobex.support.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    public static String SESSION_ID_AND_SERVER_ID;

    @Override
    public Response intercept(Chain chain) throws IOException {
        long startTime = System.nanoTime();
        Request request = chain.request() ;
        Response response = chain.proceed(request);
        long endTime = System.nanoTime() ;
        ResponseBody responseBody = response.peekBody(1024 * 1024);
        Headers headers = response.networkResponse().request().headers();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody)request.body() ;
            // Only field names are logged, each in brackets, so fields user and pwd print as
            // "[user][pwd]" and values never appear.
            StringBuffer bodyKeyValue = new StringBuffer() ;
            for (int i = 0; i < body.size(); i++) {
                bodyKeyValue.append("[") ;
                bodyKeyValue.append(body.name(i)) ;
                bodyKeyValue.append("]") ;
            }
            Log.e("LoggingInterceptor", String.format("发送请求 %s %s %s", request.method(), request.url(), bodyKeyValue.toString())) ;
        } else {
            Log.e("LoggingInterceptor", String.format("发送请求 %s %s", request.method(), request.url()));
        }
        // Nanoseconds divided by 1e6 give milliseconds, so 12,345,678 ns prints as 12.3ms.
        String format = String.format("接收响应: [%s] %d %.1fms",
                response.request().url(),
                response.code(),
                (endTime - startTime) / 1e6d);
        Log.e("LoggingInterceptor", format);
        String value = headers.get("Cookie");
        // The stored value changes only on a non-blank Cookie that differs from it, so a request
        // with no Cookie header keeps the last value.
        if (StringUtils.isNotBlank(value) && !value.equals(SESSION_ID_AND_SERVER_ID)) {
            SESSION_ID_AND_SERVER_ID = value;
        }

        return response;
    }
}
