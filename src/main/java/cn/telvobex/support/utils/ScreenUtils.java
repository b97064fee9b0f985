/*
 * Reads display metrics through the application context into static fields when the class is first
 * used, then converts between dp, sp and pixels with them. It also derives image heights from the
 * cached screen width. The cached values reflect the metrics at class initialization, so
 * MyApplication.getContext() must already return a context by then. The nested SM class re-exposes
 * the same values.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import cn.telvobex.MyApplication;

public class ScreenUtils {
    public static final float LARGESCREEN = 2.0f;
    public static final float NORMALSCREEN = 1.5f;
    public static final float SMALLSCREEN = 1.0f;
    private static final Context context = MyApplication.getContext();
    private static final float scale = context.getResources().getDisplayMetrics().density;

    private ScreenUtils() {}

    private static final int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    private static final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(int dpValue) {
        // Adding ±0.5 before truncating rounds to the nearest pixel for either sign. At density
        // 1.5, 5dp gives 7.5+0.5=8 and -5dp gives -8.
        return (int) (dpValue * scale + (dpValue >= 0 ? 0.5F : -0.5F));
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(float dpValue) {
        // Reads density again on each call instead of using the cached field, and returns 0 if
        // that lookup throws. The fixed +0.5 rounds negatives toward zero, so -5dp at 1.5 gives
        // -7.
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Throwable t) {
            return 0;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(int pxValue) {
        // Uses the same sign-aware rounding, so 8px at density 1.5 gives 5.33+0.5, truncated to
        // 5dp.
        return (int) (pxValue / scale + (pxValue >= 0 ? 0.5F : -0.5F));
    }

    public static int getDensityDpi() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // Returns a float with 0.5 added but not truncated, so 10dp at density 2.0 gives 20.5.
        return dp * scale + 0.5f;
    }

    public static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font-size setting, and the product is not rounded.
        return sp * scale;
    }

    public void addView(View view, RelativeLayout.LayoutParams ImageParam) {}

    public void removeView(View view) {}

    /**
     * 屏幕尺寸参数
     */
    public static final class SM {
        /**
         * These are set once when SM is first used, from the cached ScreenUtils values.
         */
        public static final float CurrentDensity = ScreenUtils.getDensity();
        public static final float ScreenWidth = ScreenUtils.getScreenWidth();
        public static final float ScreenHeight = ScreenUtils.getScreenHeight();
        public static final float SMALLSCREEN = 1.0f;
        public static final float NORMALSCREEN = 1.5f;
        public static final float LARGESCREEN = 2.0f;

        public static final int Dip(int value) {
            return ScreenUtils.dp2px(value);
        }

    }

    /**
     * 获取statusBar高度
     */
    public static int getStatusBarHeight(){
        // Returns the platform status_bar_height dimension in pixels, or 0 when no such resource
        // id exists. It returns 20dp in pixels only when the lookup throws.
        try {
            //获取status_bar_height资源的ID
            int resourceId = MyApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //根据资源ID获取响应的尺寸值
                return MyApplication.getContext().getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return dp2px(20);
        }
        return 0;
    }

    /**
     * 全屏宽度下图片高度计算公式
     */
    public static int getHeightByFullWidth(){
        // 183.75/420 is 0.4375, so a 1080px-wide screen gives 472.5, truncated to 472.
        return (int) (183.75f / 420.0f * ScreenUtils.getScreenWidth());
    }

    /**
     * 带距离边距的宽度下图片占位高度计算
     */
    public static int getHeightByFullWidthWithMargin(int margin){
        // The margin in pixels is subtracted first, so 1080 with a margin of 40 gives
        // 1040*0.4375=455.
        return (int) (183.75f / 420.0f * (ScreenUtils.getScreenWidth() - margin));
    }

    /**
     * @param ideaWidth 产品图宽度
     * @param ideaHeight 产品图高度
     */
    public static int adapterHeight(int ideaWidth , int ideaHeight){
        return adapterHeight(ideaWidth , ideaHeight , 0);
    }

    public static int adapterHeight(int ideaWidth , int ideaHeight , int leftRightMargin){
        // Integer math multiplies before dividing to keep precision. A 750x300 design on a 1080px
        // screen gives 300*1080/750=432, and an ideaWidth of 0 throws ArithmeticException.
        return (ideaHeight * (getScreenWidth() - leftRightMargin) / ideaWidth);
    }

    public static int getHeightBy4V3Ratio(int width){
        // The height is four thirds of the width, truncated, so a width of 300 gives 400.
        return (int) (width * (4.0f / 3.0f));
    }
}
