/*
 * Handles the device's oxygen settings through four separate request pipelines, all built the same
 * way. A public setter pushes an input into a MutableLiveData trigger. Transformations.switchMap
 * turns each new input into a fresh HTTP call wrapped by HttpRequestTempleProcessor, and the
 * matching getter exposes that call's Resource stream. Two pipelines read the current limits and
 * the measurement schedule by IMEI, and two write new limits or a new schedule. Triggers use
 * setValue, so they must be set on the main thread, and a request only starts once its result
 * LiveData has an active observer.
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
import com.garvivik.easytouch.entity.device.OxygenResultBean;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.device.T9s4gOxygenTimeResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.utils.StringUtils;

public class OxygenSettingViewModel extends AndroidViewModel {

    /**
     * Trigger for the limit write. A newer value makes switchMap drop any further emissions from
     * the request started for the previous value.
     */
    private MutableLiveData<HrAlarmSettingVO> settingVOData = new MutableLiveData<>();
    private MutableLiveData<String> loading = new MutableLiveData<>();
    private MutableLiveData<String> loadingSetting = new MutableLiveData<>();
    private LiveData<Resource<T9S4GResultBean>> mSettingResult;
    private LiveData<Resource<OxygenResultBean>> mLoadingResult;
    private LiveData<Resource<T9s4gOxygenTimeResultBean>> mLoadingSettingResult;

    private MutableLiveData<StepSettingVO> settingData = new MutableLiveData<>();
    /**
     * The initial MutableLiveData is replaced in the constructor, so callers always receive the
     * switchMap result.
     */
    private LiveData<Resource<T9S4GResultBean>> settingResultData = new MutableLiveData<>();//setting result data

    public OxygenSettingViewModel(@NonNull Application application) {
        super(application);
        // Each switchMap links a trigger to its request builder. The request runs when the trigger
        // changes while the result is observed, or when an observer attaches after a value was
        // set.
        mSettingResult = Transformations.switchMap(settingVOData, new Function<HrAlarmSettingVO, LiveData<Resource<T9S4GResultBean>>>() {
            @Override
            public LiveData<Resource<T9S4GResultBean>> apply(HrAlarmSettingVO input) {
                return settingRequest(input);
            }
        });

        mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<OxygenResultBean>>>() {
            @Override
            public LiveData<Resource<OxygenResultBean>> apply(String input) {
                return loadingRequest(input);
            }
        });

        mLoadingSettingResult = Transformations.switchMap(loadingSetting, new Function<String, LiveData<Resource<T9s4gOxygenTimeResultBean>>>() {
            @Override
            public LiveData<Resource<T9s4gOxygenTimeResultBean>> apply(String input) {
                return loadSettingRequest(input);
            }
        });

        settingResultData = Transformations.switchMap(settingData, new Function<StepSettingVO, LiveData<Resource<T9S4GResultBean>>>() {
            @Override
            public LiveData<Resource<T9S4GResultBean>> apply(StepSettingVO input) {
                return oxyTimeSettingRequest(input);
            }
        });

    }

    /**
     * Both limits go through Integer.parseInt. Text such as "95" is sent as 95, while null, empty
     * or non-numeric text throws NumberFormatException inside the switchMap function before any
     * call is built.
     */
    private LiveData<Resource<T9S4GResultBean>> settingRequest(HrAlarmSettingVO vo) {
        return new HttpRequestTempleProcessor<T9S4GResultBean>(
                ApiManager.getInstance().getNewApiUser().setOxygen(
                        vo.getImei(),
                        Integer.parseInt(vo.getUpper_limit()),
                        Integer.parseInt(vo.getLower_limit())
                )
        ).request();
    }

    /**
     * Reads the stored limits for one IMEI. Each call to setLoading, even with the same IMEI,
     * starts a new request.
     */
    private LiveData<Resource<OxygenResultBean>> loadingRequest(String imei) {
        return new HttpRequestTempleProcessor<OxygenResultBean>(
                ApiManager.getInstance().getNewApiUser().getOxygen(imei)
        ).request();
    }

    /**
     * Reads the measurement time list for one IMEI. The only path to it is loadSetting.
     */
    private LiveData<Resource<T9s4gOxygenTimeResultBean>> loadSettingRequest(String imei) {
        return new HttpRequestTempleProcessor<T9s4gOxygenTimeResultBean>(
                ApiManager.getInstance().getNewApiUser().oxygenTimeList(imei)
        ).request();
    }

    /**
     * Start and end times are passed through as strings, interval_time as an integer, e.g. "30"
     * as 30; empty or non-numeric text as 0.
     */
    private LiveData<Resource<T9S4GResultBean>> oxyTimeSettingRequest(StepSettingVO vo) {
        return new HttpRequestTempleProcessor<T9S4GResultBean>(
                ApiManager.getInstance().getNewApiUser().setOxygenTime(
                        vo.getImei(),
                        vo.getStime(),
                        vo.getEtime(),
                        StringUtils.parse2Int(vo.getInterval_time())
                        )
        ).request();
    }

    /**
     * Writes limits. The StepSettingVO overload below writes the schedule instead, and the
     * argument type alone picks the pipeline.
     */
    public void setSetting(HrAlarmSettingVO vo) {
        this.settingVOData.setValue(vo);
    }

    public LiveData<Resource<T9S4GResultBean>> getSettingResult() {
        return mSettingResult;
    }

    public void setLoading(String imei) {
        loading.setValue(imei);
    }

    public LiveData<Resource<OxygenResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }

    public LiveData<Resource<T9s4gOxygenTimeResultBean>> getmLoadingSettingResult() {
        return mLoadingSettingResult;
    }

    public LiveData<Resource<T9S4GResultBean>> getSettingResultData() {
        return settingResultData;
    }

    public void loadSetting(String imei) {
        loadingSetting.setValue(imei);
    }

    /**
     * Writes the start time, end time and interval through oxyTimeSettingRequest. The result
     * arrives on getSettingResultData, not getSettingResult.
     */
    public void setSetting(StepSettingVO vo) {
        settingData.setValue(vo);
    }
}
