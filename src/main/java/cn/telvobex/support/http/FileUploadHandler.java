package cn.telvobex.support.http;

import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.http.multipart.AttachmentUpdateResponse;

/**
 * Handler of an upload: onUrlSuccess receives the uploaded files' URLs before the request content
 * is sent, onSuccess or onFailure then the reply to that request. Upload progress arrives through
 * onProgress(bytesWritten, totalSize).
 */
public class FileUploadHandler<T extends Response> extends ModelHandler<T> {

    public FileUploadHandler(Class<T> tClass) {
        super(tClass);
    }

    public void onUrlSuccess(AttachmentUpdateResponse response) {
    }
}
