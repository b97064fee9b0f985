/*
 * Holds the app-wide session for the chat feature as a singleton that exists only after init has
 * run with the Application and a chat listener. init builds the instance, which sets up
 * preferences, Fresco, the handler map and a main Handler, then configures the HTTP client keys
 * and routes. initTalkUser stores a User as JSON and then logs in, at most once per calendar day,
 * saving the returned token. The user, current device and token getters fall back to the JSON or
 * string saved in preferences when the in-memory field is empty, so they outlive a process
 * restart. talkLogout closes the connection and clears the daily marker, so the next initTalkUser
 * logs in again.
 */
package cn.telvobex.talk.page.app;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;

import cn.telvobex.talk.bean.DeviceInfo;
import cn.telvobex.talk.bean.LinkTopResp;
import cn.telvobex.talk.bean.User;
import cn.telvobex.talk.bean.XBDeviceListInfo;
import cn.telvobex.talk.extend.push.CbHandlerCreator;
import cn.telvobex.talk.extend.push.handler.ChatHandler;
import cn.telvobex.talk.extend.push.linktop.CbOperationHandler;
import cn.telvobex.talk.extend.push.linktop.TcpCallBack;
import cn.telvobex.talk.network.LtRequest;
import cn.telvobex.talk.utils.DateTimeUtils;
import cn.telvobex.talk.utils.SharedPreferenceUtil;
import cn.telvobex.talk.utils.ToastUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.zendatro.csslibrary.CssHttpUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TalkDataInstance {
    /**
     * Starts empty; getToken treats the empty string as "not loaded yet" and then reads it from
     * preferences.
     */
    private String token = "";
    public boolean isExit = false;
    public final String appKey = "YOUR_APP_KEY";
    public final String appSecret = "YOUR_APP_SECRET";

    private Application application;
    private DeviceInfo mDeviceInfo;
    private User mUser;
    private XBDeviceListInfo.Device mCurrentDevice;
    private ChatHandler.ChatListener chatListener;
    private TcpCallBack tcpCallBack;
    private List<XBDeviceListInfo.Device> mDeviceList;
    private Set<Activity> allActivities;
    /**
     * Keyed by callback key and filled lazily by getCbOperationHandler; not synchronized, so
     * callers share it from whatever thread they run on.
     */
    private Map<String, CbOperationHandler> cbHandlerContainer;
    public Handler handler;

    private static TalkDataInstance mInstance;
    /**
     * Preference key whose value is the date string of the last successful login; login compares
     * it with today to skip repeat logins.
     */
    private static String LOGIN_SUCCESS_STR = "LoginSuccess_Day";

    private TalkDataInstance(Application application, ChatHandler.ChatListener chatListener) {
        this.application = application;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // Must run before any getter below touches SharedPreferenceUtil, because the getters read
        // persisted values.
        SharedPreferenceUtil.init(application);
        Fresco.initialize(application);
        cbHandlerContainer = new HashMap<>();
        tcpCallBack = new TcpCallBack();
        // The no-argument Handler binds to the calling thread's Looper and throws if that thread
        // has none, so init must be called from a thread with a Looper such as the main thread.
        handler = new Handler();
        this.chatListener = chatListener;
    }

    public Handler getHandler(){
        return handler;
    }

    /**
     * Returns null until init has succeeded far enough to assign mInstance.
     */
    public static TalkDataInstance getInstance() {
        return mInstance;
    }

    public static void init(Application application, ChatHandler.ChatListener chatListener) {
        try {
            // Later calls are ignored, so the chat listener passed first is the one kept.
            if (mInstance == null) {
                mInstance = new TalkDataInstance(application, chatListener);
                CssHttpUtils.getInstance(mInstance.getApplication()).appKey = mInstance.appKey;
                CssHttpUtils.getInstance(mInstance.getApplication()).appSecret = mInstance.appSecret;
                LtRequest.getInstance().checkrOUTES(application,true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showNormalToast("微聊初始化失败，请退出后重新登录[003]");
        }
    }


    /**
     * 初始化talk账户信息
     */
    public void initTalkUser(String parentPhone, String password) {
        User user = new User();
        user.setUserId(parentPhone);
        // The remote account id is the phone number with the fixed prefix, e.g. "123" becomes
        // "cdhr_123".
        user.setLtUserId("cdhr_" + parentPhone);
        user.setLtPassword(password);
        //创建user，设置long talk账户  setLtPassword
        setUser(user);
        //账号登陆
        login();
    }

    /**
     * 初始化talk设备信息
     */
    public void initTalkDevice(String deviceId, String childrenName) {
        // Device is an inner class, so it needs an enclosing XBDeviceListInfo instance to be
        // created.
        XBDeviceListInfo.Device device = new XBDeviceListInfo().new Device();
        device.setLtDeviceId(deviceId);
        device.setDeviceId(deviceId);
        device.setChildrenName(childrenName);
        setCurrentDevice(device);
    }

    public void talkLogout() {
        LtRequest.getInstance().closeLinkTopTcp();
        LtRequest.getInstance().clearCache();
        LtRequest.getInstance().nullCssApi();
        // Clearing the daily marker makes the next login call go to the network instead of
        // returning early.
        SharedPreferenceUtil.putString(LOGIN_SUCCESS_STR, "");
    }

    /**
     * 凌拓云登陆
     */
    private void login() {

        // Once-per-day guard: if today's date string equals the stored one, no request is made and
        // getToken serves the token saved earlier.
        if (DateTimeUtils.getToday().equals(SharedPreferenceUtil.getString(LOGIN_SUCCESS_STR))) {
            return;
        }

        User user = TalkDataInstance.getInstance().getUser();


        LtRequest.getInstance().loginLinkTop(user.getLtUserId(), user.getLtPassword(), (loginToken) -> {
            Log.e("talk", "凌拓登陆....");
            Log.e("Talk", "user.getLtUserId()==" + user.getLtUserId() + "    loginToken.getStatus()=" + loginToken.getStatus());
            // Only status 200 records today's date and stores the token parsed from the JSON
            // response; 401 and every other status only toast, leaving the marker unchanged so the
            // next call tries again.
            if (loginToken.getStatus() == 200) {
                Log.e("Talk", "凌拓登陆成功.....");
                SharedPreferenceUtil.putString(LOGIN_SUCCESS_STR, DateTimeUtils.getToday());

                String str = loginToken.getResp();
                Gson gson = new Gson();
                LinkTopResp linkTopResp = gson.fromJson(str, LinkTopResp.class);
                TalkDataInstance.getInstance().setToken(linkTopResp.getToken());
            } else if (loginToken.getStatus() == 401) {
                ToastUtils.showNormalToast("出错了code=401");
                Log.e("Talk", "loginToken.getStatus() == 401");
            } else {
                ToastUtils.showNormalToast("出错了code=402");
                Log.e("Talk", "登录失败,请重新登录");
            }
        });


    }

    public String getToken() {
        if (token.equals("")) {
            token = SharedPreferenceUtil.getString("token");
        }
        Log.e("Test", "getToken");

        return token;
    }

    /**
     * Writes through to preferences so getToken can recover the value after the in-memory field is
     * lost.
     */
    public void setToken(String token) {
        this.token = token;
        SharedPreferenceUtil.putString("token", token);
    }

    public User getUser() {
        // If deserialization yields null, mUser stays null and every later call repeats the
        // preference read.
        if (mUser == null) {
            String str = SharedPreferenceUtil.getString("user");
            Gson gson = new Gson();
            mUser = gson.fromJson(str, User.class);
        }

        return mUser;

    }

    private void setUser(User user) {
        mUser = user;
        Gson gson = new Gson();
        String str = gson.toJson(mUser);
        SharedPreferenceUtil.putString("user", str);
    }

    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    public XBDeviceListInfo.Device getCurrentDevice() {
        // Reloads from the saved JSON when the in-memory device is gone.
        if (mCurrentDevice == null) {
            Log.d("回收","mCurrentDevice");
            Gson gson = new Gson();
            mCurrentDevice = gson.fromJson(SharedPreferenceUtil.getString("currentDevice"), XBDeviceListInfo.Device.class);
        }
        // Guarantees a non-null result; this empty fallback device is not written to preferences.
        if (mCurrentDevice == null) {
            mCurrentDevice = new XBDeviceListInfo().new Device();
        }
        return mCurrentDevice;
    }

    public void setCurrentDevice(XBDeviceListInfo.Device currentDevice) {
        mCurrentDevice = currentDevice;
        Gson gson = new Gson();
        String str = gson.toJson(mCurrentDevice);
        SharedPreferenceUtil.putString("currentDevice", str);
    }

    public TcpCallBack getTcpCallBack() {
        return tcpCallBack;
    }

    public void setTcpCallBack(TcpCallBack tcpCallBack) {
        this.tcpCallBack = tcpCallBack;
    }

    /**
     * 注册cb集合
     *
     * @param key
     * @param cbOperationHandler
     */
    public void registerCbOperationHandler(String key, CbOperationHandler cbOperationHandler) {
        cbHandlerContainer.put(key, cbOperationHandler);
    }

    /**
     * Returns the cached handler, or asks CbHandlerCreator to build one; only non-null results are
     * cached, so an unknown key is logged and retried on every call.
     */
    public CbOperationHandler getCbOperationHandler(String cbKey) {
        CbOperationHandler operationHandler = cbHandlerContainer.get(cbKey);
        if (operationHandler == null) {
            operationHandler = CbHandlerCreator.createCbOperationHandler(getApplication(), cbKey);
            if (operationHandler == null) {
                Log.e("getCbOperationHandler", "cbKey = " + cbKey + " is not exist");
            } else {
                registerCbOperationHandler(cbKey, operationHandler);
            }
        }

        return operationHandler;
    }

    public Application getApplication() {
        return application;
    }

    public ChatHandler.ChatListener getChatListener() {
        return chatListener;
    }
}
