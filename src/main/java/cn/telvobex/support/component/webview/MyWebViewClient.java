/*
 * Decides for each URL whether the WebView loads it itself, hands it to an external payment app,
 * or drops it; page finishes and load errors are only logged.
 */
package cn.telvobex.support.component.webview;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.WebViewUtils;

public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        final Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        Log.e("MyWebViewClient", "url===" + url + "   scheme=" + scheme);

        // Returning false lets the WebView load any link whose scheme WebViewUtils.isHttpLink
        // accepts.
        if (WebViewUtils.isHttpLink(scheme)) {
            return false;
        }

        if (StringUtils.isNotBlank(url) && (url.startsWith("alipay") || url.startsWith("weixin://wap/pay?"))) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                webView.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Any other scheme also returns true, so the WebView neither loads it nor opens it
        // elsewhere.
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.d("dd", "网页加载失败");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("dd", "网页加载成功！！！！！！");
    }
}
