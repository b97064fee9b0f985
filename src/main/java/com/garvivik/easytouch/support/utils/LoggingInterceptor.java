/*
 * Logs each OkHttp request and response with timing, masking form values and leaving cookies out,
 * and pushes the request's Cookie header to the WebView whenever it changes.
 */
package com.garvivik.easytouch.support.utils;

import android.util.Log;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.support.component.WebViewActivity;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
  /**
   * Last cookie handed to the WebView; it is shared by every instance and compared on each
   * response.
   */
  public static String SESSION_ID_AND_SERVER_ID;

  @Override public Response intercept(Chain chain) throws IOException {
    long t1 = System.nanoTime();
    Request request = chain.request();
    Response response = chain.proceed(request);
    long t2 = System.nanoTime();
    // peekBody copies up to 1 MiB for logging, so the body the caller reads is not consumed.
    ResponseBody responseBody = response.peekBody(1024 * 1024);
    // Headers of the request as sent on the network, which can include ones added after this
    // interceptor, such as Cookie.
    Headers headers = response.networkResponse().request().headers();
    // session cookies are kept out of the log output
    Headers loggedHeaders = headers.newBuilder().removeAll("Cookie").build();
    Headers loggedResponseHeaders = response.headers().newBuilder().removeAll("Set-Cookie").build();
    if (request.body() instanceof FormBody) {
      FormBody formBody = (FormBody) request.body();
      StringBuffer s = new StringBuffer();
      for (int i = 0; i < formBody.size(); i++) {
        s.append("[");
        s.append(formBody.name(i));
        s.append("=");
        s.append("***");
        s.append("]");
      }
      Log.e("LoggingInterceptor", String.format("发送请求 %s on %s %s", request.toString(), loggedHeaders, s.toString()));
    } else {
      Log.e("LoggingInterceptor", String.format("发送请求 %s on %s", request.toString(), loggedHeaders));
    }
    // Elapsed nanoseconds divided by 1e6 give milliseconds: 12,345,678 ns logs as 12.3ms.
    Log.e("LoggingInterceptor", String.format("接收响应: [%s] %n返回json:【%s】 %.1fms%n%s",
            response.request().url(), responseBody.string(), (t2 - t1) / 1e6d, loggedResponseHeaders));

    String cookie = headers.get("Cookie");
    // Only a non-blank cookie that differs from the stored one triggers a sync.
    if (StringUtils.isNotBlank(cookie) && !cookie.equals(SESSION_ID_AND_SERVER_ID)) {
      SESSION_ID_AND_SERVER_ID = cookie;
      WebViewActivity.syncCookie(ApiManager.getBaseUrl(), SESSION_ID_AND_SERVER_ID);
    }
    return response;
  }
}
