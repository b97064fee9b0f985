/*
 * Saves a fence and loads a device's fence list, choosing one of two backends for each device. The
 * deviceVO field is shared state: setFenceVO and setLoading store it first and only then push the
 * fence or imei, because both switchMap callbacks read deviceVO's vendor when they run to pick an
 * API. Vendors "2", "5" and "6" go through getNewApiUser, keyed by the device uuid; every other
 * vendor goes through getApiUser with the open key and imei. Results arrive on getSettingResult
 * and getmLoadingResult.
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
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.FenceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class FenceSettingViewModel extends AndroidViewModel {
    /**
     * Both setters overwrite this field, so the last call wins. A mapping that runs later, once an
     * observer becomes active, uses whichever device was stored most recently.
     */
    private DeviceVO deviceVO;
    private MutableLiveData<FenceVO> fenceVOData = new MutableLiveData<>();
    private MutableLiveData<String> loading = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> mSettingResult;
    private LiveData<Resource<BaseHttpBean>> mLoadingResult;

    public FenceSettingViewModel(@NonNull Application application) {
        super(application);
        mSettingResult = Transformations.switchMap(fenceVOData, new Function<FenceVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(FenceVO input) {
                return settingRequest(input);
            }
        });

        mLoadingResult = Transformations.switchMap(loading, new Function<String, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(String input) {
                return loadingRequest(input);
            }
        });
    }

    /**
     * Requires deviceVO and its vendor to be non-null. The new-API branch sends uuid, status,
     * radius, location, lng and lat. The other branch sends open key, imei, lat, lng, radius and
     * status, so the fence's location value is used only by the new API.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(FenceVO input){
        // vendors 2, 5 and 6 use the new API
        if (deviceVO.getVendor().equals("2")|| deviceVO.getVendor().equals("5")|| deviceVO.getVendor().equals("6")) {
            HttpRequestTempleProcessor<BaseHttpBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance()
                    .getNewApiUser().t9s4gFenceSetting(deviceVO.getUuid(), input.getStatus(),
                            input.getRadius(), input.getLocation(), input.getLng(),input.getLat()));
            return p.request();
        }else {
            HttpRequestTempleProcessor<BaseHttpBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance()
                    .getApiUser().fenceSetting(UserVORepository.getInstance().getOpenKey(), input.getImei(),
                            input.getLat(), input.getLng(), input.getRadius(), input.getStatus()));
            return p.request();
        }
    }

    private LiveData<Resource<BaseHttpBean>> loadingRequest(String input){
        // Uses the same vendor test as settingRequest. The new-API branch ignores the imei
        // argument and lists fences by the device uuid instead.
        if (deviceVO.getVendor().equals("2")|| deviceVO.getVendor().equals("5")|| deviceVO.getVendor().equals("6")) {
            HttpRequestTempleProcessor<BaseHttpBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance()
                    .getNewApiUser().t9s4gFenceList(deviceVO.getUuid()));
            return p.request();
        }else {
            HttpRequestTempleProcessor<BaseHttpBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().
                    fenceList(UserVORepository.getInstance().getOpenKey(), input));
            return p.request();
        }
    }

    /**
     * deviceVO must be stored before setValue, because setValue can run settingRequest at once
     * when the result is being observed.
     */
    public void setFenceVO(FenceVO vo, DeviceVO deviceVO) {
        this.deviceVO = deviceVO;
        fenceVOData.setValue(vo);
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResult() {
        return mSettingResult;
    }

    public void setLoading(String imei, DeviceVO deviceVO){
        this.deviceVO = deviceVO;
        loading.setValue(imei);
    }

    public LiveData<Resource<BaseHttpBean>> getmLoadingResult() {
        return mLoadingResult;
    }
}
