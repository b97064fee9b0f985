/*
 * Decides for each navigation whether the WebView loads the URL itself. Payment and tel: links are
 * handed to other apps, and video detail pages open in WebViewActivity4Video. Links with other
 * non-http schemes are dropped. Only http links that match none of these return false and load in
 * place, and the error and finish callbacks only log.
 */
package com.garvivik.easytouch.support.component;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.SystemUtils;
import com.garvivik.easytouch.support.utils.WebViewUtils;

public class MyWebViewClient extends WebViewClient{

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        Log.e("MyWebViewClient", "url===" + url + "   scheme=" + scheme + "  url.contains(\"vedioCenterPageDetail\")==" + url.contains("vedioCenterPageDetail"));
        // Links starting with alipay and weixin wap pay links are opened with ACTION_VIEW; if no
        // app can handle them, the exception is caught and a toast says no payment app was found.
        if (StringUtils.isNotBlank(url) && (url.startsWith("alipay") || url.startsWith("weixin://wap/pay?"))) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(uri);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(view.getContext(), "未找到可完成支付的应用", Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if(url.contains("vedioCenterPageDetail")){
            Log.e("Test", "vedioCenterPageDetail>>>>>>");
            view.getContext().startActivity(WebViewActivity4Video.newIntent(view.getContext(), url));
            return true;
        }else if(url.startsWith("tel:")){
            // The whole tel: URL is passed to SystemUtils.dialPhone.
            SystemUtils.dialPhone(view.getContext(), url);
            return true;
        }else {
            // Returning true cancels the load, so a link with any other non-http scheme does
            // nothing.
            if(!WebViewUtils.isHttpLink(scheme)){
                // 非http协议不在WebView中加载
                return true;
            }
        }
        // Returning false lets the WebView load the http link itself.
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.d("dd", "网页加载失败");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.d("dd", "网页加载成功！！！！！！");
    }

}
