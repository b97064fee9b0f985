/*
 * Runs two user-profile requests, saving and loading, as LiveData for the UI. Callers push a
 * trigger value into a MutableLiveData. Transformations.switchMap turns each new value into a
 * fresh request LiveData built by HttpRequestTempleProcessor, and the getters expose that result
 * stream. The triggers are only followed while the getter's LiveData has an active observer.
 */
package com.garvivik.easytouch.function.homepage.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.setting.UserInfoVO;
import com.garvivik.easytouch.entity.setting.UserVOResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class UserInfoViewModel extends AndroidViewModel {

    /**
     * Trigger for the save flow: each profile set here starts one save request.
     */
    private MutableLiveData<UserInfoVO> userInfoData = new MutableLiveData<>();
    /**
     * Trigger for the load flow; only the fact that a value was set matters, not its content.
     */
    private MutableLiveData<String> loading = new MutableLiveData<>();

    private LiveData<Resource<BaseHttpBean>> mSettingUserResult;
    private LiveData<Resource<UserVOResultBean>> mLoadingResult;


    public UserInfoViewModel(@NonNull Application application) {
        super(application);

        // switchMap drops the previous request's LiveData when a new profile arrives, so observers
        // only see the result of the latest save.
        mSettingUserResult = Transformations.switchMap(userInfoData,
                new Function<UserInfoVO, LiveData<Resource<BaseHttpBean>>>() {

                    @Override
                    public LiveData<Resource<BaseHttpBean>> apply(UserInfoVO input) {

                        return userInfoSettingRequest(input);
                    }
                });

        mLoadingResult = Transformations.switchMap(loading,
                new Function<String, LiveData<Resource<UserVOResultBean>>>() {
                    @Override
                    public LiveData<Resource<UserVOResultBean>> apply(String input) {
                        // The input string is ignored; the request depends only on the stored open
                        // key.
                        return loadingRequest(input);
                    }
                });
    }

    private LiveData<Resource<BaseHttpBean>> userInfoSettingRequest(UserInfoVO vo) {

        // The open key is read from UserVORepository on every call, so each request uses the key
        // current at that moment.
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().saveUserInfo(
                UserVORepository.getInstance().getOpenKey(),
                vo.getUsername(),
                vo.getNickname(),
                vo.getCard_no(),
                vo.getGender(),
                vo.getAge(),
                vo.getPhone(),
                vo.getBirth_date(),
                vo.getArea_name(),
                vo.getAddress(),
                vo.getGduser(),
                vo.getTv_count())
        ).request();
    }

    private LiveData<Resource<UserVOResultBean>> loadingRequest(String input) {

        return new HttpRequestTempleProcessor<UserVOResultBean>(ApiManager.getInstance().getApiUser().getUserInfo(
                UserVORepository.getInstance().getOpenKey())).request();
    }

    public void setDeviceUserInfo(UserInfoVO vo) {

        // setValue must run on the main thread, as LiveData requires.
        userInfoData.setValue(vo);

    }

    public LiveData<Resource<BaseHttpBean>> getSettingResult() {

        return mSettingUserResult;
    }

    public void setLoading() {

        // Setting the same empty string again still dispatches, so each call starts a new load
        // request.
        loading.setValue("");
    }

    public LiveData<Resource<UserVOResultBean>> getmLoadingResult() {

        return mLoadingResult;
    }
}
