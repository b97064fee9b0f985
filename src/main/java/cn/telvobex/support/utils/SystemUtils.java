/*
 * Static Android helpers for activities and views: status-bar capability checks and a vendor
 * dark-mode toggle via reflection, contact lookup through content resolver cursors, network and
 * storage queries, soft keyboard control, vibration, screen brightness and reading manifest
 * meta-data. isFastClick keeps the mutable state: two static fields remember the last accepted
 * click's time and view ID for all callers, so every screen using it shares one debounce window.
 */
package cn.telvobex.support.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.telvobex.MyApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统相关
 */
public class SystemUtils {

    /**
     * Window in milliseconds; a repeat click on the same view ID sooner than this after the last
     * accepted click is rejected.
     */
    private static final int INTERVAL = 1000; // 快速点击的定义为1秒内
    private static long lastClickTime;
    /**
     * With lastClickTime also starting at 0 the elapsed time on the first call is the full current
     * epoch time, so the very first click is never fast, even for ID 0.
     */
    private static int lastViewId = 0; // 无意义的初始值

    /**
     * 判断当前系统是否可以设置Activity全局的透明状态栏
     *
     * @return
     */
    public static boolean canTransparentStatusBar() {
        // API 19 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * 读取联系人的第一个非空号码和姓名
     *
     * @param cur
     * @param context
     * @return
     */
    public static Contact getContactInfo(Cursor cur, Context context) {
        // Fields stay null when the cursor is empty or no non-empty number is found; the passed
        // cursor is only moved to its first row, not closed, so the caller still owns it.
        Contact contact = new Contact();
        if (cur.moveToFirst()) {
            String id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
            String hasPhone = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));

            if (hasPhone.equalsIgnoreCase("1")) {
                // Selects phone rows whose contact ID equals the one read above; this cursor is
                // closed after the loop.
                Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                if (phones.moveToFirst()) {
                    do {
                        // Stops at the first non-empty number, so a contact with several numbers
                        // reports the earliest row the provider returns.
                        String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        if (StringUtils.isNotBlank(number)) {
                            contact.phoneNo = number;
                            break;
                        }
                    } while (phones.moveToNext());
                }
                phones.close();
            }
            // The name is read whether or not a phone number was found.
            String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            contact.userName = name;
        }
        return contact;
    }

    public static class Contact {
        public String phoneNo;
        public String userName;
    }

    /**
     * Compared against Build.MANUFACTURER lowercased; filled once by the static block.
     */
    private static List<String> CAN_WHITE_MANUFACTURER_LIST = new ArrayList<>();

    static {
        CAN_WHITE_MANUFACTURER_LIST.add("meizu");
        CAN_WHITE_MANUFACTURER_LIST.add("nubia");
        CAN_WHITE_MANUFACTURER_LIST.add("xiaomi");
    }

    /**
     * 判断当前手机系统是否支持状态栏变白
     *
     * @return
     */
    public static boolean canSetStatusBarWhite() {
        if (CAN_WHITE_MANUFACTURER_LIST.contains(Build.MANUFACTURER.toLowerCase())) {//判断是否是特殊厂商
            return true;
        }
        // Other devices need API 23 or later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * 设置小米状态栏深色字体
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        boolean result = false;
        // Uses the concrete window class because setExtraFlags exists only on vendor window
        // implementations; any missing class, field or method is caught and reported as false.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask: passing the flag as both sets dark mode,
            // while 0 with the flag as mask clears only that bit.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void dialPhone(Context context, String phoneNumber)
    {
        try
        {
            // The string is parsed as given, so a tel: scheme must already be in it; ACTION_DIAL
            // opens the dialer with the number filled in rather than placing the call. Failures
            // such as no matching activity are printed and ignored.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber));
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static boolean isNetworkAvailable(Activity activity) {
        try {
            Context context = activity.getApplicationContext();
            // 获取手机所有连接管理对象(包括对wi-fi,net等连接的管理)
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity == null) {
                return false;
            } else {
                // 获取网络连接管理的对象
                NetworkInfo[] info = connectivity.getAllNetworkInfo();
                // True as soon as any network reports CONNECTED; a null manager or no connected
                // network gives false.
                if (info != null && info.length > 0) {
                    for (int i = 0; i < info.length; i++) {
                        if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception above, in which case the network is assumed available.
        return true;
    }

    public static boolean isExternalStorageRemovable() {
        // Below API 9 the call is unavailable, so storage is treated as removable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return Environment.isExternalStorageRemovable();
        }
        return true;
    }

    public static File getExternalCacheDir(Context context) {
        if (hasExternalCacheDir()) {
            return context.getExternalCacheDir();
        }
        // Before Froyo we need to construct the external cache dir ourselves
        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        // Gives <external storage root>/Android/data/<package>/cache/; the directory is not
        // created here.
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    public static boolean hasExternalCacheDir() {
        // API 8 and later provide Context.getExternalCacheDir.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * 检查快速点击（时差小于指定值，并且点击的控件ID相同）
     */
    public static boolean isFastClick(int viewId) {

        long time = System.currentTimeMillis();
        Log.e("Test", "viewId==" + viewId + "   lastViewId=" + lastViewId + "  viewId==lastViewId" + (viewId == lastViewId)
                + "    time-lastClickTime=" + (time - lastClickTime)+"     time-lastClickTime < 1000="+(time - lastClickTime < INTERVAL));

        // Both conditions must hold, so a click on a different view is always accepted and
        // restarts the window. Same-ID clicks at 0, 600 and 1100 ms give accepted, rejected,
        // accepted, because a rejected click does not move lastClickTime.
        if (viewId == lastViewId && time - lastClickTime < INTERVAL) {
            return true;
        }
        // Only accepted clicks update the shared state.
        lastClickTime = time;
        lastViewId = viewId;
        return false;

    }

    /**
     * 关闭软键盘
     *
     * @param context
     * @param v
     */
    public static void closeSoftInput(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies its window token; it need not hold focus.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 打开软键盘
     *
     * @param context
     * @param view
     */
    public static void openSoftInput(Context context, final View view) {
        final InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // 延时100毫秒后请求焦点并打开键盘
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus is taken first because the input method shows for the focused view.
                view.requestFocus();
                imm.showSoftInput(view, 0);
            }
        }, 100);

    }

    /**
     * 打开软键盘
     *
     * @param context
     */
    public static void openSoftInputByActivity(Activity context) {
        // Changes the window's soft input mode rather than calling the input method directly.
        context.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 关闭软键盘
     *
     * @param context
     */
    public static void closeSoftInputByActivity(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = context.getCurrentFocus();
        if (currentFocus == null) {
            // A fresh unattached view avoids a null focus; its window token is null.
            currentFocus = new View(context);
        }
        imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    /**
     * 执行默认震动(500毫秒)
     */
    public static void vibrate() {
        vibrate(500);
    }

    /**
     * 执行震动
     *
     * @param milliseconds 震动时间，单位：毫秒
     */
    public static void vibrate(long milliseconds) {
        // Uses the application context, so no Activity is needed; the VIBRATE permission is
        // required.
        Vibrator vibrator = (Vibrator) MyApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliseconds);
    }

    /**
     * 按照指定的模式去执行震动
     *
     * @param pattern 自定义震动模式 ；
     *                数组中数字的含义依次是 [静止时长，震动时长，静止时长，震动时长，静止时长，震动时长...] 时长的单位是毫秒
     * @param isRepeat 是否反复震动，如果是true ，反复震动
     */
    public static void vibrate(Activity activity, long[] pattern, boolean isRepeat) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Repeat index 1 loops from pattern[1], the first vibration duration, skipping the initial
        // pause; -1 plays the pattern once.
        vibrator.vibrate(pattern, isRepeat ? 1 : -1);
    }

    /**
     * 调整亮度
     *
     * @param context context
     * @param f       0~1.0
     */
    public static void setBrightness(Context context, float f) {
        // The context must be an Activity or the cast throws; the value affects only this window,
        // and a negative value defers to the system brightness.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.screenBrightness = f;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * 获取apk中自己设置的渠道ID.
     *
     * @param context
     * @return 如果未获取成功，那么则为空.
     */
    public static String getAppChannelId(Context context) {
        // Reads the channel key from the application's manifest meta-data.
        return getAppMetaData(context, "UMENG_CHANNEL");
    }

    /**
     * 通过key获取apk中相对应的向
     *
     * @param context
     * @param key     想要获取的key
     * @return 如果未获取，将为空.
     */
    public static String getAppMetaData(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }

        String resultData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // GET_META_DATA is needed, or metaData stays null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (applicationInfo != null && applicationInfo.metaData != null) {
                    // getString returns null when the key is absent or holds a non-string value,
                    // such as a purely numeric entry the manifest stores as a number.
                    resultData = applicationInfo.metaData.getString(key);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return resultData;
    }

}
