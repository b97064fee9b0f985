package com.garvivik.easytouch.support.component;

import android.arch.lifecycle.LiveData;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.api.CustomNoSwitchThreadTransformer;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.http.BaseHttpBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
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
            parts.add(part(path));
        }
        Observable<T> reply = (Observable<T>) (Observable<?>) ApiManager.getInstance().getApiUser().uploadFiles(parts);
        return new HttpRequestTempleProcessor<T>(reply).request();
    }

    /**
     * Uploads the files one request each, in order, and hands on the first reply carrying the
     * URLs of all of them in that order. A refused upload ends it with that reply's message.
     */
    @SuppressWarnings("unchecked")
    public LiveData<Resource<T>> uploadOneByOne() {
        Observable<T> reply = Observable.fromIterable(files)
                .concatMap(new Function<String, Observable<BaseHttpBean>>() {
                    @Override
                    public Observable<BaseHttpBean> apply(String path) {
                        return ApiManager.getInstance().getApiUser().uploadFiles(Collections.singletonList(part(path)))
                                .compose(new CustomNoSwitchThreadTransformer<BaseHttpBean>());
                    }
                })
                .toList()
                .map(new Function<List<BaseHttpBean>, T>() {
                    @Override
                    public T apply(List<BaseHttpBean> replies) {
                        List<String> urls = new ArrayList<>();
                        for (BaseHttpBean one : replies) {
                            urls.addAll(Arrays.asList(one.getAvatarUrls()));
                        }
                        replies.get(0).setAvatarUrls(urls.toArray(new String[0]));
                        return (T) replies.get(0);
                    }
                })
                .toObservable();
        return new HttpRequestTempleProcessor<T>(reply).request();
    }

    private static MultipartBody.Part part(String path) {
        File file = new File(path);
        return MultipartBody.Part.createFormData("files", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }
}
