/*
 * Base fragment that sends network requests through XHttpClient and passes the results back
 * through hooks a subclass can override, such as onResponse, onFailure, onCached and the upload
 * callbacks. Requests use NoLeakModelHandler, which holds the fragment weakly and drops callbacks
 * once it is gone, while uploads use an anonymous handler. The class also owns one loading dialog,
 * shared by the show and hide methods, and a confirm dialog that reports back through onConfirm. A
 * lazyLoad flag lets setUserVisibleHint turn the first visible moment into one onLazyLoad call.
 */
package cn.telvobex.support.component;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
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

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

@SuppressWarnings("unchecked")
public class BaseFragment extends Fragment {
    /**
     * At most one loading dialog exists; null means none is showing, and showLoadingDialog,
     * hiddenLoadingDialog and the cancel listener keep it that way.
     */
    private AlertDialog loadingDialog;

    /**
     * When true, the next setUserVisibleHint(true) calls onLazyLoad, which clears it again; set it
     * through setLazyLoad so the SDK check applies.
     */
    protected boolean lazyLoad = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Starts from the host activity, so the fragment itself is not involved in the launch.
     */
    @Override
    public void startActivity(Intent intent) {
        getActivity().startActivity(intent);
    }

    /**
     * The request code goes through the host activity, so the result reaches the activity's
     * onActivityResult rather than this fragment's; use startActivityForResultBySuper when the
     * fragment itself must get the result.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        getActivity().startActivityForResult(intent, requestCode);
    }

    public void startActivityForResultBySuper(Intent intent, int requestCode) {
        // Calls Fragment's own implementation, bypassing the override above, so the result is
        // delivered to this fragment.
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * 请求失败
     */

    protected void onFailure(Request req, String errorCode, String errorMessage) {
        // Every failure closes the loading dialog, including the silent -400 case.
        hiddenLoadingDialog();
        //错误码为 -400 时不提示任何错误信息
        if ("-400".equals(errorCode))
            return;
        // A blank server message falls back to the generic net_error string, so the user always
        // sees a toast.
        if (StringUtils.isNotBlank(errorMessage)) {
            ToastUtils.showToast(errorMessage);
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }

    /**
     * Uploads have no silent error code: every failure shows a toast.
     */
    protected void onUploadFailure(FileRequest req, String errorCode, String errorMessage) {
        hiddenLoadingDialog();
        if (StringUtils.isNotBlank(errorMessage)) {
            ToastUtils.showToast(errorMessage);
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }

    /**
     * Empty hooks for subclasses; each gets the request object that produced the response, so a
     * subclass can tell several requests apart by reference.
     */
    protected void onResponse(Request req, Response response) {
    }

    protected void onUploadResponse(FileRequest request, Response response) {
    }

    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {

    }

    protected void onCached(Response response) {

    }

    /**
     * With isRESTful true the request must be a Request4RESTful, or the cast throws
     * ClassCastException. With false it still goes through the two-argument overload, which checks
     * the runtime type, so a Request4RESTful is sent the RESTful way either way.
     */
    public <T extends Response> void request(final Request request, Class<T> responseClz, boolean isRESTful) {
        if (isRESTful) {
            final Request4RESTful request4Https = (Request4RESTful) request;
            // A Request4RESTful chooses between the HTTPS post and the plain RESTful post by its
            // own isWithHttps flag.
            if (request4Https.isWithHttps()) {
                request4Https(request4Https, responseClz);
            } else {
                request4RESTful((Request4RESTful) request, responseClz);
            }
        } else {
            request(request, responseClz);
        }
    }

    public <T extends Response> void request(final Request request, Class<T> responseClz) {
        if (request instanceof Request4RESTful) {
            final Request4RESTful request4Https = (Request4RESTful) request;
            if (request4Https.isWithHttps()) {
                request4Https(request4Https, responseClz);
            } else {
                request4RESTful((Request4RESTful) request, responseClz);
            }
        } else {
            // Any other request is posted with a new handler bound to this fragment and to this
            // exact request object.
            XHttpClient.post(request, new NoLeakModelHandler<T>(this, responseClz, request));
        }
    }

    public <T extends Response> void requestGet(final Request request, Class<T> responseClz) {
        // Plain GET; unlike request, it does not check for Request4RESTful.
        XHttpClient.get(request, new NoLeakModelHandler<T>(this, responseClz, request));
    }

    public <T extends Response> void requestPost(Request4RESTful request4Https, Class<T> responseClz) {
        XHttpClient.postNewApi(request4Https, new NoLeakModelHandler<T>(this, responseClz, request4Https));
    }

    public <T extends Response> void request4Https(final Request4RESTful request4Https, Class<T> responseClz) {
        XHttpClient.post4Https(request4Https, new NoLeakModelHandler<T>(this, responseClz, request4Https));
    }

    public <T extends Response> void request4RESTful(final Request4RESTful request, Class<T> responseClz) {
        XHttpClient.post4RESTful(request, new NoLeakModelHandler<T>(this, responseClz, request));
    }

    public <T extends Response> HttpMultipartUpload upload(final FileRequest fileRequest, Class<T> responseClz) {
        // The anonymous handler keeps a strong reference to this fragment until the upload ends,
        // unlike NoLeakModelHandler. The HttpMultipartUpload from XHttpClient is returned to the
        // caller.
        return XHttpClient.postFile(fileRequest, new FileUploadHandler<T>(responseClz) {

            @Override
            public void onSuccess(T response) {
                // super runs first, then the fragment hook, for both success and failure;
                // onUrlSuccess does not call super.
                super.onSuccess(response);

                BaseFragment.this.onUploadResponse(fileRequest, response);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);

                BaseFragment.this.onUploadFailure(fileRequest, errorCode, errorMessage);
            }

            @Override
            public void onUrlSuccess(AttachmentUpdateResponse response) {
                BaseFragment.this.onUploadUrlReturn(fileRequest, response);
            }
        });
    }

    /**
     * When OK is pressed, type and passable go back unchanged to onConfirm, so one override can
     * serve several confirmations; cancel only dismisses.
     */
    public void showConfirmDialog(String message, final int type, final Object passable) {
        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(
                new ContextThemeWrapper(getActivity(), R.style.AlertDialogCustom));
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onConfirm(type, passable);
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

    public void onConfirm(int type, Object passable) {

    }

    public void showLoadingDialog() {
        // Defaults are no message, cancelable, and cancelType 0.
        this.showLoadingDialog(null, true, 0);
    }


    public void showLoadingDialog(boolean isCancelable, final int cancelType) {
        this.showLoadingDialog(null, isCancelable, cancelType);
    }

    public void hiddenLoadingDialog() {
        // Can be called repeatedly; clearing the field lets the next showLoadingDialog build a new
        // dialog.
        if (this.loadingDialog == null)
            return;

        this.loadingDialog.dismiss();
        this.loadingDialog = null;
    }

    public void showLoadingDialog(String message, boolean isCancelable, final int cancelType) {
        // While a dialog is showing, later calls are ignored, including their message and cancel
        // settings.
        if (this.loadingDialog != null)
            return;

        this.loadingDialog = new AlertDialog.Builder(this.getActivity())
                .setCancelable(isCancelable)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Clears the field before the hook, so onDialogCancel can open a new
                        // loading dialog.
                        loadingDialog = null;
                        onDialogCancel(cancelType);
                    }
                })
                .create();
        this.loadingDialog.show();

        Window window = this.loadingDialog.getWindow();
        // The custom layout is set after show(), because AlertDialog builds its own content when
        // it is first shown and would replace one set earlier.
        window.setContentView(((LayoutInflater) this.getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.loading_dialog, null));
        // Fixed size of 200 x 150 dp, converted to pixels.
        window.setLayout(ScreenUtils.dp2px(200), ScreenUtils.dp2px(150));

        TextView titleTextView = (TextView) window.findViewById(R.id.title);
        ProgressBar progress = (ProgressBar) window.findViewById(R.id.progress);
        // Tints the spinner with the theme's primary_color attribute.
        progress.getIndeterminateDrawable().setColorFilter(
                ResourceUtils.getColorByTheme(getActivity().getTheme(), R.attr.primary_color),
                PorterDuff.Mode.MULTIPLY);
        // A null or empty message keeps the layout's default title.
        if (null != message && !"".equals(message))
            titleTextView.setText(message);
    }

    protected void onDialogCancel(int cancelType) {

    }

    public void setToolbarTitle(String title) {
        // Only a BaseActivity host can set a toolbar title; any other host only logs an error.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setToolbarTitle(title);
        } else {
            Log.e("BaseFragment", "setToolbarTitle error");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters without checking, so subclasses that register with EventBus need no
        // unregister of their own in onDestroy.
        EventBus.getDefault().unregister(this);
        // Dismisses a dialog that is still showing, so it does not outlive the fragment.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public View findViewById(int id) {
        // Returns null before onCreateView and after the view is destroyed.
        if (null == this.getView())
            return null;

        return getView().findViewById(id);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This fires on every visible hint while lazyLoad is true; onLazyLoad clearing the flag
        // makes it happen once.
        if (lazyLoad && isVisibleToUser) {
            onLazyLoad();
        }
    }

    public void onLazyLoad() {
        // Overrides must call super, or every later visible hint loads again.
        lazyLoad = false;
    }

    public void setLazyLoad(boolean lazyLoad) {
        // canLazyLoad is true from API level 15 (ICE_CREAM_SANDWICH_MR1); below that, lazy loading
        // is forced off, and BaseRecyclerViewFragment then loads as soon as its view is created.
        if (canLazyLoad()) {
            this.lazyLoad = lazyLoad;
        } else {
            this.lazyLoad = false;
        }
    }

    public boolean canLazyLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
            return true;
        return false;
    }

    /**
     * Static, so it holds no hidden reference to the fragment; the fragment is held only weakly,
     * so a slow request does not keep a destroyed fragment in memory.
     */
    static class NoLeakModelHandler<T extends Response> extends ModelHandler<T> {

        private WeakReference<BaseFragment> weakReference;
        /**
         * Passed back to the hooks, which compare it by reference.
         */
        private Request request;

        public NoLeakModelHandler(BaseFragment baseFragment, Class clazz, Request request) {
            super(clazz);
            this.request = request;
            // Assigned before getFromCache, so an onCached call made during it can reach the
            // fragment; getFromCache runs while the handler is being built, before XHttpClient
            // receives it.
            weakReference = new WeakReference(baseFragment);
            getFromCache();
        }

        @Override
        public void onCached(T response) {
            // super.onCached runs even when the fragment is gone; only the fragment hook is
            // skipped.
            super.onCached(response);

            BaseFragment fragment = weakReference.get();
            if (fragment != null) fragment.onCached(response);
        }

        @Override
        public void onSuccess(T response) {
            BaseFragment fragment = weakReference.get();
            // If the fragment has been collected, neither super nor the hook runs, and the result
            // is dropped.
            if (fragment != null) {
                super.onSuccess(response);

                fragment.onResponse(request, response);
            }
        }

        @Override
        public void onFailure(String errorCode, String errorMessage) {
            BaseFragment fragment = weakReference.get();
            if (fragment != null) {
                super.onFailure(errorCode, errorMessage);

                fragment.onFailure(request, errorCode, errorMessage);
            }
        }
    }
}
