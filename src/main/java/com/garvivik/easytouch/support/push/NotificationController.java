/*
 * Turns a parsed push notification into the activity intent to open. getIntent picks the screen
 * from the message type. For a talk notification it builds a device record, and getDeviceName
 * looks up that device's name in the device list cached as JSON in shared preferences.
 */
package com.garvivik.easytouch.support.push;

import android.content.Context;
import android.content.Intent;

import cn.telvobex.talk.utils.SharedPreferenceUtil;

import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.function.device.TalkActivity;
import com.garvivik.easytouch.function.message.MessageMainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class NotificationController {
    /**
     * The message type must be non-null, since equals is called on it.
     */
    public static Intent getIntent(Context context, NotificationMessage result) {
        String type = result.getMsgType();
        Intent intent = MessageMainActivity.newIntent(context);
        // Type "60" opens the talk screen for the device, everything else the message list
        if (!type.equals("60")) {
            intent = MessageMainActivity.newIntent(context);
        } else {
            String sn = result.getId();
            DeviceVO deviceVO = new DeviceVO();
            deviceVO.setDeviceid(sn);
            deviceVO.setName(getDeviceName(sn));
            intent = TalkActivity.newIntent(context, deviceVO);
        }
        if (intent != null) {
            // The new-task flag lets callers start the intent from a non-activity context such as
            // a broadcast receiver.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Returns the name of the device whose id matches snno. If no device matches, or the cached
     * JSON is missing or cannot be parsed, it falls back to a fixed default name.
     */
    private static String getDeviceName(String snno) {
        try {
            String json = SharedPreferenceUtil.getString("ALL_DEVICE_INFO");
            Gson gson = new Gson();
            List<DeviceVO> deviceVOList = gson.fromJson(json, new TypeToken<List<DeviceVO>>() {
            }.getType());
            for (DeviceVO deviceVO : deviceVOList) {
                if (snno.equals(deviceVO.getDeviceid())) {
                    return deviceVO.getName();
                }
            }
            return "宝宝";
        } catch (Exception e) {
            e.printStackTrace();
            return "宝宝";
        }
    }
}
