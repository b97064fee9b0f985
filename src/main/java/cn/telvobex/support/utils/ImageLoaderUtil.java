package cn.telvobex.support.utils;

/**
 * The library's name for the app's ImageLoaderUtil (isLargePicture).
 */
public class ImageLoaderUtil extends com.garvivik.easytouch.support.utils.ImageLoaderUtil {
}
