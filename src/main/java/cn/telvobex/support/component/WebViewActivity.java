package cn.telvobex.support.component;

/**
 * The library's name for the app's web page screen; its newIntent methods open that screen.
 */
public class WebViewActivity extends com.garvivik.easytouch.support.component.WebViewActivity {
}
