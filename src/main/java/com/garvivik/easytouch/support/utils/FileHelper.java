package com.garvivik.easytouch.support.utils;

/**
 * The app's name for cn.telvobex.support.utils.FileHelper.
 */
public class FileHelper extends cn.telvobex.support.utils.FileHelper {
}
