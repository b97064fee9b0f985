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
            StringBuffer bodyKeyValue = new StringBuffer() ;
            for (int i = 0; i < body.size(); i++) {
                bodyKeyValue.append("[") ;
                bodyKeyValue.append(body.name(i)) ;
                bodyKeyValue.append("]") ;
            }
            Log.e("LoggingInterceptor", String.format("发送请求 %s on %s %s", request.toString(), headers, bodyKeyValue.toString())) ;
        } else {
            Log.e("LoggingInterceptor", String.format("发送请求 %s on %s", request.toString(), headers));
        }
        String format = String.format("接收响应: [%s] %n返回json:【%s】 %.1fms%n%s",
                response.request().url(),
                responseBody.string(),
                (endTime - startTime) / 1e6d,
                response.headers());
        Log.e("LoggingInterceptor", format);
        String value = headers.get("Cookie");
        if (StringUtils.isNotBlank(value) && !value.equals(SESSION_ID_AND_SERVER_ID)) {
            SESSION_ID_AND_SERVER_ID = value;
        }

        return response;
    }
}
