/*
 * Holds a shared application identifier in a public, mutable static field.
 */
package com.garvivik.easytouch.support.pay.wechat;

public class Constants {
    public static String APP_ID = "";
}
