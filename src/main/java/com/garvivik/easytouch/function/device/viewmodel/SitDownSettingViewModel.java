/*
 * Loads and saves two time-window settings for a device, the sit-down timer and the sleep timer,
 * with one LiveData pipeline per operation. The two save triggers carry a SitDownVO, and the two
 * load triggers carry an IMEI string. switchMap turns each trigger value into an HTTP request
 * through HttpRequestTempleProcessor and exposes a Resource result. The user's open key is read
 * from UserVORepository when each request is built, not when the view model is created.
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
import com.garvivik.easytouch.entity.device.SitDownSettingResultBean;
import com.garvivik.easytouch.entity.device.SitDownVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class SitDownSettingViewModel extends AndroidViewModel {

    /**
     * The two save triggers share the SitDownVO type; only which LiveData receives the value
     * decides the endpoint, sedTimer or sleepTimer.
     */
    private MutableLiveData<SitDownVO> siteDownVOData;
    private MutableLiveData<SitDownVO> sleepSettingVOData;
    private LiveData<Resource<BaseHttpBean>> mSettingResult;
    private LiveData<Resource<BaseHttpBean>> mSleepSettingResult;


    /**
     * The load triggers carry the device IMEI, and both results are parsed as
     * SitDownSettingResultBean.
     */
    private MutableLiveData<String> loadingSiteDownData;
    private MutableLiveData<String> loadingSleepSettingData;
    private LiveData<Resource<SitDownSettingResultBean>> loadSitDownSettingResult;
    private LiveData<Resource<SitDownSettingResultBean>> loadSleepSettingResult;

    public SitDownSettingViewModel(@NonNull Application application) {
        super(application);
        siteDownVOData = new MutableLiveData<>();
        sleepSettingVOData = new MutableLiveData<>();
        loadingSiteDownData = new MutableLiveData<>();
        loadingSleepSettingData = new MutableLiveData<>();

        // Each value set on siteDownVOData starts a new settingRequest. Once the value changes,
        // switchMap stops following the earlier request's LiveData, so only the latest save
        // reaches observers.
        mSettingResult = Transformations.switchMap(siteDownVOData, new Function<SitDownVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(SitDownVO input) {
                return settingRequest(input);
            }
        });

        mSleepSettingResult = Transformations.switchMap(sleepSettingVOData, new Function<SitDownVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(SitDownVO input) {
                return sleepSettingRequest(input);
            }
        });

        loadSitDownSettingResult = Transformations.switchMap(loadingSiteDownData, new Function<String, LiveData<Resource<SitDownSettingResultBean>>>() {
            @Override
            public LiveData<Resource<SitDownSettingResultBean>> apply(String input) {
                return loadingSitDownSettingRequest(input);
            }
        });

        loadSleepSettingResult = Transformations.switchMap(loadingSleepSettingData, new Function<String, LiveData<Resource<SitDownSettingResultBean>>>() {
            @Override
            public LiveData<Resource<SitDownSettingResultBean>> apply(String input) {
                return loadingSleepSettingRequest(input);
            }
        });

    }

    /**
     * Fetches the sleep-timer settings for the given IMEI with the current open key.
     */
    private LiveData<Resource<SitDownSettingResultBean>> loadingSleepSettingRequest(String imei){
        return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().sleepList(
                UserVORepository.getInstance().getOpenKey(),
                imei
        )).request();
    }

    /**
     * Fetches the sit-down timer settings; apart from the sedList endpoint it matches the sleep
     * load.
     */
    private LiveData<Resource<SitDownSettingResultBean>> loadingSitDownSettingRequest(String imei){
        return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().sedList(
                UserVORepository.getInstance().getOpenKey(),
                imei
        )).request();
    }

    /**
     * Sends the same four fields as settingRequest: IMEI, start time, end time and status. Only
     * the endpoint differs.
     */
    private LiveData<Resource<BaseHttpBean>> sleepSettingRequest(SitDownVO vo) {
        return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().sleepTimer(
                UserVORepository.getInstance().getOpenKey(),
                vo.getImei(),
                vo.getStime(),
                vo.getEtime(),
                vo.getStatus()
        )).request();
    }

    private LiveData<Resource<BaseHttpBean>> settingRequest(SitDownVO vo) {
        return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().sedTimer(
                UserVORepository.getInstance().getOpenKey(),
                vo.getImei(),
                vo.getStime(),
                vo.getEtime(),
                vo.getStatus()
        )).request();
    }

    /**
     * Fires the sit-down save; the result arrives on getSettingResult().
     */
    public void setSiteVO(SitDownVO sitDownVO) {
        siteDownVOData.setValue(sitDownVO);
    }

    /**
     * Fires the sleep save; the result arrives on getSleepSettingResult().
     */
    public void setSleepVO(SitDownVO sitDownVO){
        sleepSettingVOData.setValue(sitDownVO);
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResult() {
        return mSettingResult;
    }
    public LiveData<Resource<BaseHttpBean>> getSleepSettingResult() {
        return mSleepSettingResult;
    }

    /**
     * Must be called with the device IMEI; the result arrives on getLoadSitDownSettingResult().
     */
    public void loadSitDownSetting(String imei) {
        loadingSiteDownData.setValue(imei);
    }
    public LiveData<Resource<SitDownSettingResultBean>> getLoadSitDownSettingResult() {
        return loadSitDownSettingResult;
    }

    /**
     * The argument is passed on unchanged as the IMEI for sleepList.
     */
    public void loadSleepSetting(String sleepSetting){
        loadingSleepSettingData.setValue(sleepSetting);
    }

    public LiveData<Resource<SitDownSettingResultBean>> getLoadSleepSettingResult(){
        return loadSleepSettingResult;
    }
}
