/*
 * Submits user feedback. saveData places a FeedbackVO in data, and switchMap turns each new value
 * into one userFeedback request carrying the open key, username, phone and content.
 * getSettingResult exposes the request's Resource stream, and the request starts only while that
 * stream is observed.
 */
package com.garvivik.easytouch.function.setting.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.SOSVO;
import com.garvivik.easytouch.entity.device.SosPhoneListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.setting.FeedbackVO;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class FeedbackViewModel extends AndroidViewModel {

    private MutableLiveData<FeedbackVO> data = new MutableLiveData<>();
    /**
     * Each saveData call starts a new request even when the FeedbackVO is equal, and the previous
     * request's LiveData stops being forwarded.
     */
    private LiveData<Resource<BaseHttpBean>> mSettingResult = Transformations.switchMap(data, input -> settingRequest(input));

    private LiveData<Resource<BaseHttpBean>> mSettingDeviceUserResult;
    private LiveData<Resource<SosPhoneListResultBean>> mLoadingResult;
    private MutableLiveData<SOSVO> deviceUserInfoData = new MutableLiveData<SOSVO>();
    private MutableLiveData<String> loading = new MutableLiveData<String>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<BaseHttpBean>> settingRequest(FeedbackVO vo) {
        UserVORepository repository = UserVORepository.getInstance();
        // vo must be non-null because its getters are called directly. The open key is read from
        // the UserVORepository singleton at send time.
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().userFeedback(repository.getOpenKey(), vo.getUsername(),vo.getPhone(), vo.getContent())).request();
    }

    public void saveData(FeedbackVO vo) {
        data.setValue(vo);
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResult() {
        return mSettingResult;
    }

}
