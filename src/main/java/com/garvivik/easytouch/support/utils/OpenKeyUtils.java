/*
 * Builds an OpenKey from a user's username and password, with encode type "0" and an empty open
 * id, serialises it to JSON with Gson, and returns the UTF-8 bytes as single-line Base64. Any
 * failure is logged and yields an empty string.
 */
package com.garvivik.easytouch.support.utils;

import android.util.Base64;

import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.login.OpenKey;
import com.google.gson.Gson;

public class OpenKeyUtils {

    /**
     * get openKey
     *
     * @param userVO user
     * @return openKey
     */
    public static String getOpenKey(UserVO userVO)
    {
        OpenKey openKey = getOpenKeyByUserVO(userVO);
        Gson gson = new Gson();
        String openKeyText = "";
        try
        {
            byte[] openKeyArray = gson.toJson(openKey).getBytes("utf-8");
            openKeyText = Base64.encodeToString(openKeyArray, Base64.NO_WRAP);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return openKeyText;
    }

    /**
     * get openKey By UserVO
     *
     * @param userVO user vo
     * @return OpenKey
     */
    private static OpenKey getOpenKeyByUserVO(UserVO userVO)
    {
        OpenKey openKey = new OpenKey();
        openKey.setEncodeType("0");
        // A null user leaves only the encode type set. Gson skips null fields by default, so the
        // encoded JSON then holds just that field.
        if(userVO!=null) {
            openKey.setUsername(userVO.getUsername());
            openKey.setPassword(userVO.getPassword());
            openKey.setOpenId("");
        }
        return openKey;
    }
}
