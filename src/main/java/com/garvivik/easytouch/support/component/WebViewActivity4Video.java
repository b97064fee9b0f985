/*
 * Shows a web page whose video player can take over the screen. onCreate loads the address from
 * the intent into a WebView with JavaScript and DOM storage on, and a bar tracks loading. When the
 * player asks for full screen, VideoChromeClient lays its view over the whole window, hides the
 * status bar and turns to landscape. Leaving full screen undoes each step and returns to portrait.
 * customView is the state shared by the client and onBackPressed. Back first leaves full screen,
 * then goes back in the page history, then closes the screen.
 */
package com.garvivik.easytouch.support.component;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;

/**
 * Web page holding a video (the video centre's detail pages): when the page's player goes full
 * screen, its view covers the screen in landscape until the player leaves full screen or Back is
 * pressed.
 */
public class WebViewActivity4Video extends BaseActivity {
    /**
     * Key under which newIntent stores the address that onCreate loads.
     */
    private static String URL_KEY = "Content_url";
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Non-null only while the player's view covers the window, and this is what onBackPressed
     * checks first.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Kept in a field so onBackPressed can call the same client's onHideCustomView.
     */
    private VideoChromeClient chromeClient = new VideoChromeClient();

    public static Intent newIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity4Video.class);
        intent.putExtra(URL_KEY, url);
        // With SINGLE_TOP, a launch while this screen is already on top is delivered to the
        // running copy instead of starting a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        setupToolbar((Toolbar) findViewById(R.id.toolbar), true);
        setToolbarTitle("关闭");
        setToolbarTitleEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.web_progress);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the page's video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Together with overview mode, fits a page laid out for a wider screen into the view's
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(chromeClient);
        webView.loadUrl(getIntent().getStringExtra(URL_KEY));
    }

    public class VideoChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The bar shows only while loading is under way and is gone once progress reaches 100.
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            progressBar.setProgress(newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one full-screen view at a time: a second request is declined at once by
            // reporting it hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            ((ViewGroup) getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The view is added to the decor view, so it also covers the toolbar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            // With nothing shown there is nothing to remove, and no current callback to answer.
            if (customView == null) {
                return;
            }
            ((ViewGroup) getWindow().getDecorView()).removeView(customView);
            customView = null;
            // Lets the player know it has left full screen so it returns to the page.
            customViewCallback.onCustomViewHidden();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Always returns to portrait, whatever the orientation was before full screen.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onBackPressed() {
        if (customView != null) {
            chromeClient.onHideCustomView();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
