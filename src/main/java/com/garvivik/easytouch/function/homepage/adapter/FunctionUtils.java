/*
 * Routes a tapped home module to a screen by matching its item code against fixed strings and
 * starting the matching activity from the given Context. Codes "001", "002" and "003" all open the
 * hospital list with the module itself. "005" opens the health type grid, "0" opens a web page at
 * the module's URL, and POINT_MALL opens the mall.
 */
package com.garvivik.easytouch.function.homepage.adapter;

import android.content.Context;

import cn.telvobex.garvivik.function.pointmall.MallMainActivity;

import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.function.health.HealthTypeGridActivity;
import com.garvivik.easytouch.function.health.HospitalListActivity;
import com.garvivik.easytouch.support.component.WebViewActivity;

public class FunctionUtils {

    public static final String TOPIC_LIST = "21";//话题
    public static final String POINT_MALL = "20";
    public static final String SERVICE_ORG_LIST = "22";

    /**
     * The constants sit on the left of equals, so a null item code matches no branch and nothing
     * starts. "006", TOPIC_LIST and any unmatched code likewise launch nothing.
     */
    public static void startByModuleVO(Context context, ModuleVO moduleVO) {

        if ("001".equals(moduleVO.getItemcod())) {
            context.startActivity(HospitalListActivity.newIntent(context, moduleVO));
        } else if ("002".equals(moduleVO.getItemcod())) {
            context.startActivity(HospitalListActivity.newIntent(context, moduleVO));
        } else if ("003".equals(moduleVO.getItemcod())) {
            context.startActivity(HospitalListActivity.newIntent(context, moduleVO));
        } else if ("005".equals(moduleVO.getItemcod())) {
            // Passes the module's name, code and id as separate values rather than the whole
            // object.
            context.startActivity(HealthTypeGridActivity.newIntent(context,
                    moduleVO.getItemname(),
                    moduleVO.getItemcode(), moduleVO.getId()));
        } else if ("006".equals(moduleVO.getItemcod())) {
            // no action for this module
        } else if ("0".equals(moduleVO.getItemcod())) {
            // The second argument is passed as an empty string.
            context.startActivity(WebViewActivity.newIntent(context, moduleVO.getUrl(), ""));
        } else if (POINT_MALL.equals(moduleVO.getItemcod())) {
            context.startActivity(MallMainActivity.newIntent(context));
        } else if (TOPIC_LIST.equals(moduleVO.getItemcod())) {
            // no action for this module
        }
    }
}
