package com.garvivik.easytouch.support.component;

import android.arch.lifecycle.LiveData;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads local files to the old server (POST /mobile/fileUpload2, one multipart part "files" per
 * file, in the given order) and hands the reply to the screen as HttpRequestTempleProcessor does.
 */
public class HttpUploadTempleProcessor<T extends BaseHttpBean> {

    private List<String> files;

    public HttpUploadTempleProcessor(List<String> files) {
        this.files = files;
    }

    @SuppressWarnings("unchecked")
    public LiveData<Resource<T>> upload() {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : files) {
            File file = new File(path);
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file)));
        }
        Observable<T> reply = (Observable<T>) (Observable<?>) ApiManager.getInstance().getApiUser().uploadFiles(parts);
        return new HttpRequestTempleProcessor<T>(reply).request();
    }
}
