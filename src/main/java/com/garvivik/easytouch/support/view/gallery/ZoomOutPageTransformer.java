package com.garvivik.easytouch.support.view.gallery;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

/**
 * 让viewpager左右显示一部分的缩小效果，当前页面为正常显示大小，其左右页面缩小显示
 */

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    private static float MIN_SCALE = 0.85f;
    private static float MIN_ALPHA = 0.5f;

    /**
     * position is the page's offset from the centred page: 0 is centred and ±1 is one page to
     * either side. Scale is 1-|position|, floored at MIN_SCALE, so 0.1 gives 0.9 and 0.5 gives
     * 0.85. Pages further out stay at MIN_SCALE, so they don't jump when scrolled in.
     */
    public void transformPage(View view, float position) {
        Log.e("Test", "transformPage====position=" + position);
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);

        } else if (position <= 1) // -1,1]
        {
            // Modify the default slide transition to shrink the page as well
            // 默认滑动页卡,也会缩小页卡内容
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float scaleChange = 1 - scaleFactor;
            float vertMargin = pageHeight * (scaleChange) / 2;
            float horzMargin = pageWidth * (scaleChange) / 2;
            if (position < 0) {
                Log.e("Test", "setTranslationX=" + (horzMargin - vertMargin / 2));
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
