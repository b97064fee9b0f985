/*
 * Builds an OpenKey holding encode type "0" and, when a current user exists, that user's username
 * and password with an empty openId. It serializes the OpenKey to JSON with Gson and
 * Base64-encodes the UTF-8 bytes with NO_WRAP, so the output has no line breaks. With no user only
 * the encode type is set, and any exception during encoding yields an empty string.
 */
package cn.telvobex.support.utils;

import android.util.Base64;

import cn.telvobex.garvivik.model.vo.UserVO;
import cn.telvobex.support.http.base.OpenKey;

import com.google.gson.Gson;

public class OpenKeyUtils {
    public static String getOpenKey() {
        OpenKey openKey = getOpenKeyByUserVO();
        Gson gson = new Gson();
        String openKeyStr = "";
        try {
            openKeyStr = gson.toJson(openKey);
            openKeyStr = Base64.encodeToString(openKeyStr.getBytes("utf-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            openKeyStr = "";
        }
        return openKeyStr;
    }

    private static OpenKey getOpenKeyByUserVO() {
        OpenKey openKey = new OpenKey();
        UserVO userVO = UserVOHelper.getInstance().getCurrUserVO();
        openKey.setEncodeType("0");
        if (userVO != null) {
            openKey.setUsername(userVO.getUsername());
            openKey.setPassword(userVO.getPassword());
            openKey.setOpenId("");
        }
        return openKey;
    }
}
