/*
 * Backs a user's album screen. It provides paged photo loading for BaseRecyclerViewModel, plus
 * three one-shot actions: uploading local files, adding image URLs to the album, and deleting
 * photos by uuid. Each action sets a trigger LiveData that a switchMap turns into an HTTP request,
 * and the result is read through the matching getter. getDataList also keeps a single add-photo
 * placeholder at the end of the adapter's list across pages.
 */
package com.garvivik.easytouch.function.userinfo.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoBean;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoResultBean;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.component.HttpUploadTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

public class UserPhotoListViewModel extends BaseRecyclerViewModel {
    /**
     * The album owner passed to getUserPhotos; it must be set before the first load.
     */
    private String uuid;
    private MutableLiveData<List<String>> fileListData = new MutableLiveData<>();
    private MutableLiveData<String[]> photoListData = new MutableLiveData<>();
    private MutableLiveData<List<String>> delphotoListData = new MutableLiveData<>();


    /**
     * Declared after the trigger fields, so those are already assigned when the switchMaps are
     * built.
     */
    private LiveData<Resource<BaseHttpBean>> uploadFileResult = Transformations.switchMap(fileListData, new Function<List<String>, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(List<String> imglist) {
            return upload(imglist);
        }
    });
    private LiveData<Resource<T9S4GResultBean>> addPhotoResult = Transformations.switchMap(photoListData, new Function<String[], LiveData<Resource<T9S4GResultBean>>>() {
        @Override
        public LiveData<Resource<T9S4GResultBean>> apply(String[] imgUrl) {
            return uploadPhotos(imgUrl);
        }
    });

    private LiveData<Resource<T9S4GResultBean>> delPhotoResult = Transformations.switchMap(delphotoListData, new Function<List<String>, LiveData<Resource<T9S4GResultBean>>>() {
        @Override
        public LiveData<Resource<T9S4GResultBean>> apply(List<String> uuids) {
            return deletePhotos(uuids);
        }
    });


    public UserPhotoListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private LiveData<Resource<T9S4GResultBean>> deletePhotos(List<String> uuids) {
        // Deletion is sent for the signed-in account from UserVOHelper, not for the uuid field.
        return new HttpRequestTempleProcessor<T9S4GResultBean>(ApiManager.getInstance().getNewApiUser().delPhotos(UserVOHelper.getInstance().getT9s4gUUID(), uuids)).request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int curPage) {
        // Page size is fixed at 10 items.
        return ApiManager.getInstance().getNewApiUser().getUserPhotos(uuid, curPage, 10);
    }

    @Override
    public List getDataList(int curPage, BaseHttpBean httpBean) {
        if (httpBean instanceof UserPhotoResultBean) {
            List<UserPhotoBean> data = ((UserPhotoResultBean) httpBean).getData();
            // On later pages, the placeholder at the end of the shown list is removed before the
            // new page is appended. The new page brings its own placeholder, so the list keeps
            // exactly one, at the end. With size 1 only the placeholder is shown, and it is replaced.
            if (curPage > 1) {
                //删除旧的+号
                if (getmAdapter().getDataSet().size() > 0) {
                    getmAdapter().removeItem(getmAdapter().getItem(getmAdapter().getDataSet().size() - 1));
                }
            }
            //末尾追加+号占位项，图片为资源id
            UserPhotoBean userPhotoBean = new UserPhotoBean();
            userPhotoBean.setImg_url("2131230812");
            // data is changed in place, so getData must return a non-null, modifiable list. With
            // 10 photos on a page, the returned list holds 11 items.
            data.add(userPhotoBean);
            return data;
        }
        return null;
    }

    public void uploadFile(List<String> imglist) {
        // A new value makes switchMap drop the previous upload's LiveData, so observers of
        // getUploadFileResult see only the latest upload's result.
        fileListData.setValue(imglist);
    }

    private LiveData<Resource<BaseHttpBean>> upload(List<String> imglist) {
        // Each call builds a new upload processor for the given paths.
        return (new HttpUploadTempleProcessor<BaseHttpBean>(imglist)).upload();
    }

    public void addPhotos(String[] imgUrl) {
        photoListData.setValue(imgUrl);
    }

    private LiveData<Resource<T9S4GResultBean>> uploadPhotos(String[] imgUrl) {
        // Arrays.asList wraps the array without copying it, so the list and the array share their
        // contents.
        List<String> imgs = Arrays.asList(imgUrl);
        return new HttpRequestTempleProcessor<T9S4GResultBean>(ApiManager.getInstance().getNewApiUser().addPhotos(UserVOHelper.getInstance().getT9s4gUUID(), imgs)).request();
    }

    public LiveData<Resource<BaseHttpBean>> getUploadFileResult() {
        return uploadFileResult;
    }

    public LiveData<Resource<T9S4GResultBean>> getAddPhotoResult() {
        return addPhotoResult;
    }

    public void delPhotos(List<String> uuids) {
        // Like the other triggers, this must be called on the main thread, as setValue requires.
        delphotoListData.setValue(uuids);
    }

    public LiveData<Resource<T9S4GResultBean>> getDelPhotoResult() {
        return delPhotoResult;
    }
}
