package com.garvivik.easytouch.support.utils;

/**
 * The app's name for cn.telvobex.support.utils.ResourceUtils, whose helpers it reaches.
 */
public class ResourceUtils extends cn.telvobex.support.utils.ResourceUtils {
}
