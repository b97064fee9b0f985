/*
 * Static helpers for measurement screens: formatting timestamps and temperatures, writing a text
 * file under external storage and reading integers back, mapping a timestamp to a Bg test period,
 * and mapping numeric readings to status string resource ids.
 */
package com.util;

import android.os.Environment;
import android.util.Log;

import com.garvivik.easytouch.R;
import com.util.bean.Bg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utils {

    private final static String TAG = Utils.class.getCanonicalName();
    public final static String FORMAT_DATE_TIME = "yyyy.MM.dd HH:mm:ss";
    public final static String FORMAT_CHART_DOT = "MM-dd,HH:mm";

    /**
     * 格式化时间
     * @param ts
     * @param fm
     * @return
     */
    public static String formatDate(long ts, String fm) {
        // A zero timestamp counts as unset and yields an empty string instead of the epoch date.
        if (ts == 0) {
            return "";
        }
        // A new formatter per call, in the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(fm, Locale.getDefault());
        Date d = new Date();
        d.setTime(ts);
        return format.format(d);
    }


    // 格式化温度，flag为true时将摄氏度转换为华氏度
    public static String toStringTemp(double arg, boolean flag) {
        // Zero stays 0.0 even when converting, rather than becoming 32.0; 37.0 with flag true
        // prints 98.6 with the default locale's decimal separator.
        return String.format(Locale.getDefault(), "%1$.1f", arg == 0 ? 0 : (flag ? (1.8 * arg + 32) : arg));
    }

    /**
     * 保存本地记录文件
     * 返回存放数据的目录+相对路径+文件名。
     *
     * @param resultString 保存结果字符串
     */
    public static String saveFile2SDCard(String fileName, String resultString) {
        try {
            if (Environment.getExternalStorageState().equals(   // 判断SD卡是否存在
                    Environment.MEDIA_MOUNTED)) {
                // 获取SD卡路径+相对路径+文件名
                String path = Environment.getExternalStorageDirectory()
                        .getCanonicalPath()        // 获取SD卡路径
                        + File.separator
                        + "Health Monitor"        // 获取相对路径（在SD卡路径目录下）
                        + File.separator
                        + "ECG data"
                        + File.separator
                        + fileName;            // 文件名（加上相对路径）
                File file = new File(path);    // 创建文件，如果文件已经存在，后续操作会覆盖已有文件
                File file_Parent = file.getParentFile(); // 获取上级目录（文件夹），如果不存在，直接创建，文件夹必须存在，文件才能成功创建
                if (!file_Parent.exists()) {
                    file_Parent.mkdirs();    // 创建文件夹
                }
                File file_Parent_Parent = file_Parent.getParentFile();
                if (!file_Parent_Parent.exists()) {
                    file_Parent_Parent.mkdir();    // 创建文件夹
                }
                // An existing file is truncated; the string is encoded with the platform default
                // charset.
                FileOutputStream fileOS = new FileOutputStream(file);    // 创建文件输出流
                try {
                    fileOS.write(resultString.getBytes());    // 存本地文件
                } finally {
                    fileOS.close();    // 关闭文件输出流
                }
                // The full path is returned; null means storage was not mounted or an IOException
                // occurred.
                return path;
            } else {
                Log.d(TAG, "save data to local error:SD card not exist."); // 保存本地失败
            }
        } catch (IOException e) {
            Log.d(TAG, "save data to local exception:" + e.getMessage()); // 保存本地异常
        }
        return null;
    }

    // 读取按行存放的整数数据
    public static List<Integer> getFile2SDCard(String path) {
        // A missing file throws an unchecked RuntimeException that reaches the caller; unmounted
        // storage or an IOException returns null.
        try {
            if (Environment.getExternalStorageState().equals(   // 判断SD卡是否存在
                    Environment.MEDIA_MOUNTED)) {
                File file = new File(path);
                if (!file.exists()) {
                    throw new RuntimeException("要读取的文件不存在");
                }
                FileInputStream fis = new FileInputStream(file);
                List<Integer> mData = new ArrayList<>();
                try {
                    byte[] bytes = new byte[1024];
                    StringBuffer sb_bytes = new StringBuffer();
                    int len;
                    while ((len = fis.read(bytes)) != -1) {
                        sb_bytes.append(new String(bytes, 0, len));
                    }
                    String[] seq = sb_bytes.toString().split("\n");
                    for (String i : seq) {
                        try {
                            mData.add(Integer.valueOf(i));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                } finally {
                    fis.close();    // 关闭文件输入流
                }
                return mData;
            } else {
                Log.d(TAG, "save data to local error:SD card not exist."); // 保存本地失败
            }
        } catch (IOException e) {
            Log.d(TAG, "save data to local exception:" + e.getMessage()); // 保存本地异常
        }
        return null;
    }

    /**
     * Uses the hour in the default time zone: 0–7 PERIOD_BF_BREAKFAST, 8–9 PERIOD_AF_BREAKFAST,
     * 10–12 PERIOD_BF_LUNCH, 13–15 PERIOD_AF_LUNCH, 16–18 PERIOD_BF_DINNER, 19–23
     * PERIOD_AF_DINNER; 9:59 falls in hour 9.
     */
    public static int getBgTestPeriodByTs(long ts) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ts);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 8) {
            return Bg.PERIOD_BF_BREAKFAST;
        } else if (hour < 10) {
            return Bg.PERIOD_AF_BREAKFAST;
        } else if (hour < 13) {
            return Bg.PERIOD_BF_LUNCH;
        } else if (hour < 16) {
            return Bg.PERIOD_AF_LUNCH;
        } else if (hour < 19) {
            return Bg.PERIOD_BF_DINNER;
        } else return Bg.PERIOD_AF_DINNER;

    }

    /**
     * The lower bound counts as normal and the upper as high: with l=60 and h=90, 60 is normal and
     * 90 is high.
     */
    public static int getBpStatusText(int dp, int l, int h) {
        if (dp < l) {
            return R.string.status_low;
        } else if (dp >= h) {
            return R.string.status_high;
        } else {
            return R.string.status_normal;
        }
    }

    /**
     * Below 36 or from 42 up is abnormal, 36 to under 37.3 normal, 37.3 to under 38.1 low fever,
     * 38.1 to under 42 high fever; 37.3f and 38.1f widen to slightly smaller doubles, so a double
     * 37.3 is low fever.
     */
    public static int getBtStatusText(double temp) {
        if (temp < 36 || temp >= 42) {
            return R.string.status_abnormal;
        } else if (temp >= 36.0 && temp < 37.3f) {
            return R.string.status_normal;
        } else if (temp >= 37.3f && temp < 38.1f) {
            return R.string.status_low_fever;
        } else {
            return R.string.status_high_fever;
        }
    }

    /**
     * Any value of 40 or more is normal, with no upper limit.
     */
    public static int getHrStatusText(int hr) {
        if (hr < 40) {
            return R.string.status_abnormal;
        }
        return R.string.status_normal;
    }

    /**
     * For example 89 and 101 are abnormal, 94 is low and 95 is normal.
     */
    public static int getSPO2HStatusText(int spo2) {
        // Values 90–94 are low and 95–100 are normal.
        if (spo2 < 90 || spo2 > 100) {
            return R.string.status_abnormal;
        } else if (spo2 < 95) {
            return R.string.status_low;
        } else {
            return R.string.status_normal;
        }
    }

}
