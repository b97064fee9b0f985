/*
 * Groups five settings actions, each as a trigger MutableLiveData paired with a switchMap result.
 * The actions mark the user in the local database, upload a list of strings, update the profile on
 * the original user API, update the T9S4G profile, and send feedback on the newer API. A caller
 * sets a value through the matching setter and observes the matching getter, and the work starts
 * only while that result is observed. A new value replaces the previous source, so only the latest
 * call's outcome is delivered.
 */
package com.garvivik.easytouch.function.setting.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.DatabaseCreator;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.UserVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.login.T9s4gLoginBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.component.HttpUploadTempleProcessor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SettingViewModel extends AndroidViewModel {

    private MutableLiveData<UserVO> logoutUser = new MutableLiveData<>();
    private MutableLiveData<List<String>> fileListData = new MutableLiveData<>();
    private MutableLiveData<UserVO> updateUser = new MutableLiveData<>();
    private MutableLiveData<T9s4gLoginBean> updateT9s4gUser = new MutableLiveData<>();

    private MutableLiveData<String> sendFeedback = new MutableLiveData<>();

    /**
     * Every setLogoutUser call runs logout again, even with the same UserVO, because setValue
     * always dispatches.
     */
    private LiveData<Boolean> logoutResult = Transformations.switchMap(logoutUser, input -> logout(input));//注销用户
    private LiveData<Resource<BaseHttpBean>> uploadFileResult = Transformations.switchMap(fileListData, input -> upload(input));//上传文件
    private LiveData<Resource<BaseHttpBean>> updateUserResult = Transformations.switchMap(updateUser, input -> updateUser(input));//更新用户
    private LiveData<Resource<T9S4GResultBean>> updateT9s4gUserResulut = Transformations.switchMap(updateT9s4gUser, input -> updateT9s4gUser(input));//更新T9S4G用户
    private LiveData<Resource<T9S4GResultBean>> sendFeedbackResulut = Transformations.switchMap(sendFeedback, input -> sendMyFeedBack(input));//发送反馈

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<T9S4GResultBean>> sendMyFeedBack(String content) {
        UserVOHelper helper = UserVOHelper.getInstance();
        // Keyed by the T9S4G UUID from UserVOHelper rather than by the repository open key used by
        // the older API calls.
        return new HttpRequestTempleProcessor<T9S4GResultBean>(ApiManager.getInstance().getNewApiUser().sendFeedBack(helper.getT9s4gUUID(), content)).request();
    }

    private LiveData<Resource<T9S4GResultBean>> updateT9s4gUser(T9s4gLoginBean bean) {
        // bean must be non-null. Its fields are passed in this order: uuid, nickname, tag, image
        // URL, address, then the province, city, area and street ids.
        return new HttpRequestTempleProcessor<T9S4GResultBean>(ApiManager.getInstance().getNewApiUser().updateT9s4gUserInfo(bean.getUuid(), bean.getNickname(), bean.getTag(), bean.getImg_url(), bean.getAddress(), bean.getProvince_id(), bean.getCity_id(), bean.getArea_id(), bean.getStreet_id())).request();
    }

    private LiveData<Resource<BaseHttpBean>> updateUser(UserVO vo) {
        // Sends only the nickname and header icon from the UserVO, with the open key read from
        // UserVORepository at call time.
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().personInfo(UserVORepository.getInstance().getOpenKey(), vo.getNickName(), vo.getHeaderIcon())).request();
    }

    private LiveData<Resource<BaseHttpBean>> upload(List<String> list) {
        // The whole list goes to HttpUploadTempleProcessor, which produces the Resource stream
        // returned here.
        return new HttpUploadTempleProcessor<BaseHttpBean>(list).upload();
    }

    private LiveData<Boolean> logout(UserVO vo) {
        // A new LiveData is created for each call, so one call's outcome is never delivered as
        // another's.
        MutableLiveData<Boolean> logoutResult = new MutableLiveData<>();
        // A zero-delay timer runs on RxJava's computation scheduler by default, which keeps the
        // database write off the main thread. observeOn brings the result back because setValue
        // requires the main thread.
        Observable.timer(0, TimeUnit.MILLISECONDS).map(input -> {
            // Writes vo as given through the user DAO, and the emitted true only signals that this
            // write returned without throwing.
            DatabaseCreator.getInstance(getApplication()).getDb().userVODao().updateUser(vo);
            return true;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean result) throws Exception {
                logoutResult.setValue(true);
            }
        }, new Consumer<Throwable>() {
            // Any exception from the database write arrives here, so observers receive false
            // instead of the app crashing.
            @Override
            public void accept(Throwable throwable) throws Exception {
                logoutResult.setValue(false);
            }
        });
        return logoutResult;
    }

    public void setLogoutUser(UserVO vo) {
        logoutUser.setValue(vo);
    }

    public LiveData<Boolean> getLogoutResult() {
        return logoutResult;
    }

    public void uploadFile(List<String> list) {
        fileListData.setValue(list);
    }

    public LiveData<Resource<BaseHttpBean>> getUploadFileResult() {
        return uploadFileResult;
    }

    public void updateUserData(UserVO vo) {
        updateUser.setValue(vo);
    }

    public void updateT9s4gUserData(T9s4gLoginBean bean) {
        updateT9s4gUser.setValue(bean);
    }

    public LiveData<Resource<T9S4GResultBean>> getUpdateT9s4gUserResulut() {
        return updateT9s4gUserResulut;
    }

    public LiveData<Resource<BaseHttpBean>> getUpdateUserResult() {
        return updateUserResult;
    }

    public LiveData<Resource<T9S4GResultBean>> getSendFeedbackResulut() {
        return sendFeedbackResulut;
    }
    /**
     * Each call posts content for one sendFeedBack request, and because it uses setValue it must
     * run on the main thread.
     */
    public void setSendFeedback(String content){
        sendFeedback.setValue(content);
    }
}
