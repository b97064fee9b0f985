/*
 * Converts between dp, sp and pixels with display metrics captured once in a singleton. Static
 * helpers convert Celsius and Fahrenheit to one decimal, read a whole file into bytes and decode
 * bytes as UTF-8.
 */
package com.util;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

/**
 * 单位转换相关工具
 */
public class TransformUtils {
    /**
     * 单例实例
     */
    private static TransformUtils mTransformUtils;
    /**
     * 同步锁
     */
    private static final Object syncLock = new Object();
    /**
     * 显示密度
     */
    private float density = 3.0f;
    /**
     * The 3.0 defaults are replaced by device metrics in the constructor; scaledDensity also
     * reflects the user's font-size setting.
     */
    private float scaledDensity = 3.0f;

    /**
     * 构造函数，从上下文读取显示密度
     *
     * @param context
     */
    private TransformUtils(Context context) {
        final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;
        scaledDensity = dm.scaledDensity;
    }

    /**
     * 获取单例
     *
     * @param context
     * @return
     */
    public static TransformUtils build(Context context) {
        if (null == mTransformUtils) {
            synchronized (syncLock) {
                if (null == mTransformUtils) {
                    // Only the first call's Context is read; later calls return this instance with
                    // its original densities.
                    mTransformUtils = new TransformUtils(context);
                }
            }
        }
        return mTransformUtils;
    }

    /**
     * dip转换为px(加0.5，四舍五入)
     *
     * @param dip dp值
     * @return px值
     */
    public float dip2px(float dip) {
        // Adds 0.5 but does not truncate: 10dp at density 3.0 gives 30.5, not 30. dip2px_f returns
        // the same value.
        return (dip * density + 0.5f);
    }

    /**
     * px转换为dp(加0.5，四舍五入)
     *
     * @param px px值
     * @return dp值
     */
    public int px2dip(float px) {
        // Example: 31px at density 3.0 gives 10.33 + 0.5, truncated to 10.
        return (int) (px / density + 0.5f);
    }

    /**
     * sp转换为px
     *
     * @param sp
     * @return
     */
    public int sp2px(float sp) {
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * dip转换为px(加0.5，四舍五入)
     *
     * @param dip dp值
     * @return px值
     */
    public float dip2px_f(float dip) {
        return (dip * density + 0.5f);
    }

    /**
     * 摄氏度转换为华氏度，精度为小数点后一位
     *
     * @param temp 带转换温度,单位为摄氏度
     * @return 华氏温度
     */
    public static double TempC2F(double temp) {
        // Example: 37.0 gives 98.6; the double result is rounded half-up to one decimal through
        // BigDecimal.
        return (new BigDecimal(temp * 9 / 5 + 32)).setScale(
                1, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 将华氏度转换为摄氏度
     *
     * @param temp 带转换温度，单位为华氏度
     * @return 摄氏温度
     */
    public static double TempF2C(double temp) {
        // Example: 100 gives 37.777..., rounded to 37.8.
        return (new BigDecimal((temp - 32) * 5 / 9)).setScale(1,

                BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Reads 1024-byte chunks until read returns -1; any IOException, including a missing file, is
     * printed and null is returned.
     */
    public static byte[] file2ByteArray(String path) {
        File file = new File(path);
        byte[] rst = null;
        try {
            FileInputStream filestream = new FileInputStream(file);
            ByteArrayOutputStream byteoutput = new ByteArrayOutputStream(1024);
            byte[] buf = new byte[1024];
            while (true) {
                int i = filestream.read(buf);
                if (i == -1) {
                    break;
                }
                byteoutput.write(buf, 0, i);
            }
            filestream.close();
            byteoutput.close();
            rst = byteoutput.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rst;
    }

    public static String byteArray2String(byte[] bytes) {
        String str = "";
        try {
            str = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }
}
