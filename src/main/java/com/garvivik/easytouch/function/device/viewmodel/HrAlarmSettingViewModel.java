/*
 * Saves and loads a device's heart-rate alarm range through getNewApiUser. setSetting pushes an
 * HrAlarmSettingVO into settingVOData, and a switchMap turns it into a setHrScope request.
 * setLoading pushes an imei into loading, and a second switchMap turns it into a getHrScope
 * request. Each pushed value starts a new request while its result LiveData is observed.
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
import com.garvivik.easytouch.entity.device.HrAlarmSettingVO;
import com.garvivik.easytouch.entity.device.T9s4gHeartScopeResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class HrAlarmSettingViewModel extends AndroidViewModel {
    private MutableLiveData<HrAlarmSettingVO> settingVOData = new MutableLiveData<>();
    private MutableLiveData<String> loading = new MutableLiveData<>();
    private LiveData<Resource<T9S4GResultBean>> mSettingResult;
    private LiveData<Resource<T9s4gHeartScopeResultBean>> mLoadingResult;

    public HrAlarmSettingViewModel(@NonNull Application application) {
        super(application);

        // The mapping runs only while getSettingResult has an active observer. A new setting
        // replaces the previous request as the result's source.
        mSettingResult = Transformations.switchMap(settingVOData, new Function<HrAlarmSettingVO, LiveData<Resource<T9S4GResultBean>>>() {
            @Override
            public LiveData<Resource<T9S4GResultBean>> apply(HrAlarmSettingVO input) {
                return settingRequest(input);
            }
        });

        mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<T9s4gHeartScopeResultBean>>>() {
            @Override
            public LiveData<Resource<T9s4gHeartScopeResultBean>> apply(String input) {
                return loadingRequest(input);
            }
        });

    }

    /**
     * Both limits go through Integer.parseInt, so "120" becomes 120, while an empty, null or
     * non-numeric limit throws NumberFormatException inside the switchMap callback before any
     * Resource is produced. Callers must therefore pass numeric text. The upper limit is passed
     * before the lower one.
     */
    private LiveData<Resource<T9S4GResultBean>> settingRequest(HrAlarmSettingVO vo){
        HttpRequestTempleProcessor<T9S4GResultBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getNewApiUser()
                .setHrScope(vo.getImei(),
                        Integer.parseInt(vo.getUpper_limit()), Integer.parseInt(vo.getLower_limit())));
        return p.request();
    }

    /**
     * Sends only the imei given to setLoading. The range comes back as a T9s4gHeartScopeResultBean
     * on getmLoadingResult.
     */
    private LiveData<Resource<T9s4gHeartScopeResultBean>> loadingRequest(String vo){
        HttpRequestTempleProcessor<T9s4gHeartScopeResultBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getNewApiUser()
                .getHrScope(vo));
        return p.request();
    }

    public void setSetting(HrAlarmSettingVO vo){
        settingVOData.setValue(vo);
    }

    public LiveData<Resource<T9S4GResultBean>> getSettingResult() {
        return mSettingResult;
    }

    public void setLoading(String imei){
        loading.setValue(imei);
    }

    public LiveData<Resource<T9s4gHeartScopeResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }
}
