/*
 * Reads and writes a device's blood upper and lower limits through the client from getNewApiUser.
 * It has two independent switchMap chains. setLoading feeds a string into loading, which fetches
 * current values via getBlood, and setSetting feeds an HrAlarmSettingVO, which sends new limits
 * via setBlood. Each request starts only while its result LiveData is observed, and a new input
 * replaces the previous request's LiveData.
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
import com.garvivik.easytouch.entity.device.BloodResultBean;
import com.garvivik.easytouch.entity.device.HrAlarmSettingVO;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class BloodSettingViewModel extends AndroidViewModel {
    private MutableLiveData<HrAlarmSettingVO> settingVOData=new MutableLiveData<>();
    private MutableLiveData<String> loading=new MutableLiveData<>();
    private LiveData<Resource<T9S4GResultBean>> mSettingResult = Transformations.switchMap(settingVOData, new Function<HrAlarmSettingVO, LiveData<Resource<T9S4GResultBean>>>() {
        @Override
        public LiveData<Resource<T9S4GResultBean>> apply(HrAlarmSettingVO input) {
            return settingRequest(input);
        }
    });
    /**
     * The string set through setLoading reaches loadingRequest and is sent as the imei.
     */
    private LiveData<Resource<BloodResultBean>> mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<BloodResultBean>>>() {
        @Override
        public LiveData<Resource<BloodResultBean>> apply(String input) {
            return loadingRequest(input);
        }
    });
    public BloodSettingViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<T9S4GResultBean>> settingRequest(HrAlarmSettingVO vo) {
        // No open key is sent on this call; the imei and both limits are read straight from the
        // VO, so they must be filled before setSetting.
        return new HttpRequestTempleProcessor<T9S4GResultBean>(ApiManager.getInstance().getNewApiUser().setBlood(
                vo.getImei(), vo.getUpper_limit(),vo.getLower_limit())).request();
    }
    private LiveData<Resource<BloodResultBean>> loadingRequest(String imei) {
        return new HttpRequestTempleProcessor<BloodResultBean>(ApiManager.getInstance().getNewApiUser().getBlood(
                imei)).request();
    }
    public void setSetting(HrAlarmSettingVO vo){
        // Must run on the main thread; each call, even with an identical VO, sends another save.
        settingVOData.setValue(vo);
    }
    public LiveData<Resource<T9S4GResultBean>> getSettingResult(){
        return mSettingResult;
    }

    public void setLoading(String syncKey) {
        // The value is passed unchanged to getBlood as the imei.
        loading.setValue(syncKey);
    }

    public LiveData<Resource<BloodResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }
}
