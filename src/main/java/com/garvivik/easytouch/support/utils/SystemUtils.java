package com.garvivik.easytouch.support.utils;

/**
 * The app's name for cn.telvobex.support.utils.SystemUtils, whose helpers it reaches.
 */
public class SystemUtils extends cn.telvobex.support.utils.SystemUtils {
}
