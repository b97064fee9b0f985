/*
 * Static gateway for network calls. One shared `AsyncHttpClient` posts form-encoded requests whose
 * responses go to a `ModelHandler`, and a lazily built Retrofit `ApiService` on OkHttp serves
 * other calls. A request either becomes a single Gson-serialized "json" form field or is flattened
 * field by field through reflection. Base URLs are resolved on each call, and debug overrides are
 * kept in preferences. The shared client's timeouts are reset before most posts, so settings made
 * by one call carry over to later ones.
 */
package cn.telvobex.support.http;

import android.util.Log;

import cn.telvobex.MyApplication;
import cn.telvobex.garvivik.api.ApiService;
import cn.telvobex.support.http.base.GetRequest;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.http.multipart.HttpMultipartUpload;
import cn.telvobex.support.utils.LoggingInterceptor;
import cn.telvobex.support.utils.PreferencesUtils;
import cn.telvobex.support.utils.StringUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import cz.msebera.android.httpclient.conn.ssl.SSLSocketFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class XHttpClient {

    private static String HTTPS_BASE_URL = "http://mobile.park.example";
    /**
     * Read once from the "debug_url" preference when the class loads. An empty value means no
     * override.
     */
    private static String DEBUG_BASE_URL;
    private static final String BASE_URL = "http://mobile.park.example";
    private static final String NEWBASE_URL = "http://203.0.113.14:82/";
    private static final String BASE_PATH = "/mobile";
    public static final String UPLOAD_PATH = BASE_PATH + "/fileUpload2";
    private static final String YWT_PATH = "/mobilev2/ywt/prePay";

    private static final String PAY_URL = "/pay/";

    /**
     * Shared by every request. Timeout and retry changes made through it apply to all later calls
     * from any caller.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    private static Gson mGson = new Gson();
    private static ApiService apiService;

    static {

        DEBUG_BASE_URL = PreferencesUtils.getInstance().getPreferences("debug_url", "");
    }

    public static ApiService getApiService() {

        // The jar is used only when the service is first built. Later calls return the cached
        // service.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MyApplication.getContext()));

        // The base URL is captured when the service is built, so a later `setDebugBaseUrl` does
        // not change where `ApiService` calls go.
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new LoggingInterceptor())
                    .cookieJar(cookieJar)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(XHttpClient.getBASE_URL())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();

            apiService = retrofit.create(ApiService.class);
        }

        return apiService;

    }

    /**
     * @description 表单形式post请求
     */

    public static <K extends Request, T extends Response> void post(K request, ModelHandler<T> handler) {

        // The whole request object is serialized by Gson into one form field named "json" and
        // posted to the base URL plus `BASE_PATH`.
        setDefaultTimeout();
        RequestParams params = new RequestParams();
        params.put("json", mGson.toJson(request));
        client.post(getMobile_BASE_URL(), params, handler);
    }

    public static <T extends Response> void post(String str, ModelHandler<T> handler) {

        setDefaultTimeout();
        RequestParams params = new RequestParams();
        params.put("json", str);
        client.post(getMobile_BASE_URL(), params, handler);
    }


    /**
     * Example: a request whose `getUrl()` is "order" posts to the HTTPS base, or the debug
     * override, followed by "/pay/order".
     */
    public static <K extends Request4RESTful, T extends Response> void post4Https(K request, ModelHandler<T> handler) {

        setDefaultTimeout();
        RequestParams params = new RequestParams();
        buildParam(request, params);

        // `buildParam` reads only fields declared on the request's own class, not inherited ones.
        // These two values are therefore added explicitly, and only when non-blank.
        if (StringUtils.isNotBlank(request.getPageNumber())) {
            params.put("pageNumber", request.getPageNumber());
        }
        if (StringUtils.isNotBlank(request.getSearchKey())) {
            params.put("searchKey", request.getSearchKey());
        }

        client.post(getHTTPS_BASE_URL() + PAY_URL + request.getUrl(), params, handler);

    }


    /**
     * @description http restful post 请求
     */

    public static <K extends Request4RESTful, T extends Response> void post4RESTful(K request, ModelHandler<T> handler) {

        setDefaultTimeout();
        RequestParams params = new RequestParams();
        buildParam(request, params);

        if (StringUtils.isNotBlank(request.getPageNumber())) {
            params.put("pageNumber", request.getPageNumber());
        }
        if (StringUtils.isNotBlank(request.getSearchKey())) {
            params.put("searchKey", request.getSearchKey());
        }
        // Unlike `post`, no `BASE_PATH` is inserted between the base URL and the request's path.
        client.post(getBASE_URL() + request.getUrl(), params, handler);
    }

    public static <K extends Request, T extends Response> void get(K request, ModelHandler<T> handler){
        // Throws `ClassCastException` unless the request is a `GetRequest`. No timeout reset
        // happens here, so the last values set on the shared client apply.
        GetRequest getRequest = (GetRequest) request;
        client.get(getNEWBASE_URL()+getRequest.getUrl(),getRequest.getRequestParams(),handler);
    }

    /**
     * Sends only the reflected fields, without paging or search extras, to the new server. It does
     * not reset timeouts.
     */
    public static <K extends Request4RESTful, T extends Response>void postNewApi(K request, ModelHandler<T> handler){
        RequestParams params = new RequestParams();
        buildParam(request, params);
        client.post(getNEWBASE_URL() + request.getUrl(), params, handler);

    }

    /**
     * @description post 请求表单形式上传文件
     */

    public static <T extends Response> HttpMultipartUpload postFile(FileRequest request, FileUploadHandler<T> handler) {

        HttpMultipartUpload upload = new HttpMultipartUpload();

        // Without file content the request falls back to an ordinary post: `postNewApi` for
        // RESTful requests, otherwise the "json" form post. In that case the returned upload
        // object has not been started.
        if (request.getFileContent() == null) {

            if (request.getRequestContent() instanceof Request4RESTful) {
                postNewApi((Request4RESTful) request.getRequestContent(), handler);
            } else {
                post(request.getRequestContent(), handler);
            }
        } else {
            upload.upload(request, handler);
        }

        return upload;
    }


    private static void loadHttpsKeystore() {

        // On any failure the error is logged and the client keeps its existing socket factory.
        try {
            InputStream is = MyApplication.getContext().getAssets().open("m_server_trust.keystore");
            KeyStore trustStore = KeyStore.getInstance("BKS");
            trustStore.load(is, "password".toCharArray());
            SSLSocketFactory factory = new SSLSocketFactory(trustStore);
            factory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
            client.setSSLSocketFactory(factory);
        } catch (Exception e) {
            Log.e("XHttpClient", e.getMessage(), e);
        }
    }


    private static void buildParam(Request4RESTful request, RequestParams params) {

        try {
            // Every field declared on the runtime class, private or static included, is sent under
            // its own name. Example: fields `a` and `b` become form params `a` and `b`. The order
            // of `getDeclaredFields` is unspecified.
            Field[] fields = request.getClass().getDeclaredFields();

            for (int i = 0; i < fields.length; i++) {
                Field f = fields[i];
                f.setAccessible(true);
                Object obj = f.get(request);
                params.put(f.getName(), obj);
            }

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static String getBASE_URL() {

        // A non-blank debug URL replaces the production base. Each call logs it at error level.
        if (StringUtils.isNotBlank(DEBUG_BASE_URL)) {
            Log.e("XHttpClient", "debug url is " + DEBUG_BASE_URL);
            return DEBUG_BASE_URL;
        }

        return BASE_URL;
    }

    /**
     * The new server's base URL: the preference debug_new_url when set, else NEWBASE_URL. The
     * preference is read on each call, so a changed setting applies to the next request.
     */
    public static String getNEWBASE_URL() {
        // Unlike `DEBUG_BASE_URL`, this preference is not cached in a field.
        String url = PreferencesUtils.getInstance().getPreferences("debug_new_url", "");
        if (StringUtils.isNotBlank(url)) {
            return url;
        }
        return NEWBASE_URL;
    }

    public static String getHTTPS_BASE_URL() {
        // The same debug override replaces this base too, so one setting redirects both hosts.
        if (StringUtils.isNotBlank(DEBUG_BASE_URL)) {
            Log.e("XHttpClient", "debug url is " + DEBUG_BASE_URL);
            return DEBUG_BASE_URL;
        }
        return HTTPS_BASE_URL;
    }


    public static String getMobile_BASE_URL() {

        // Example: the base URL followed by "/mobile". The path is appended directly, so the base
        // must not end in a slash.
        return getBASE_URL() + BASE_PATH;
    }

    public static String getYWT_URL() {
        return getBASE_URL() + YWT_PATH;
    }

    public static void setDebugBaseUrl(String url) {
        // Updates the in-memory value used by the next async call and persists it so the next
        // class load picks it up.
        DEBUG_BASE_URL = url;
        PreferencesUtils.getInstance().putPreferences("debug_url", url);
    }

    private static void setDefaultTimeout() {
        // 10-second socket timeout, up to 5 retries, 1.5 seconds apart.
        setTimeout(10000, 5, 1500);
    }

    private static void setTimeout(int timeoutInMs, int retryTimes, int retryIntervalInMs) {
        client.setMaxRetriesAndTimeout(retryTimes, retryIntervalInMs);
        client.setTimeout(timeoutInMs);
    }

    /**
     * @return the client
     */
    public static AsyncHttpClient getClient() {
        // Returns the shared instance, so changes made through it affect every request this class
        // sends.
        return client;
    }

}
