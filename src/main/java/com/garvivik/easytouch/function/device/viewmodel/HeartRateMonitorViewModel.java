/*
 * Saves a heart-rate monitoring schedule and loads the saved ones, both through getNewApiUser.
 * setSetting pushes a StepSettingVO into settingData, and a switchMap turns it into a setHeartTime
 * request carrying the start time, end time and interval. loadSetting pushes an imei into
 * loadingSetting, and another switchMap turns it into an hrTimeList request. Results are read from
 * getSettingResultData and getmLoadingSettingResult as T9S4G result beans.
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
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.device.T9s4gHeartTimeResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.utils.StringUtils;

public class HeartRateMonitorViewModel extends AndroidViewModel {
    private String imei;
    private MutableLiveData<StepSettingVO> settingData = new MutableLiveData<>();
    private LiveData<Resource<T9S4GResultBean>> settingResultData = new MutableLiveData<>();
    private MutableLiveData<String> loadingSetting = new MutableLiveData<>();
    private LiveData<Resource<T9s4gHeartTimeResultBean>> mLoadingSettingResult;

    public HeartRateMonitorViewModel(@NonNull Application application) {
        super(application);

        // The mapping runs only while getSettingResultData is observed. Each pushed setting starts
        // a new request, and the previous request's LiveData is dropped.
        settingResultData = Transformations.switchMap(settingData, new Function<StepSettingVO, LiveData<Resource<T9S4GResultBean>>>() {
            @Override
            public LiveData<Resource<T9S4GResultBean>> apply(StepSettingVO input) {
                return settingRequest(input);
            }
        });

        mLoadingSettingResult = Transformations.switchMap(loadingSetting, new Function<String, LiveData<Resource<T9s4gHeartTimeResultBean>>>() {
            @Override
            public LiveData<Resource<T9s4gHeartTimeResultBean>> apply(String input) {
                return loadSettingRequest(input);
            }
        });
    }

    /**
     * The imei comes from the setting object, not from the imei field. Start and end times are
     * passed as stored strings.
     */
    private LiveData<Resource<T9S4GResultBean>> settingRequest(StepSettingVO input){
        // The interval is sent as an integer, e.g. "30" as 30; empty or non-numeric text as 0.
        HttpRequestTempleProcessor<T9S4GResultBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getNewApiUser().
                setHeartTime(input.getImei(), input.getStime(), input.getEtime(),
                        StringUtils.parse2Int(input.getInterval_time())));
        return p.request();
    }

    private LiveData<Resource<T9s4gHeartTimeResultBean>> loadSettingRequest(String input){
        // The imei from loadSetting is the only parameter. No open key is sent, unlike the
        // getApiUser calls in the other view models.
        HttpRequestTempleProcessor<T9s4gHeartTimeResultBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance()
                .getNewApiUser().hrTimeList(input));
        return p.request();
    }

    public void setSetting(StepSettingVO vo){
        settingData.setValue(vo);
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void loadSetting(String imei) {
        loadingSetting.setValue(imei);
    }

    public LiveData<Resource<T9s4gHeartTimeResultBean>> getmLoadingSettingResult() {
        return mLoadingSettingResult;
    }

    public LiveData<Resource<T9S4GResultBean>> getSettingResultData() {
        return settingResultData;
    }
}
