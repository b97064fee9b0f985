package com.garvivik.easytouch.support.utils;

/**
 * The app's name for cn.telvobex.support.utils.StringUtils, whose helpers it reaches.
 */
public class StringUtils extends cn.telvobex.support.utils.StringUtils {
}
