/*
 * Base dialog fragment that gives subclasses request, upload and result hooks and shows failures
 * as toasts. Plain posts go through a NoLeakModelHandler that holds the fragment weakly. The HTTPS
 * path, the RESTful path and uploads use anonymous handlers that call the fragment directly. No
 * loading dialog is managed and upload progress is not forwarded.
 */
package cn.telvobex.support.component;

import android.app.DialogFragment;
import android.widget.Toast;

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
import cn.telvobex.support.utils.StringUtils;

import java.lang.ref.WeakReference;

public class BaseDialogFragment extends DialogFragment {

    /**
     * Code "-400" shows nothing. A non-blank message gets a fresh short Toast on the host
     * activity, while a blank one goes through the shared ToastUtils toast.
     */
    protected void onFailure(Request request, String code, String message) {
        if ("-400".equals(code)) return;
        if (StringUtils.isNotBlank(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            ToastUtils.showToast(R.string.net_error);
        }
    }


    /**
     * Always a fresh short Toast, including for the net_error resource, and with no "-400"
     * exception.
     */
    protected void onUploadFailure(FileRequest request, String code, String message) {
        if (StringUtils.isNotBlank(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), R.string.net_error, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * When withHttps is true, the request's own isWithHttps flag still decides, so a RESTful
     * request without that flag takes the RESTful path. A non-RESTful request with withHttps true
     * fails the cast.
     */
    public <T extends Response> void request(Request request, Class<T> tClass, boolean withHttps) {
        if (withHttps) {
            Request4RESTful request4RESTful = (Request4RESTful) request;
            if (request4RESTful.isWithHttps()) {
                request4Https(request4RESTful, tClass);
            } else {
                request4RESTful(request4RESTful, tClass);
            }
        } else {
            request(request, tClass);
        }
    }

    /**
     * A Request4RESTful is sent by its HTTPS flag to one of the two anonymous-handler paths. Any
     * other request is sent as a plain post with the weakly held handler.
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

    /**
     * Used only for plain posts. It does no cache lookup during construction and does not override
     * onCached, so those posts never reach the fragment's onCached.
     */
    static class NoLeakModelHandler<T extends Response> extends ModelHandler<T> {

        private Request request;
        private WeakReference<BaseDialogFragment> weakReference;

        public NoLeakModelHandler(BaseDialogFragment dialogFragment, Class clazz, Request request) {
            super(clazz);
            this.request = request;
            this.weakReference = new WeakReference<BaseDialogFragment>(dialogFragment);
        }

        @Override
        public void onSuccess(T response) {
            BaseDialogFragment baseDialogFragment = weakReference.get();
            if (baseDialogFragment == null) {
                return;
            }
            super.onSuccess(response);
            baseDialogFragment.onResponse(request, response);
        }

        @Override
        public void onFailure(String code, String message) {
            BaseDialogFragment baseDialogFragment = weakReference.get();
            if (baseDialogFragment == null) {
                return;
            }
            super.onFailure(code, message);
            baseDialogFragment.onFailure(request, code, message);
        }
    }

    /**
     * The anonymous handler captures BaseDialogFragment.this strongly, so the fragment stays
     * reachable until the request completes. No check stops the hooks from running after the
     * dialog is dismissed.
     */
    public <T extends Response> void request4Https(final Request4RESTful request, Class<T> tClass) {
        XHttpClient.post4Https(request, new ModelHandler<T>(tClass) {
            @Override
            public void onSuccess(T response) {
                super.onSuccess(response);
                BaseDialogFragment.this.onResponse(request, response);
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                BaseDialogFragment.this.onFailure(request, code, message);
            }

            @Override
            public void onCached(T response) {
                super.onCached(response);
                BaseDialogFragment.this.onCached(response);
            }
        });
    }

    /**
     * Same handler shape as request4Https, but sent through post4RESTful.
     */
    public <T extends Response> void request4RESTful(final Request4RESTful request, Class<T> tClass) {
        XHttpClient.post4RESTful(request, new ModelHandler<T>(tClass) {
            @Override
            public void onSuccess(T response) {
                super.onSuccess(response);
                BaseDialogFragment.this.onResponse(request, response);
            }

            @Override
            public void onFailure(String code, String message) {
                super.onFailure(code, message);
                BaseDialogFragment.this.onFailure(request, code, message);
            }

            @Override
            public void onCached(T response) {
                super.onCached(response);
                BaseDialogFragment.this.onCached(response);
            }
        });
    }

    /**
     * Success and failure go to onUploadResponse and onUploadFailure, and the returned URL goes to
     * onUploadUrlReturn. onProgress is not overridden here.
     */
    public <T extends Response> HttpMultipartUpload upload(final FileRequest fileRequest, Class<T> tClass) {
        final BaseDialogFragment fragment = this;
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
                fragment.onUploadUrlReturn(fileRequest, response);
            }
        });
    }

    protected void onResponse(Request request, Response response) {

    }

    /**
     * Reached only from the HTTPS and RESTful handlers, since the weak handler does not forward
     * cached responses.
     */
    protected void onCached(Response response) {

    }

    protected void onUploadResponse(FileRequest request, Response response) {

    }

    protected void onUploadUrlReturn(FileRequest request, AttachmentUpdateResponse response) {

    }

}
