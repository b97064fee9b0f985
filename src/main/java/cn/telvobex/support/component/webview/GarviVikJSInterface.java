/*
 * Exposes the device's Android release version string to JavaScript running in a WebView, through
 * one method annotated @JavascriptInterface.
 */
package cn.telvobex.support.component.webview;

import android.app.Activity;
import android.os.Build;
import android.webkit.JavascriptInterface;

public class GarviVikJSInterface {

    private Activity activity;

    public GarviVikJSInterface(Activity activity){
        this.activity = activity;
    }

    @JavascriptInterface
    public String getOsVersion(){
        return Build.VERSION.RELEASE;
    }

}
