package com.garvivik.easytouch.support.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import com.garvivik.easytouch.MyApplication;

public class ScreenUtils {

    private static final Context context = MyApplication.getContext();

    public final static float SMALLSCREEN = 1.0f;
    public final static float NORMALSCREEN = 1.5f;
    public final static float LARGESCREEN = 2.0f;

    private ScreenUtils() {
    }

    private static final float scale = context.getResources().getDisplayMetrics().density;

    private static final int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

    private static final int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Convert density independent pixels to pixels
     *
     * @param dpValue
     * @return 获得DP转像素
     */
    public static int dp2px(int dpValue) {
        return (int) (dpValue * scale + ((dpValue >= 0) ? 0.5F : -0.5F));
    }

    /**
     * Convert pixels to density independent pixels
     *
     * @param pxValue
     * @return 获得像素转DP
     */
    public static int px2dp(int pxValue) {
        return (int) (pxValue / scale + ((pxValue >= 0) ? 0.5F : -0.5F));
    }

    /**
     * @return Get screen display density
     */
    public static int getDensityDpi() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * @return Get the zoom scale of the screen
     */
    public static float getDensity() {
        return context.getResources().getDisplayMetrics().density;
    }


    /**
     * Convert density independent pixels to pixels
     *
     * @param resources
     * @param dp
     * @return dp to px
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

    /**
     * Convert sp to px
     *
     * @param resources
     * @return sp to px
     */
    public static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        return sp * scale;
    }


    /**
     * get status bar height
     * @return 获得状态栏高度
     */
    public static int getStatusBarHeight() {
        int result = 0;
        int resourceId = MyApplication.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = MyApplication.getContext().getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * @return Get height by full width
     */
    public static int getHeightByFullWidth(){
        return (int)(getScreenWidth()*0.4375F);
    }

    /**
     * @param marginLR Left and right margin
     * @return Get height according to full length
     */
    public static int getHeightByFullWidthWithMargin(int marginLR){
        return (int)((getScreenWidth()-marginLR)*0.4375F);
    }

    /**
     * @param w  design value 1
     * @param h  design value 2
     * @return get the height
     */
    public static int adapterHeight(int w, int h){
        return adapterHeight(w,h,0);
    }

    /**
     * @param w  design value 1
     * @param h  design value 2
     * @param m Left and right margin
     * @return get the height
     */
    public static int adapterHeight(int w, int h,int m){
        return h*(getScreenWidth()-m)/w;
    }

    /**
     * @param width
     * @return Get height by 4:3 ratio
     */
    public static int getHeightBy4V3Ratio(int width){
        return (int)(width * (4f / 3f));
    }

    /**
     * This class encapsulates the layout's parameters in screenSM screen
     *
     */
    public static final class SM {

        public SM() {
        }

        public final static float SMALLSCREEN = 1.0f;
        public final static float NORMALSCREEN = 1.5f;
        public final static float LARGESCREEN = 2.0f;

        public static final float CurrentDensity = getDensity();
        public static final float ScreenWidth = (float) getScreenWidth();
        public static final float ScreenHeight = (float) getScreenHeight();

        public static final int Dip(int dpValue) {
            return dp2px(dpValue);
        }
    }

    public void addView(View view, RelativeLayout.LayoutParams params) {
    }

    public void removeView(View view) {
    }

}
