package cn.telvobex.talk.utils;

import cn.telvobex.talk.page.app.TalkDataInstance;

public class DensityUtil {

    /**
     * Adding 0.5 before truncating rounds positive values: at density 2.0, 10.3dp gives 21px.
     */
    public static int dip2px(float dip) {
        // Get the screen's density scale
        float scale = TalkDataInstance.getInstance().getApplication().getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (dip * scale + 0.5f);
    }


    /**
     * At density 3.0, 31px gives (int)(10.33 + 0.5) = 10dp.
     */
    public static int px2dip(float px) {
        // Get the screen's density scale
        float scale = TalkDataInstance.getInstance().getApplication().getResources().getDisplayMetrics().density;
        // Convert the pixels to dps, based on density scale
        return (int) (px / scale + 0.5f);
    }
}
