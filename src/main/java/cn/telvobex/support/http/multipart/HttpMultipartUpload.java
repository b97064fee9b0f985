package cn.telvobex.support.http.multipart;

import cn.telvobex.support.http.FileUploadHandler;
import cn.telvobex.support.http.ModelHandler;
import cn.telvobex.support.http.XHttpClient;
import cn.telvobex.support.http.base.Request4RESTful;
import cn.telvobex.support.http.base.Response;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

/**
 * Sends a FileRequest that holds files: the files go first, as one multipart post (parts "files",
 * field "open") to the old server's upload path. The handler's onUrlSuccess gets the returned
 * URLs to write into the request content, which is then sent as XHttpClient.postFile sends a
 * request without files. A failed upload goes to the handler's onFailure and sends nothing more.
 */
public class HttpMultipartUpload {

    public <T extends Response> void upload(final FileRequest request, final FileUploadHandler<T> handler) {
        RequestParams params = new RequestParams();
        List<String> paths = request.getFileContent().getFiles();
        File[] files = new File[paths.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(paths.get(i));
        }
        try {
            params.put("files", files);
        } catch (FileNotFoundException e) {
            handler.onFailure("101", e.getMessage());
            return;
        }
        params.put("open", String.valueOf(request.getFileContent().isOpen()));

        XHttpClient.getClient().post(XHttpClient.getBASE_URL() + XHttpClient.UPLOAD_PATH, params,
                new ModelHandler<AttachmentUpdateResponse>(AttachmentUpdateResponse.class) {
                    @Override
                    public void onSuccess(AttachmentUpdateResponse response) {
                        handler.onUrlSuccess(response);
                        if (request.getRequestContent() instanceof Request4RESTful) {
                            XHttpClient.postNewApi((Request4RESTful) request.getRequestContent(), handler);
                        } else {
                            XHttpClient.post(request.getRequestContent(), handler);
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        handler.onFailure(errorCode, errorMessage);
                    }

                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                        handler.onProgress(bytesWritten, totalSize);
                    }
                });
    }
}
