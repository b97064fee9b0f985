/*
 * Saves and loads a device's time-format setting through getApiUser. saveTimePattern packs the
 * imei and pattern into a two-element array and pushes it into settingData, and a switchMap turns
 * that array into a timeFormatSetting request. loading pushes an imei into loadingData, and
 * another switchMap turns it into a getTimeFormatSetting request. Results are read from
 * getmSettingResult and getmLoadingResult.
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
import com.garvivik.easytouch.entity.device.OtherSettingResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class OtherSettingViewModel extends AndroidViewModel {
    /**
     * Carries the pair {imei, pattern}. settingRequest reads index 0 as the imei and index 1 as
     * the pattern, so saveTimePattern must keep that order.
     */
    private MutableLiveData<String[]> settingData = new MutableLiveData<>();
    private MutableLiveData<String> loadingData = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> mSettingResult;
    private LiveData<Resource<OtherSettingResultBean>> mLoadingResult;
    public OtherSettingViewModel(@NonNull Application application) {
        super(application);

        // The mapping runs only while getmSettingResult is observed, and each pushed array starts
        // a fresh request.
        mSettingResult = Transformations.switchMap(settingData, new Function<String[], LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(String[] input) {
                return settingRequest(input);
            }
        });

        mLoadingResult = Transformations.switchMap(loadingData, new Function<String, LiveData<Resource<OtherSettingResultBean>>>() {
            @Override
            public LiveData<Resource<OtherSettingResultBean>> apply(String input) {
                return loadingRequest(input);
            }
        });
    }

    private LiveData<Resource<OtherSettingResultBean>> loadingRequest(String imei){
        HttpRequestTempleProcessor<OtherSettingResultBean> p = new HttpRequestTempleProcessor<>(ApiManager
                .getInstance().getApiUser().getTimeFormatSetting(UserVORepository.getInstance().getOpenKey(), imei));
        return p.request();
    }

    /**
     * Relies on an array of at least two elements, as saveTimePattern builds. A shorter array
     * would throw ArrayIndexOutOfBoundsException before the request is made.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(String[] input){
        HttpRequestTempleProcessor<BaseHttpBean> p = new HttpRequestTempleProcessor<>(ApiManager
                .getInstance().getApiUser().timeFormatSetting(UserVORepository.getInstance().getOpenKey(),
                        input[0], input[1]));
        return p.request();
    }

    public LiveData<Resource<BaseHttpBean>> getmSettingResult() {
        return mSettingResult;
    }

    /**
     * Each call dispatches through setValue, so saving an unchanged pattern still sends a request
     * while the result is observed.
     */
    public void saveTimePattern(String imei, String timePattern){
        settingData.setValue(new String[]{imei, timePattern});
    }

    public void loading(String imei) {
        loadingData.setValue(imei);
    }

    public LiveData<Resource<OtherSettingResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }
}
