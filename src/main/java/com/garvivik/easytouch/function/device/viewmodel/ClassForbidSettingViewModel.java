/*
 * Loads and saves a device's watchDisable settings through the open-key API. setLoading pushes an
 * imei that a switchMap turns into a getWatchDisableInfo fetch. setClassVO pushes a ClassVO that a
 * second switchMap turns into a watchDisable save carrying every field of the VO. Each chain runs
 * only while its result LiveData is observed, and a new input replaces the previous request's
 * LiveData, so only the newest result reaches observers.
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
import com.garvivik.easytouch.entity.device.ClassForbidSettingResultBean;
import com.garvivik.easytouch.entity.device.ClassVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class ClassForbidSettingViewModel extends AndroidViewModel {
    private MutableLiveData<ClassVO> classVOData=new MutableLiveData<>();
    private MutableLiveData<String> loading=new MutableLiveData<>();
    /**
     * Lazy: a ClassVO set before anything observes getmClassSettingResult is sent only once
     * observation starts.
     */
    private LiveData<Resource<BaseHttpBean>> mClassSettingResult = Transformations.switchMap(classVOData, new Function<ClassVO, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(ClassVO input) {
            return settingRequest(input);
        }
    });

    /**
     * The string from setLoading becomes the imei of the fetch; setting it again re-fetches even
     * if unchanged.
     */
    private LiveData<Resource<ClassForbidSettingResultBean>> mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<ClassForbidSettingResultBean>>>() {
        @Override
        public LiveData<Resource<ClassForbidSettingResultBean>> apply(String input) {
            return loadingRequest(input);
        }
    });
    public ClassForbidSettingViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<BaseHttpBean>> settingRequest(ClassVO vo) {
        // All arguments are positional and in a fixed order: imei, then morning with its two time
        // fields, afternoon with its two, night with its two, then repeat1 through repeat7.
        // Swapping any two getters here would send a value in the wrong slot without a compile
        // error, since they share a type.
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().watchDisable(
                UserVORepository.getInstance().getOpenKey(),
                vo.getImei(), vo.getMorning(), vo.getMstime(),vo.getMetime(),vo.getAfternoon(),vo.getAstime(),
                vo.getAetime(),vo.getNight(),vo.getNstime(),vo.getNetime(),vo.getRepeat1(),vo.getRepeat2(),
                vo.getRepeat3(),vo.getRepeat4(),vo.getRepeat5(),vo.getRepeat6(),vo.getRepeat7())).request();
    }
    private LiveData<Resource<ClassForbidSettingResultBean>> loadingRequest(String imei) {
        // Same open key as the save call, with the imei given to setLoading.
        return new HttpRequestTempleProcessor<ClassForbidSettingResultBean>(ApiManager.getInstance().getApiUser().getWatchDisableInfo(
                UserVORepository.getInstance().getOpenKey(),
                imei)).request();
    }
    public void setClassVO(ClassVO vo){
        // Must run on the main thread; every VO field is sent as it is, so the caller fills all of
        // them first.
        classVOData.setValue(vo);
    }

    public LiveData<Resource<BaseHttpBean>> getmClassSettingResult() {
        return mClassSettingResult;
    }

    public void setLoading(String syncKey) {
        // The value is used as the imei for getWatchDisableInfo.
        loading.setValue(syncKey);
    }

    public LiveData<Resource<ClassForbidSettingResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }
}
