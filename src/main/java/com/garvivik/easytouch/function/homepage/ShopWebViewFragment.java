/*
 * Hosts a WebView that loads the URL passed to newInstance, with JavaScript, DOM storage, zoom and
 * the LOAD_NO_CACHE cache mode turned on. ShopWebViewClient keeps login, index and /wap addresses
 * in this view and sends other links to a separate WebViewActivity. FEWebChromeClient turns page
 * alerts and confirms into native dialogs, drives the progress bar and grants geolocation. The
 * back key walks the WebView history, but leaves the screen when the previous entry is the SSO
 * address. A PaySuccessEvent arriving through EventBus, registered in onCreateView, is passed to
 * the page by calling its paySuccess() function.
 */
package com.garvivik.easytouch.function.homepage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.component.BaseFragment;
import com.garvivik.easytouch.entity.eventbus.PaySuccessEvent;
import com.garvivik.easytouch.support.component.GarviVikJSInterface;
import com.garvivik.easytouch.support.component.MyWebViewClient;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.WebViewUtils;

import de.greenrobot.event.EventBus;

public class ShopWebViewFragment extends BaseFragment {

    public static String ALI_KEY = "ALI_KEY";

    private static int SHOWDIALOG = 1;
    private static final int SDK_PAY_FLAG = 1;

    private boolean isFirst = true; //加载页面标识
    private Thread payThread;
    private ProgressBar web_progress;
    public WebView webView;
    private static final String HOMEPAGE = "isHome";
    private static final String URL = "url";
    private String sUrl = "";
    /**
     * Compared as a substring of the previous history entry in the back-key handler, so it matches
     * whatever the scheme or query string.
     */
    private static final String AUTH_URL = "tmall.garvivik.com/wap/sso.html";

    /**
     * The URL travels in the arguments Bundle, so it is restored if the fragment is recreated;
     * onCreateView reads it back under the same key.
     */
    public static ShopWebViewFragment newInstance(String url) {
        ShopWebViewFragment webViewFragment = new ShopWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL, url);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    /**
     * This EventBus delivers events to methods named onEventMainThread on the main thread, which
     * WebView calls require.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        onPaySuccess();
    }

    private void onPaySuccess() {
        // Calls the page's own paySuccess() function through a javascript: URL, so the loaded page
        // has to define that function for the notice to reach it.
        webView.loadUrl("javascript:paySuccess()");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered before the WebView is built in this same call, so a payment event is only
        // handled once this view exists.
        EventBus.getDefault().register(this);

        View view = inflater.inflate(R.layout.webview_fragment, container, false);

        web_progress = (ProgressBar) view.findViewById(R.id.web_progress);
        webView = (WebView) view.findViewById(R.id.webview);
        webVeiwSetting(webView);
        // The URL argument must be present, because toString() is called on it. A blank value
        // leaves the WebView empty and loads nothing.
        if (StringUtils.isNotBlank(getArguments().get(URL).toString())) {
            webView.loadUrl(getArguments().get(URL).toString());
            Log.e("Test", "loadUrl==" + getArguments().get(URL).toString());
        }

        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only key-down events are decided here; any other action, such as the matching
                // key-up, is forwarded to the activity's onKeyDown.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Back with history: if the page one step back contains AUTH_URL, the
                    // activity's back handling runs instead of going back to that page; otherwise
                    // the WebView steps back. In both cases the event is consumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
                        String back = WebViewUtils.getBackUrl(webView);
                        if (StringUtils.isNotBlank(back) && back.contains(AUTH_URL)) {
                            getActivity().onBackPressed();
                        } else {
                            webView.goBack();
                        }
                        return true;
                    }
                    // Back with no history leaves through the activity. Other keys return false,
                    // so the WebView handles them itself.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        getActivity().onBackPressed();
                        return true;
                    }
                    return false;
                }
                return getActivity().onKeyDown(keyCode, keyEvent);
            }
        });

        return view;
    }

    /**
     * Configures the WebView before its first load. It needs an attached activity, both for the
     * cache directory and for the GarviVikJSInterface cast.
     */
    @SuppressLint("JavascriptInterface")
    private void webVeiwSetting(WebView webVeiw) {
        WebSettings webSettings = webVeiw.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 屏蔽window.open()
        webSettings.setSupportMultipleWindows(false);
        webSettings.setNeedInitialFocus(false);

        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // 开启 Application Caches 功能
        webSettings.setAppCacheEnabled(true);

        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCachePath(getActivity().getCacheDir().getAbsolutePath()); //设置缓存路径
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLightTouchEnabled(true);
        // 设置支持缩放(适配)
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);

        // 适应内容大小(适配)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持viewport
        webSettings.setUseWideViewPort(true);

        webVeiw.setVerticalScrollbarOverlay(true);
        webVeiw.setVerticalScrollBarEnabled(true);

        // webview获取焦点
        webVeiw.requestFocusFromTouch();
        // 处理js弹窗、进度和定位
        webVeiw.setWebChromeClient(new FEWebChromeClient());
        // 监听页面加载时的各种状态
        webVeiw.setWebViewClient(new ShopWebViewClient());

        // 注册js接口
         webVeiw.addJavascriptInterface(new JsInteration(), "androidJS");

        // The host activity must be a BaseActivity or this cast throws. Pages reach the object
        // under the name GarviVikJSInterface.
        webVeiw.addJavascriptInterface(new GarviVikJSInterface((BaseActivity) getActivity(), webVeiw), "GarviVikJSInterface");
    }

    public class JsInteration {
        @JavascriptInterface
        public void runOnAndroidJavaScript(String str, String str2) {
        }
    }

    /**
     * Clears the WebView's back/forward history, then loads url in the same view.
     */
    protected void reloadWebView(String url) {
        webView.clearHistory();
        webView.loadUrl(url);
    }

    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            showLoadingDialog();
        }
    };


    /**
     * Destory WebView
     */
    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy() releases it. The field is then
        // set to null, which is what the null check in the back-key handler tests for.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            parent.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Extends MyWebViewClient, whose handling still runs first; this subclass adds the rules for
     * which links stay in the shop view.
     */
    public class ShopWebViewClient extends MyWebViewClient {
        @Override
        public void onPageFinished(WebView view, final String url) {
            super.onPageFinished(view, url);
            // Hides the progress bar when a page finishes, as well as when FEWebChromeClient
            // reports progress 100.
            web_progress.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The base client always sees the URL first. Its result decides whether this method
            // still opens a new screen for links that are not kept here.
            boolean isSpecialUri = super.shouldOverrideUrlLoading(view, url);
            // Addresses ending in /wap or /wap/ load here: returning false lets this WebView
            // continue the load itself.
            if (url.endsWith(("/wap")) || url.endsWith(("/wap/"))) {
                return false;
            }
            // Each path is matched anywhere in the URL, so a path such as /m/index.htm?x=1 also
            // stays in this view.
            if (url.contains("/register_cloud_login.htm") || url.contains("/iskyshop_login.htm")
                    || url.contains("/login_success.htm") || url.contains("/user_login_success.htm")
                    || url.contains("/index.htm") || url.contains("/lhy_shop/index.php")) {
                // 商城登录和首页都不拦截，在当前webview中加载
                return false;
            }
            // 其他链接拉起新的webview
            if (!isSpecialUri) {
                // A path ending in /goods.htm matches none of the rules above. Unless the base
                // client returned true, a new WebViewActivity opens it, with an empty third
                // argument.
                Context context = view.getContext();
                context.startActivity(WebViewActivity.newIntent(context, url, ""));
            }
            // Returning true stops this WebView from loading the URL, whether it was opened
            // elsewhere or handled by the base client.
            return true;
        }
    }

    public class FEWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true makes the page's alert() wait on this dialog. The dialog cannot be
            // cancelled, so OK is the only way out, and it always confirms the result.
            AlertDialog.Builder b = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
            b.setMessage(message);
            b.setPositiveButton(getString(R.string.ok),
                    new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });

            b.setCancelable(false);
            b.create();
            b.show();
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
            b.setMessage(message);
            b.setPositiveButton(getString(R.string.ok),
                    new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    });
            // Cancel resolves the result negatively, so the page's confirm() returns false.
            // Because cancelling is disabled, one of the two buttons always answers it.
            b.setNegativeButton(getString(R.string.cancel),
                    new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.cancel();
                        }
                    });
            b.setCancelable(false);
            b.create();
            b.show();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar hides. Any lower value shows the bar and updates it, so a new
            // navigation makes it visible again.
            if (newProgress == 100) {
                web_progress.setVisibility(View.GONE);
            } else {
                web_progress.setVisibility(View.VISIBLE);
                web_progress.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants location to every origin that asks, without keeping the grant, so later
            // requests come back through this callback.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

}
