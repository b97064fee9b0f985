/*
 * Builds and keeps one Retrofit-backed XBApiService. Every request it sends carries the current
 * login token in the x-fr-token header, plus fixed login-type and terminal-type headers.
 * getInstance compares the token it last used with the one TalkDataInstance holds now, and builds
 * a new client when they differ. Responses are cached on disk under the app's cache directory, and
 * connect, read and write each time out after 5 seconds.
 */
package cn.telvobex.talk.network;

import android.util.Log;

import cn.telvobex.talk.page.app.TalkDataInstance;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkClient {
    final XBApiService mService;
    /**
     * This field is public, so code outside this class can send its own requests through the same
     * headers, cache and timeouts.
     */
    public final OkHttpClient okHttpClient;
    private final Retrofit retrofit;
    /**
     * The interceptor reads this field each time a request is sent, not when the client is built.
     * Only getInstance assigns it, just before the stale instance is dropped.
     */
    private static String tokenTemp = "";

    private NetworkClient() {

        // header() replaces any x-fr-token already on the request, while addHeader() appends. A
        // request that already sets the other two headers would therefore carry them twice.
        Interceptor interceptor = chain -> chain.proceed(chain.request().newBuilder()
                .header("x-fr-token", tokenTemp)
                .addHeader("x-login-type", "normal")
                .addHeader("x-terminal-type", "android")
                .build());

        // The cache is 1024 * 1024 * 10 = 10,485,760 bytes in a HttpCache folder. TalkDataInstance
        // must already hold the application before the first getInstance call, since its cache
        // directory is read here.
        Cache cache = new Cache(new File(TalkDataInstance.getInstance().getApplication().getCacheDir(), "HttpCache"), 1024 * 1024 * 10);
        okHttpClient = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(true)
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(Constant.HOST)
                .build();

        mService = retrofit.create(XBApiService.class);

    }

    private static NetworkClient instance;


    // Rebuilds the client whenever the login token has changed
    public static NetworkClient getInstance() {
        // Example: if tokenTemp is "abc" and getToken() now returns "xyz", the old instance is
        // discarded and tokenTemp becomes "xyz". If both are "abc", the existing client is reused.
        if (!tokenTemp.equals(getToken())) {
            instance = null;
            tokenTemp = getToken();
        }
        // This branch also handles the very first call, when no instance exists yet.
        if (instance == null) {
            instance = new NetworkClient();
            Log.d("NetworkClient", "getInstance: new client created");
        }
        return instance;
    }

    public static String getToken() {
        return TalkDataInstance.getInstance().getToken();
    }

    public XBApiService getmService() {
        return mService;
    }


}
