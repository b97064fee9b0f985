package com.garvivik.easytouch.support.utils;

/**
 * The app's string helpers: those of cn.telvobex.support.utils.StringUtils, reached under this name.
 */
public class StringUtils extends cn.telvobex.support.utils.StringUtils {
}
