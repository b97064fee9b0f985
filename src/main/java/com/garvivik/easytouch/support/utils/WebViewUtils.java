package com.garvivik.easytouch.support.utils;

import android.webkit.WebBackForwardList;
import android.webkit.WebView;

/**
 * Helpers of the app's web pages.
 */
public class WebViewUtils {

    /**
     * The URL a Back press would return to, or null on the first page.
     */
    public static String getBackUrl(WebView webView) {
        WebBackForwardList list = webView.copyBackForwardList();
        int index = list.getCurrentIndex() - 1;
        return index < 0 ? null : list.getItemAtIndex(index).getUrl();
    }

    /**
     * Whether a link's scheme is one the WebView loads itself: http or https.
     */
    public static boolean isHttpLink(String scheme) {
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
