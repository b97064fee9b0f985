/*
 * Saves one 4LP fence and loads a device's fence list, each through its own trigger and result
 * pair. setFenceVO pushes a fence into fenceVOData, and a switchMap turns it into a
 * fenceSetting4Lp request whose Resource appears on getSettingResult. setLoading pushes an imei
 * into loading, and a second switchMap turns it into a fence-list request that is read from
 * getmLoadingResult. Both setters use LiveData.setValue, so they must be called on the main
 * thread.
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
import com.garvivik.easytouch.entity.device.Fence4LPVO;
import com.garvivik.easytouch.entity.device.FenceListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class FenceSetting4LPViewModel extends AndroidViewModel {
    private MutableLiveData<Fence4LPVO> fenceVOData = new MutableLiveData<>();
    private MutableLiveData<String> loading = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> mSettingResult;
    private LiveData<Resource<FenceListResultBean>> mLoadingResult;

    public FenceSetting4LPViewModel(@NonNull Application application) {
        super(application);
        // The mapping runs only while getSettingResult is observed. Each new fence starts a fresh
        // request and detaches the previous one's LiveData.
        mSettingResult = Transformations.switchMap(fenceVOData, new Function<Fence4LPVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(Fence4LPVO input) {
                return settingRequest(input);
            }
        });

        mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<FenceListResultBean>>>() {
            @Override
            public LiveData<Resource<FenceListResultBean>> apply(String input) {
                return loadingRequest(input);
            }
        });
    }

    /**
     * Every field of the fence is sent as stored, including its operation type, so the caller must
     * set that type. Only the delete path in FenceListViewModel overwrites it.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(Fence4LPVO input){
        HttpRequestTempleProcessor<BaseHttpBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().
                fenceSetting4Lp(UserVORepository.getInstance().getOpenKey(), input.getDeviceid(), input.getLat(),
                        input.getLng(), input.getRadius(), input.getOptType(), input.getRecordId(), input.getSafeLevel(),
                        input.getDays(), input.getInTs(), input.getOutTs(), input.getAlias(),input.getAddr(),input.getStatus()));
        return p.request();
    }

    private LiveData<Resource<FenceListResultBean>> loadingRequest(String input){
        // Calls fenceList, not the fenceList4LP used by FenceListViewModel. It passes the stored
        // open key and the imei from setLoading.
        HttpRequestTempleProcessor<FenceListResultBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().
                fenceList(UserVORepository.getInstance().getOpenKey(), input));
        return p.request();
    }

    public void setFenceVO(Fence4LPVO vo) {
        fenceVOData.setValue(vo);
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResult() {
        return mSettingResult;
    }

    public void setLoading(String imei){
        loading.setValue(imei);
    }

    public LiveData<Resource<FenceListResultBean>> getmLoadingResult() {
        return mLoadingResult;
    }
}
