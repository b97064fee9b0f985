package cn.telvobex.support.utils;

/**
 * The library's name for the app's WebViewUtils (isHttpLink).
 */
public class WebViewUtils extends com.garvivik.easytouch.support.utils.WebViewUtils {
}
