package com.garvivik.easytouch.support.utils;

/**
 * The app's name for cn.telvobex.garvivik.utils.ToastUtils, whose one shared Toast it uses.
 */
public class ToastUtils extends cn.telvobex.garvivik.utils.ToastUtils {
}
