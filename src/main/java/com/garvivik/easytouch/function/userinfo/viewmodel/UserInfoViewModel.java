/*
 * Drives three profile requests: a user's photos, posts, and following that user. Each request
 * method sets a uuid on a trigger LiveData, and a switchMap turns it into a new
 * HttpRequestTempleProcessor call whose Resource result is exposed through the matching getter.
 * The switchMap runs only while its result has an active observer, and a new trigger value makes
 * it drop the previous source.
 */
package com.garvivik.easytouch.function.userinfo.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.MakeFriends.UserActResultBean;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoResultBean;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class UserInfoViewModel extends AndroidViewModel {

    private MutableLiveData<String> userPhotos = new MutableLiveData<>();
    private MutableLiveData<String> userActivity = new MutableLiveData<>();
    private MutableLiveData<String> addUser = new MutableLiveData<>();

    /**
     * Java initializes fields in declaration order, so the trigger fields above are already
     * assigned when these switchMaps are built.
     */
    private LiveData<Resource<UserActResultBean>> userActivityResult = Transformations.switchMap(userActivity, new Function<String, LiveData<Resource<UserActResultBean>>>() {
        @Override
        public LiveData<Resource<UserActResultBean>> apply(String uuid) {
            return getUserActivitys(uuid);
        }
    });

    private LiveData<Resource<UserPhotoResultBean>> userPhotosResult = Transformations.switchMap(userPhotos, new Function<String, LiveData<Resource<UserPhotoResultBean>>>() {
        @Override
        public LiveData<Resource<UserPhotoResultBean>> apply(String uuid) {
            return getUserPhotos(uuid);
        }
    });

    private LiveData<Resource<T9S4GResultBean>> addUserResult = Transformations.switchMap(addUser, new Function<String, LiveData<Resource<T9S4GResultBean>>>() {
        @Override
        public LiveData<Resource<T9S4GResultBean>> apply(String uuid) {
            return followUser(uuid);
        }
    });


    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<UserPhotoResultBean>> getUserPhotos(String uuid) {
        // Always fetches page 1 with 10 items.
        return new HttpRequestTempleProcessor<UserPhotoResultBean>(ApiManager.getInstance().getNewApiUser().getUserPhotos(uuid, 1, 10)).request();
    }

    private LiveData<Resource<UserActResultBean>> getUserActivitys(String uuid) {
        return new HttpRequestTempleProcessor<UserActResultBean>(ApiManager.getInstance().getNewApiUser().getUserActs(uuid, 1, 10)).request();
    }

    private LiveData<Resource<T9S4GResultBean>> followUser(String uuid) {
        // The follow is sent for the signed-in account, whose id comes from UserVOHelper, toward
        // the given uuid.
        return new HttpRequestTempleProcessor<T9S4GResultBean>(ApiManager.getInstance().getNewApiUser().followUser(UserVOHelper.getInstance().getT9s4gUUID(), uuid)).request();
    }

    public void requestPhotos(String uuid) {
        // setValue must run on the main thread. Setting the same uuid again still reaches
        // switchMap and starts a new request.
        userPhotos.setValue(uuid);
    }

    public void requestAct(String uuid) {
        userActivity.setValue(uuid);
    }

    public LiveData<Resource<UserActResultBean>> getUserActivityResult() {
        return userActivityResult;
    }

    public LiveData<Resource<UserPhotoResultBean>> getUserPhotosResult() {
        return userPhotosResult;
    }

    public LiveData<Resource<T9S4GResultBean>> getAddUserResult() {
        return addUserResult;
    }

    public void requestAddUser(String id) {
        addUser.setValue(id);
    }
}
