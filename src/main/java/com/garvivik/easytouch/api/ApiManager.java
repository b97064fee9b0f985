package com.garvivik.easytouch.api;

import cn.telvobex.support.http.XHttpClient;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.support.utils.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the ApiUser services of the app's two servers: getApiUser() for the old server (/mobile
 * paths) at XHttpClient.getBASE_URL(), getNewApiUser() for the new one (/api paths) at
 * XHttpClient.getNEWBASE_URL(). Both share one OkHttp client that keeps the session cookies and
 * logs each call. A service is built again when its base URL setting has changed since, so the
 * debug server switch takes effect at once. The call adapter is synchronous: a request runs on the
 * thread that subscribes.
 */
public class ApiManager {

    /**
     * Web pages of the old server, taken under the base URL set when this class loads.
     */
    public static final String PROTOCOL_URL = getBaseUrl() + "/mobile/page/protocol";
    public static final String HELP_URL = getBaseUrl() + "/mobile/page/help";
    public static final String JBXX_URL = getBaseUrl() + "/mobile/page/jbxx";
    public static final String ABOUT_URL = getBaseUrl() + "/mobile/page/about";

    private static ApiManager instance;

    private final OkHttpClient client;
    private ApiUser apiUser;
    private String apiUserBaseUrl;
    private ApiUser newApiUser;
    private String newApiUserBaseUrl;

    private ApiManager() {
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(MyApplication.getContext()));
        client = new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor())
                .cookieJar(cookieJar)
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    /**
     * The old server's base URL, without a trailing slash.
     */
    public static String getBaseUrl() {
        return XHttpClient.getBASE_URL();
    }

    public synchronized ApiUser getApiUser() {
        String baseUrl = getBaseUrl();
        if (apiUser == null || !baseUrl.equals(apiUserBaseUrl)) {
            apiUser = create(baseUrl);
            apiUserBaseUrl = baseUrl;
        }
        return apiUser;
    }

    public synchronized ApiUser getNewApiUser() {
        String baseUrl = XHttpClient.getNEWBASE_URL();
        if (newApiUser == null || !baseUrl.equals(newApiUserBaseUrl)) {
            newApiUser = create(baseUrl);
            newApiUserBaseUrl = baseUrl;
        }
        return newApiUser;
    }

    private ApiUser create(String baseUrl) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiUser.class);
    }
}
