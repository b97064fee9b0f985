/*
 * Loads and saves a device's max and min Bp alarm values through the open-key API. setLoading
 * pushes an imei that a switchMap turns into a bpSettingList fetch. setSettingVOData pushes a
 * BpAlarmSettingVO that a second switchMap turns into a bpSetting save. Both chains run only while
 * their result LiveData is observed, and each new input drops the previous request's LiveData, so
 * responses from older requests are not delivered.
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
import com.garvivik.easytouch.entity.device.BpAlarmResultBean;
import com.garvivik.easytouch.entity.device.BpAlarmSettingVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class BpAlarmSettingViewModel extends AndroidViewModel {
    private MutableLiveData<BpAlarmSettingVO> settingVOData=new MutableLiveData<>();
    private MutableLiveData<String> loading=new MutableLiveData<>();
    /**
     * Lazy: nothing is sent until getSettingResult has an active observer and a VO has been set.
     */
    private LiveData<Resource<BaseHttpBean>> mSettingResult = Transformations.switchMap(settingVOData, new Function<BpAlarmSettingVO, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(BpAlarmSettingVO input) {
            return settingRequest(input);
        }
    });
    private LiveData<Resource<BpAlarmResultBean>> mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<BpAlarmResultBean>>>() {
        @Override
        public LiveData<Resource<BpAlarmResultBean>> apply(String input) {
            return loadingRequest(input);
        }
    });
    public BpAlarmSettingViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<BaseHttpBean>> settingRequest(BpAlarmSettingVO vo) {
        // The open key from UserVORepository is sent with the imei and both bounds exactly as the
        // VO holds them; nothing here compares max with min.
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().bpSetting(
                UserVORepository.getInstance().getOpenKey(),
                vo.getImei(), vo.getMaxBp(),vo.getMinBp())).request();
    }
    private LiveData<Resource<BpAlarmResultBean>> loadingRequest(String imei) {
        // Same open key as the save call, with the imei given to setLoading.
        return new HttpRequestTempleProcessor<BpAlarmResultBean>(ApiManager.getInstance().getApiUser().bpSettingList(
                UserVORepository.getInstance().getOpenKey(),
                imei)).request();
    }
    public void setSettingVOData(BpAlarmSettingVO vo){
        // Must run on the main thread; each call, even with the same VO, sends another save.
        settingVOData.setValue(vo);
    }
    public LiveData<Resource<BaseHttpBean>> getSettingResult(){
        return mSettingResult;
    }

    public void setLoading(String syncKey) {
        // The value is used as the imei for bpSettingList.
        loading.setValue(syncKey);
    }

    public LiveData<Resource<BpAlarmResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }
}
