/*
 * Saves a timed location schedule and loads the saved ones through getApiUser, with each call
 * carrying the open key from the user repository. setSetting pushes a StepSettingVO into
 * settingData, and a switchMap turns it into a setLocateTimer request. loadSetting pushes an imei
 * into loadingSetting, and another switchMap turns it into a locateTimerList request. Results come
 * out of getSettingResultData and getmLoadingSettingResult, and each pushed value starts a new
 * request while it is observed.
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
import com.garvivik.easytouch.entity.device.LocationSettingListResultBean;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class LocationSettingViewModel extends AndroidViewModel {
    private String imei;
    private MutableLiveData<StepSettingVO> settingData = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> settingResultData = new MutableLiveData<>();
    private MutableLiveData<String> loadingSetting = new MutableLiveData<>();
    private LiveData<Resource<LocationSettingListResultBean>> mLoadingSettingResult;

    public LocationSettingViewModel(@NonNull Application application) {
        super(application);

        // The mapping runs only while getSettingResultData is observed. A new setting replaces the
        // previous request's LiveData as the source.
        settingResultData = Transformations.switchMap(settingData, new Function<StepSettingVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(StepSettingVO input) {
                return settingRequest(input);
            }
        });

        mLoadingSettingResult = Transformations.switchMap(loadingSetting, new Function<String, LiveData<Resource<LocationSettingListResultBean>>>() {
            @Override
            public LiveData<Resource<LocationSettingListResultBean>> apply(String input) {
                return loadSettingRequest(input);
            }
        });
    }

    /**
     * The interval is passed as the stored string. HeartRateMonitorViewModel parses the same
     * StepSettingVO field to an integer, but here the text reaches setLocateTimer unchanged. The
     * imei also comes from the setting object, not from the imei field.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(StepSettingVO input){
        HttpRequestTempleProcessor<BaseHttpBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().
                setLocateTimer(UserVORepository.getInstance().getOpenKey(), input.getImei(), input.getStime(),
                        input.getEtime(), input.getInterval_time()));
        return p.request();
    }

    private LiveData<Resource<LocationSettingListResultBean>> loadSettingRequest(String input){
        // The open key is fetched when the mapping runs, so the request carries the repository's
        // value at that moment.
        HttpRequestTempleProcessor<LocationSettingListResultBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().
                locateTimerList(UserVORepository.getInstance().getOpenKey(),input));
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

    public LiveData<Resource<LocationSettingListResultBean>> getmLoadingSettingResult() {
        return mLoadingSettingResult;
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResultData() {
        return settingResultData;
    }
}
