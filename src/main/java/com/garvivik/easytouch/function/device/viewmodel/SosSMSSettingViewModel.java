/*
 * Reads and saves the SOS text message for a device. setLoading pushes an IMEI that switchMap
 * turns into a sosSmsList request. setSetting pushes an SMSSettingVO that becomes a setSosSms
 * request. Each result is exposed as a Resource LiveData that the screen observes separately.
 */
package com.garvivik.easytouch.function.device.viewmodel;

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
import com.garvivik.easytouch.entity.device.SMSSettingVO;
import com.garvivik.easytouch.entity.device.SosSMSResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class SosSMSSettingViewModel extends AndroidViewModel {

    private MutableLiveData<SMSSettingVO> settingVOData;
    private LiveData<Resource<BaseHttpBean>> mSettingResult;
    private MutableLiveData<String> loading;
    private LiveData<Resource<SosSMSResultBean>> mLoadingResult;

    public SosSMSSettingViewModel(@NonNull Application application) {
        super(application);
        settingVOData = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        // Each new SMSSettingVO starts a save. Observers of mSettingResult only see the request
        // for the latest value.
        mSettingResult = Transformations.switchMap(settingVOData, new Function<SMSSettingVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(SMSSettingVO input) {
                return settingRequest(input);
            }
        });

        mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<SosSMSResultBean>>>() {
            @Override
            public LiveData<Resource<SosSMSResultBean>> apply(String input) {
                return loadingRequest(input);
            }
        });
    }

    /**
     * Sends only the IMEI and message content from the VO, together with the current open key.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(SMSSettingVO vo) {
        return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().setSosSms(
                UserVORepository.getInstance().getOpenKey(),
                vo.getImei(),
                vo.getContent()
        )).request();
    }

    /**
     * The response is parsed as SosSMSResultBean.
     */
    private LiveData<Resource<SosSMSResultBean>> loadingRequest(String imei){
        return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().sosSmsList(
                UserVORepository.getInstance().getOpenKey(),
                imei
        )).request();
    }
    /**
     * 提交紧急求助短信设置
     */
    public void setSetting(SMSSettingVO sosVO) {
        // Requires an observer on getSettingResult() for the request to run.
        settingVOData.setValue(sosVO);
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResult() {
        return mSettingResult;
    }

    /**
     * 获取sos
     */
    public void setLoading(String imei) {
        // The IMEI given here is the only input the load request uses.
        loading.setValue(imei);
    }

    public LiveData<Resource<SosSMSResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }
}
