/*
 * Holds a single string setting, time_geshi, with no default and no checks on its value.
 */
package com.garvivik.easytouch.entity.device;

/*
* 常用设置
* */
public class OtherSettingVO {

    private String time_geshi;

    public String getTime_geshi() {
        return time_geshi;
    }

    public void setTime_geshi(String time_geshi) {
        this.time_geshi = time_geshi;
    }
}
