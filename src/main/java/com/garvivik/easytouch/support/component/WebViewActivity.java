/*
 * Shows a web page, POSTed page or HTML fragment in a WebView, and connects the page's scripts to
 * native payment and cookie handling. onCreate configures the WebView and installs its clients,
 * then chooses how to load content from the intent extras. Scripts call JsInteration through
 * "androidJS". JsInteration hops to the main thread and feeds WebViewModel, whose result LiveData
 * this activity observes and passes to PayHelper. A PaySuccessEvent posted on EventBus between
 * onCreate (register) and onDestroy (unregister) makes the page's paySuccess() function run.
 */
package com.garvivik.easytouch.support.component;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.garvivik.easytouch.MyApplication;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.entity.ProduceJson;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.Status;
import com.garvivik.easytouch.entity.eventbus.PaySuccessEvent;
import com.garvivik.easytouch.entity.pay.GenerateOrderResponse;
import com.garvivik.easytouch.entity.pay.GetPrepayIdResponse;
import com.garvivik.easytouch.support.pay.PayHelper;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class WebViewActivity extends BaseActivity {
	/**
	 * Intent extra keys shared by the newIntent/newFIntent factories and onCreate; the keys and
	 * the values stored under them must stay in step.
	 */
	public static String URL_KEY = "Content_url";
	private static String OPEN_IMAGE = "OPEN_IMAGE";
	private static String TITLE = "title";
	private static String FTEXT = "ftxt";
	private static String SHARE_KEY = "SHARE_KEY";
	private static String POST_PARAMS = "POST_PARAMS";
	private WebView webView;
	private ProgressBar progressBar;
	private String title;
	private MenuItem shareMenuItem;
	public static final String CUSTOM_USER_AGENT = "yuanquan-android";

	/**
	 * Note the argument order: the third string is the POST body, not the title. When postParams
	 * is non-blank, onCreate sends it with postUrl instead of a GET.
	 */
	public static Intent newIntent(Context context, String Url, String postParams, String Title) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra(URL_KEY, Url);
		intent.putExtra(TITLE, Title);
		intent.putExtra(POST_PARAMS, postParams);
		// SINGLE_TOP reuses an instance already on top of the task instead of stacking a second
		// one.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		return intent;
	}


	/**
	 * Sets no URL, so onCreate takes the blank-URL branch and renders Ftext as HTML.
	 */
	public static Intent newFIntent(Context context, String Title, String Ftext) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra(TITLE, Title);
		intent.putExtra(FTEXT, Ftext);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		return intent;
	}

	/**
	 * Default chain: share and openimage both end up false in the five-argument overload.
	 */
	public static Intent newIntent(Context context, String Url, String Title) {
		return newIntent(context, Url, Title, false);
	}
	public static Intent newIntent(Context context, String Url, String Title, boolean share) {
		return newIntent(context, Url, Title, share, false);
	}
	public static Intent newIntent(Context context, String Url, String Title, boolean share, boolean openimage) {
		Intent intent = new Intent(context, WebViewActivity.class);
		intent.putExtra(URL_KEY, Url);
		intent.putExtra(TITLE, Title);
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra(SHARE_KEY, share);
		// OPEN_IMAGE is read in addImageClickListner after each page load; it decides whether
		// image tap handlers are injected.
		intent.putExtra(OPEN_IMAGE, openimage);
		return intent;
	}

	private String shareImageUrl = null;
	private String shareHtmlContent = null;
	private WebViewModel viewModel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview_activity);
		setupToolbar((Toolbar) findViewById(R.id.toolbar), true);
		setToolbarScrollHidden();
		// The title extra is kept in the field, but the second setToolbarTitle call replaces the
		// toolbar text with a fixed label whose click finishes the activity. FEWebChromeClient
		// later overwrites the field with the page's title.
		title = getIntent().getStringExtra(TITLE);
		setToolbarTitle(title);
		setToolbarTitle("关闭");
		setToolbarTitleEvent(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// Scoped to this activity, so the same WebViewModel and its pending requests survive
		// configuration changes.
		viewModel = ViewModelProviders.of(this).get(WebViewModel.class);

		webView = (WebView) findViewById(R.id.webview);
		progressBar = (ProgressBar) this.findViewById(R.id.web_progress);
		// Settings, clients and JS interfaces are installed before any load, so the first page
		// already gets progress, dialog and bridge handling.
		webVeiwSetting(webView);
		Log.e("Test","getIntent().getStringExtra(URL_KEY)=="+getIntent().getStringExtra(URL_KEY));
		String param = getIntent().getStringExtra(POST_PARAMS);
		// Load choice: non-blank POST params go to postUrl; otherwise a blank URL renders FTEXT;
		// otherwise a plain GET. For example, newFIntent(ctx, "T", "<p>x</p>") has neither params
		// nor URL and renders the fragment.
		if(StringUtils.isBlank(param)){
			if (StringUtils.isBlank(getIntent().getStringExtra(URL_KEY))) {
				// The prefixed style makes every img fit the view width, keeping its aspect ratio.
				String css = "<head><style>img{width:100% !important;height:auto}</style></head>";
				String html = css + getIntent().getStringExtra(FTEXT);
				webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
			} else {
				webView.loadUrl(getIntent().getStringExtra(URL_KEY));
			}
		}else{
			// The body is the raw param string (e.g. "a=1&b=2"), encoded with the platform default
			// charset.
			webView.postUrl(getIntent().getStringExtra(URL_KEY),param.getBytes());
		}
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent,
			                            String contentDisposition, String mimetype,
			                            long contentLength) {
				// Downloads are not handled in the WebView; the URL is passed to whichever app
				// handles ACTION_VIEW.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				startActivity(intent);
			}
		});
		webView.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acts only on ACTION_DOWN, so one press steps back once. Returning false when
				// there is no history lets the activity handle back normally.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
					webView.goBack();
					return true;
				}
				return false;
			}
		});

		viewModel.getmWeChatResult().observe(this, new Observer<Resource<GetPrepayIdResponse>>() {
			@Override
			public void onChanged(@Nullable Resource<GetPrepayIdResponse> rs) {
				// The loading dialog opened in JsInteration is hidden on every emitted result.
				// Payment starts only on SUCCESS.
				hiddenLoadingDialog();
				if (rs.status == Status.SUCCESS) {
					new PayHelper(WebViewActivity.this).payForWeChat(rs.data, WXPayEntryActivity.SHOP_TYPE);
				}
			}
		});

		viewModel.getmAliResult().observe(this, new Observer<Resource<GenerateOrderResponse>>() {
			@Override
			public void onChanged(@Nullable Resource<GenerateOrderResponse> rs) {
				hiddenLoadingDialog();
				if(rs.status == Status.SUCCESS){
					new PayHelper(WebViewActivity.this).payForAli(rs.data);
				}
			}
		});

		// Needed for onEventMainThread to receive PaySuccessEvent; paired with unregister in
		// onDestroy.
		EventBus.getDefault().register(this);
	}

	/**
	 * Delegates to the package-level MyWebViewClient. After every finished page it also hides the
	 * progress bar and reinjects image handlers.
	 */
	public class MyWebViewClient extends com.garvivik.easytouch.support.component.MyWebViewClient {
		public boolean shouldOverrideUrlLoading(WebView view, String url) {

			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			progressBar.setVisibility(View.GONE);
			addImageClickListner();
		}
	}


	/**
	 * Enables JavaScript, DOM storage and zoom without on-screen buttons, and turns off caching
	 * (LOAD_NO_CACHE fetches from the network every time). It exposes two Java objects to page
	 * scripts as window.androidJS and window.GarviVikJSInterface.
	 */
	@SuppressLint("JavascriptInterface")
	private void webVeiwSetting(WebView webview) {
		WebSettings websettings = webview.getSettings();
		websettings.setJavaScriptEnabled(true);
		websettings.setSupportMultipleWindows(false);
		websettings.setNeedInitialFocus(false);
		websettings.setAllowFileAccess(true);
		// getDimension returns pixels for the current density; the cast truncates any fraction.
		websettings.setDefaultFontSize((int) getResources().getDimension(R.dimen.topic_margin_20));
		websettings.setAppCacheEnabled(false);
		websettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		websettings.setAppCachePath(getCacheDir().getAbsolutePath());
		websettings.setJavaScriptCanOpenWindowsAutomatically(true);

		websettings.setDomStorageEnabled(true);
		// 开启localStorage.setItem
		websettings.setLightTouchEnabled(true);

		websettings.setBuiltInZoomControls(true);
		websettings.setSupportZoom(true);
		//去掉显示放大缩小的按钮
		websettings.setDisplayZoomControls(false);
		// Wide viewport plus overview mode start the page zoomed out to fit the screen width.
		websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		websettings.setLoadWithOverviewMode(true);
		websettings.setUseWideViewPort(true);
		webview.setVerticalScrollbarOverlay(true);
		webview.setVerticalScrollBarEnabled(true);
		webview.requestFocusFromTouch();
		webview.setWebChromeClient(new FEWebChromeClient());
		webview.setWebViewClient(new MyWebViewClient());
		webview.addJavascriptInterface(new JsInteration(), "androidJS");
		webview.addJavascriptInterface(new GarviVikJSInterface(this, webview), "GarviVikJSInterface");
	}

	/**
	 * Runs on each onPageFinished, because a navigation replaces the DOM and drops earlier onclick
	 * handlers. The script reports the first image src, collects all srcs, and gives each img a
	 * click that passes its index and the whole array to window.imagelistner. A second call passes
	 * the body text to showSource.
	 */
	private void addImageClickListner() {
		if (getIntent().getBooleanExtra(OPEN_IMAGE, false)) {
			// 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，
			// 在还是执行的时候调用本地接口传递url过去
			webView.loadUrl("javascript:(\n" +
					"\t\tfunction(){\n" +
					"\t\t\tvar imgArray = new Array();\n" +
					"\t\t\tvar objs = document.getElementsByTagName(\"img\"); \n" +
					"\t\t\tif(objs.length > 0){\n" +
					"\t\t\t\twindow.imagelistner.setFirstImageUrl(objs[0].src);" +
					"\t\t\t}\n" +
					"\t\t\tfor(i=0;i<objs.length;i++){\n" +
					"\t\t\t\timgArray.push(objs[i].src);\n" +
					"\t\t\t\tobjs[i].imgcountidx = i;\n" +
					"\t\t\t\tobjs[i].onclick=function(){\n" +
					"\t\t\t\t\twindow.imagelistner.openImageArray(this.imgcountidx,imgArray); \n" +
					"\t\t\t\t}\n" +
					"\t\t\t}\n" +
					"\t\t}\n" +
					")()");
			// js通信接口
			webView.loadUrl("javascript:window.imagelistner.showSource(document.getElementsByTagName('body')[0].innerText);");
		}
	}


	/**
	 * Tracks the page title into the title field, drives the progress bar, and replaces JS
	 * alert/confirm with native dialogs.
	 */
	public class FEWebChromeClient extends WebChromeClient {
		@Override
		public void onReceivedTitle(WebView view, String Title) {
			super.onReceivedTitle(view, Title);
			title = Title;
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
			// Returning true means the app owns the dialog, so the page's script stays blocked
			// until result.confirm or cancel is called.
			AlertDialog.Builder localBuilder = new AlertDialog.Builder(
					new ContextThemeWrapper(WebViewActivity.this, R.style.AlertDialogCustom));
			localBuilder.setMessage(message);
			localBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					result.confirm();
				}
			});

			// Not cancelable, so the JsResult is always settled by a button and never left pending
			// by a back press.
			localBuilder.setCancelable(false);
			localBuilder.create();
			localBuilder.show();
			return true;
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
			AlertDialog.Builder localBuilder = new AlertDialog.Builder(
					new ContextThemeWrapper(WebViewActivity.this, R.style.AlertDialogCustom));
			localBuilder.setMessage(message);
			localBuilder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					result.confirm();
				}
			});
			localBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					result.cancel();

				}
			});

			localBuilder.setCancelable(false);
			localBuilder.create();
			localBuilder.show();
			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// Any value below 100 shows and updates the bar; 100 hides it (onPageFinished hides it
			// as well).
			if (newProgress < 100) {
				progressBar.setVisibility(View.VISIBLE);
				progressBar.setProgress(newProgress);
			} else {
				progressBar.setVisibility(View.GONE);
			}
		}


	}


	public class JsInteration {
		@JavascriptInterface
		public void runOnAndroidJavaScript(String type, String jsonStr) {
			// The type selects the flow; any other type value is ignored. jsonStr must match
			// ProduceJson's field names for Gson to fill them.
			if ("ALIPAY".equals(type)) {
				ProduceJson produceJson = new Gson().fromJson(jsonStr, ProduceJson.class);

				Observable.just(1)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<Integer>() {
							@Override
							public void accept(Integer integer) throws Exception {
								showLoadingDialog();
								viewModel.setAliPayData(produceJson);
							}
						});
			} else if ("WEIXINPAY".equals(type)) {
				ProduceJson produceJson = new Gson().fromJson(jsonStr, ProduceJson.class);
				// Only the WEIXINPAY flow runs total_fee through convertYuan2Fen before the
				// request; the ALIPAY flow sends it as received.
				produceJson.setTotal_fee(StringUtils.convertYuan2Fen(produceJson.getTotal_fee())+"");
				Observable.just(1)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<Integer>() {
							@Override
							public void accept(Integer integer) throws Exception {
								showLoadingDialog();
								viewModel.setWeChatPayData(produceJson);
							}
						});

			}
		}

		@JavascriptInterface
		public void onSumResult(int result) {

		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	//Sync cookie
	public static boolean syncCookie(String url, String cookie) {
		Log.e("SyncCookie", "url="+url);
		// Below API 21, CookieSyncManager must be created before CookieManager is used.
		if (Build.VERSION.SDK_INT < 21) {
			CookieSyncManager.createInstance(MyApplication.getContext());
		}
		String newCookie = "";
		CookieManager cookieManager = CookieManager.getInstance();
		String[] cookieArr = cookie.split(";");
		for (String cookiesValue:cookieArr
			 ) {
			cookieManager.setCookie(url,cookiesValue);
		}
		newCookie = cookieManager.getCookie(url);
		Log.e("SyncCookie","newCookie empty==="+TextUtils.isEmpty(newCookie));
		return TextUtils.isEmpty(newCookie) ? false : true;
	}

	//sysout cookie
	public static boolean sysoutCookie(String url){
		if (Build.VERSION.SDK_INT < 21) {
			CookieSyncManager.createInstance(MyApplication.getContext());
		}
		String newCookie = "";
		CookieManager cookieManager = CookieManager.getInstance();
		newCookie = cookieManager.getCookie(url);
		Log.e("SyncCookie","sysoutCookie newCookie empty==="+TextUtils.isEmpty(newCookie));
		return TextUtils.isEmpty(newCookie) ? false : true;
	}


	/**
	 * The greenrobot EventBus onEventMainThread naming delivers on the main thread, which
	 * WebView.loadUrl requires.
	 */
	public void onEventMainThread(PaySuccessEvent event) {
		onPaySuccess();
	}

	private void onPaySuccess(){
		webView.loadUrl("javascript:paySuccess()");
	}
}
