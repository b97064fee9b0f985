/*
 * Base activity that sends network requests through XHttpClient and passes their callbacks to
 * overridable hooks, and also provides toolbar, status bar and dialog helpers. Each request method
 * wraps the activity in a NoLeakModelHandler that holds it weakly, so callbacks that arrive after
 * the activity is collected are dropped. Success, cache and failure results reach onResponse,
 * onCached and onFailure. Uploads use an anonymous handler that forwards to the upload hooks. The
 * toolbar helpers read mToolbar, so setupToolbar must run first, and the loadingDialog field keeps
 * at most one loading dialog open.
 */
package cn.telvobex.support.component;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatDrawableManager;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.http.FileUploadHandler;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;
import cn.telvobex.support.http.multipart.FileRequest;
import cn.telvobex.support.http.multipart.HttpMultipartUpload;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends RxAppCompatActivity {

    protected Toolbar mToolbar;
    protected View mToolbarDividerView;

    /**
     * Registry read by isKeepStyleActivity. It is public, static and mutable, so any code can add
     * classes to it.
     */
    public static List<Class> KEEP_STYLE_CLASS = new ArrayList<>();

    private static int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private Intent redirectIntent;
    private boolean isStartForResult;
    private int redirectRequestCode;

    /**
     * Records an intent and request code for a later start-for-result. resetRedirect clears the
     * intent and the flag but leaves the old request code in place.
     */
    private void saveRedirectForResult(Intent redirectIntent, int requestCode) {
        this.redirectIntent = redirectIntent;
        this.isStartForResult = true;
        this.redirectRequestCode = requestCode;
    }

    private void resetRedirect() {
        this.redirectIntent = null;
        this.isStartForResult = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Closes any loading dialog first, so even the silent "-400" case below removes the spinner.
     * Other codes toast the server message, or the net_error string when the message is blank.
     */
    protected void onFailure(Request request, String code, String message) {
        hiddenLoadingDialog();
        if ("-400".equals(code)) {
            return;
        }
        if (StringUtils.isNotBlank(message)) {
            ToastUtils.showToast(message);
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }

    /**
     * Same as onFailure but with no "-400" exception, so every failed upload shows a toast.
     */
    protected void onUploadFailure(FileRequest request, String code, String message) {
        hiddenLoadingDialog();
        if (StringUtils.isNotBlank(message)) {
            ToastUtils.showToast(message);
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }

    /**
     * When withHttps is true, the request is cast to Request4RESTful without a check, so a plain
     * Request throws ClassCastException. When it is false, the call falls to the two-argument
     * overload, which can still choose HTTPS from the request's own flag.
     */
    public <T extends Response> void request(Request request, Class<T> tClass, boolean withHttps) {
        if (withHttps) {
            this.request4Https((Request4RESTful) request, tClass);
        } else {
            this.request(request, tClass);
        }
    }

    /**
     * Picks the transport by request type. A Request4RESTful goes to HTTPS or RESTful posting
     * according to isWithHttps, and any other Request is sent as a plain post.
     */
    public <T extends Response> void request(Request request, Class<T> tClass) {
        if (request instanceof Request4RESTful) {
            Request4RESTful request4RESTful = (Request4RESTful) request;
            if (request4RESTful.isWithHttps()) {
                request4Https(request4RESTful, tClass);
            } else {
                request4RESTful(request4RESTful, tClass);
            }
        } else {
            XHttpClient.post(request, new NoLeakModelHandler(this, tClass, request));
        }
    }

    public <T extends Response> void requestGet(Request request, Class<T> tClass) {
        XHttpClient.get(request, new NoLeakModelHandler<T>(this, tClass, request));
    }

    public <T extends Response> void requestPost(Request4RESTful request, Class<T> tClass) {
        XHttpClient.postNewApi(request, new NoLeakModelHandler<T>(this, tClass, request));
    }

    public <T extends Response> void request4RESTful(Request4RESTful request, Class<T> tClass) {
        XHttpClient.post4RESTful(request, new NoLeakModelHandler<T>(this, tClass, request));
    }

    public <T extends Response> void request4Https(Request4RESTful request, Class<T> tClass) {
        XHttpClient.post4Https(request, new NoLeakModelHandler<T>(this, tClass, request));
    }

    /**
     * Identical to request4Https, which already holds the activity weakly.
     */
    public <T extends Response> void request4HttpsNoLeak(Request4RESTful request, Class<T> tClass) {
        XHttpClient.post4Https(request, new NoLeakModelHandler<T>(this, tClass, request));
    }

    /**
     * Holds only a weak reference to the activity, so a pending request does not keep a finished
     * activity reachable. Once the activity is gone, each callback returns before calling the
     * superclass or any hook.
     */
    static class NoLeakModelHandler<T extends Response> extends ModelHandler<T> {

        private Request request;
        private WeakReference<BaseActivity> weakReference;

        public NoLeakModelHandler(BaseActivity activity, Class clazz, Request request) {
            super(clazz);
            this.request = request;
            this.weakReference = new WeakReference<BaseActivity>(activity);
            // Runs the superclass cache lookup during construction, before the handler is given to
            // XHttpClient.
            getFromCache();
        }

        @Override
        public void onSuccess(T response) {
            BaseActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            // The superclass handling runs first, and the activity hook sees the response only
            // afterwards.
            super.onSuccess(response);
            activity.onResponse(request, response);
        }

        @Override
        public void onFailure(String code, String message) {
            BaseActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            super.onFailure(code, message);
            activity.onFailure(request, code, message);
        }

        @Override
        public void onCached(T response) {
            BaseActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            super.onCached(response);
            activity.onCached(response);
        }
    }

    /**
     * Unlike the request methods, this handler is an anonymous inner class, so it holds the
     * activity strongly until the upload ends. The returned HttpMultipartUpload comes straight
     * from XHttpClient.postFile.
     */
    public <T extends Response> HttpMultipartUpload upload(final FileRequest fileRequest, Class<T> tClass) {
        final BaseActivity activity = this;

        return XHttpClient.postFile(fileRequest, new FileUploadHandler<T>(tClass) {
            @Override
            public void onSuccess(T response) {
                super.onSuccess(response);
                onUploadResponse(fileRequest, response);
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                onUploadFailure(fileRequest, code, message);
            }

            @Override
            public void onUrlSuccess(AttachmentUpdateResponse response) {
                activity.onUploadUrlReturn(fileRequest, response);
            }

            // Here count is the parameter and shadows the static field of the same name. Both
            // values are passed to onUploadProgress unchanged.
            @Override
            public void onProgress(long count, long current) {
                activity.onUploadProgress(count, current);
            }
        });
    }

    /**
     * Finds the toolbar by R.id.toolbar in the binding's root and turns the up button on.
     */
    public void setupToolbar(ViewDataBinding dataBinding) {
        this.setupToolbar((Toolbar) dataBinding.getRoot().findViewById(R.id.toolbar), Boolean.TRUE);
    }

    public void setupToolbar(ViewDataBinding dataBinding, boolean isDisplayHomeAsUp) {
        this.setupToolbar((Toolbar) dataBinding.getRoot().findViewById(R.id.toolbar), isDisplayHomeAsUp);
    }

    /**
     * mToolbar is set first because setToolbarTitle reads it. The built-in title is blanked and
     * the app name goes into the custom title TextView instead. setSupportActionBar must come
     * before setBackKeyColor and the home-as-up call, since both go through getSupportActionBar().
     */
    public void setupToolbar(Toolbar toolbar, boolean isDisplayHomeAsUp) {
        this.mToolbar = toolbar;
        int colorId = ResourceUtils.getColorByTheme(getTheme(), R.attr.toolbar_back_icon_color);

        mToolbar.setTitle("");
        setToolbarTitle(getResources().getString(R.string.app_name));
        setSupportActionBar(toolbar);
        setBackKeyColor(colorId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(isDisplayHomeAsUp);
    }

    /**
     * The argument goes straight to setColorFilter, so it is a colour value, not a resource id.
     * SRC_ATOP keeps the arrow's shape and paints it in that colour.
     */
    public void setBackKeyColor(int colorId) {
        Drawable upArrow = getUpArrow();
        upArrow.setColorFilter(colorId, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }

    public Drawable getUpArrow() {
        return AppCompatDrawableManager.get().getDrawable(this, R.drawable.abc_ic_ab_back_material);
    }

    /**
     * Does nothing below Lollipop, because Window.setStatusBarColor needs API 21.
     */
    public void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            changeStatusBarColor(colorId);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void changeStatusBarColor(int color) {
        Window window = getWindow();
        // Translucent status must be cleared and system bar backgrounds enabled, or the colour set
        // next does not show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * On KitKat and later, adds the status bar height to the toolbar's top margin. The cast needs
     * the toolbar's layout params to be LinearLayout params.
     */
    private void setToolbarMarginTopForKitKat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) mToolbar.getLayoutParams();
            layoutparams.setMargins(layoutparams.leftMargin, ScreenUtils.getStatusBarHeight() + layoutparams.topMargin, layoutparams.rightMargin, layoutparams.bottomMargin);
            mToolbar.setLayoutParams(layoutparams);
        }
    }

    /**
     * This helper and the other title helpers need setupToolbar first, because a null mToolbar
     * throws NullPointerException.
     */
    public void setToolbarTitle(String title) {
        ((TextView) mToolbar.findViewById(R.id.toolbar_title_tv)).setText(title);
    }

    public void setToolbarTitleColor(int color) {
        ((TextView) mToolbar.findViewById(R.id.toolbar_title_tv)).setTextColor(color);
    }

    public void setToolbarBackgroundColor(int color) {
        mToolbar.setBackgroundColor(color);
    }

    public void setToolbarTitleEvent(View.OnClickListener listener) {
        ((TextView) mToolbar.findViewById(R.id.toolbar_title_tv)).setOnClickListener(listener);
    }

    /**
     * The url is only checked for being non-blank. That check makes the toolbar image visible, but
     * the image is not loaded from the url here.
     */
    public void setToolbarTitleAndImage(String title, String url) {
        TextView titleTV = (TextView) mToolbar.findViewById(R.id.toolbar_title_tv);
        titleTV.setText(title);

        if (StringUtils.isNotBlank(url)) {
            ImageView imageView = (ImageView) mToolbar.findViewById(R.id.toolbar_img);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * imgId is set as the view's background, not as its image source.
     */
    public void setToolbarHomeImageAndEvent(int imgId, View.OnClickListener onClickListener) {
        ImageView home = (ImageView) mToolbar.findViewById(R.id.home);
        home.setBackgroundResource(imgId);
        home.setVisibility(View.VISIBLE);
        home.setOnClickListener(onClickListener);
    }

    /**
     * Runs only when SystemUtils allows a white status bar. It paints the bar white and asks for
     * dark icons, and for one manufacturer it also calls SystemUtils.setMiuiStatusBarDarkMode.
     */
    public void setStatusBarIsLight() {
        if (SystemUtils.canSetStatusBarWhite()) {
            setStatusBarColor(Color.WHITE);
            // setSystemUiVisibility replaces every current UI visibility flag with this single
            // flag.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (Build.MANUFACTURER.toLowerCase().equals("xiaomi")) {
                SystemUtils.setMiuiStatusBarDarkMode(this, true);
            }
        }
    }

    /**
     * type and param are passed unchanged to onConfirm when the positive button is pressed, so a
     * subclass can tell several dialogs apart. The negative button only dismisses. A blank title
     * is left out, so only the message shows.
     */
    public void showConfirmDialog(String title, String msg, final int type, final Object param) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogCustom));
        if (StringUtils.isNotBlank(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(msg);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onConfirm(type, param);
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    public void showConfirmDialog(String msg, final int type, final Object param) {
        this.showConfirmDialog(null, msg, type, param);
    }

    public void onConfirm(int type, Object param) {

    }

    /**
     * The single loading dialog, where null means none is showing. The show, hide and cancel paths
     * keep this field in step.
     */
    private AlertDialog loadingDialog;

    /**
     * No message, cancelable, and request id 0.
     */
    public void showLoadingDialog() {
        this.showLoadingDialog(null, true, 0);
    }

    public void showLoadingDialog(boolean cancelable, int requestId) {
        this.showLoadingDialog(null, cancelable, requestId);
    }

    public void hiddenLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Returns at once if a dialog already exists, so repeated calls keep the first dialog and drop
     * the later message. The custom view is set after show(), once the dialog has built its own
     * layout, and the window is sized to 200 by 150 dp.
     */
    public void showLoadingDialog(String message, boolean cancelable, final int requestId) {
        if (loadingDialog != null) {
            return;
        }
        loadingDialog = new AlertDialog.Builder(new ContextThemeWrapper(this,
                R.style.AlertDialogCustom)).setCancelable(cancelable)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Clearing the field on cancel lets the next showLoadingDialog open a new
                        // dialog. onDialogCancel then gets the request id the dialog was opened
                        // with.
                        loadingDialog = null;
                        onDialogCancel(requestId);
                    }
                }).create();
        loadingDialog.show();

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.loading_dialog, null);
        Window window = loadingDialog.getWindow();
        window.setContentView(view);
        window.setLayout(ScreenUtils.dp2px(200), ScreenUtils.dp2px(150));
        TextView tips = (TextView) window.findViewById(R.id.title);
        ProgressBar bar;
        bar = (ProgressBar) window.findViewById(R.id.progress);
        // MULTIPLY blends colorPrimary with the spinner drawable's own colours.
        bar.getIndeterminateDrawable().
                setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        // With a null or empty message, the layout's default title text stays.
        if (message != null && !"".equals(message)) {
            tips.setText(message);
        }
    }

    /**
     * Does nothing when no loading dialog is open.
     */
    public void setLoadingDialogTitle(String title) {
        if (loadingDialog != null) {
            TextView tips = (TextView) loadingDialog.getWindow().findViewById(R.id.title);
            tips.setText(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button finishes this activity rather than opening a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onDialogCancel(int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus on every destroy, without checking whether this
        // activity registered.
        EventBus.getDefault().unregister(this);

        // Dismisses an open loading dialog along with the activity. The field itself is not
        // cleared.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called by NoLeakModelHandler after a successful response. It is empty here, so subclasses
     * override it to use results.
     */
    protected void onResponse(Request request, Response response) {

    }

    protected void onCached(Response response) {

    }

    protected void onUploadResponse(FileRequest request, Response response) {

    }

    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {

    }

    /**
     * count and current arrive unchanged from the upload handler's onProgress.
     */
    protected void onUploadProgress(long count, long current) {

    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Matches by exact Class equality, so subclasses of a registered class do not match.
     */
    public static boolean isKeepStyleActivity(Class clazz) {
        return KEEP_STYLE_CLASS.contains(clazz);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private boolean isCurrentRunningForeground = true;

    public void setCurrentRunningForeground(boolean isCurrentRunningForeground) {
        this.isCurrentRunningForeground = isCurrentRunningForeground;
    }

}
