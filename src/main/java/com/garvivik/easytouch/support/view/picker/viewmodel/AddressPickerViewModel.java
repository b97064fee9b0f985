/*
 * Loads address-picker area lists from the older user API. Every request posted through loadArea
 * is mapped by a switchMap onto a call that sends the current user's open key together with the
 * request's parent, province and city ids. Observers of getLoadResultData receive the
 * Resource-wrapped response of the most recent request only, and nothing loads until that LiveData
 * is observed.
 */
package com.garvivik.easytouch.support.view.picker.viewmodel;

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
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.picker.AreaListRequestVO;
import com.garvivik.easytouch.support.view.picker.AreaListResponseVO;

public class AddressPickerViewModel extends AndroidViewModel {

    private MutableLiveData<AreaListRequestVO> loadingAreaData = new MutableLiveData<>();
    /**
     * This placeholder is replaced in the constructor, so callers never see it.
     */
    private LiveData<Resource<AreaListResponseVO>> loadResultData = new MutableLiveData<>();

    public AddressPickerViewModel(@NonNull Application application) {
        super(application);
        loadResultData =  Transformations.switchMap(loadingAreaData, new Function<AreaListRequestVO, LiveData<Resource<AreaListResponseVO>>>() {
            @Override
            public LiveData<Resource<AreaListResponseVO>> apply(AreaListRequestVO input) {
                return loading(input);
            }
        });
    }

    /**
     * The open key is read from UserVORepository at the moment each request fires, not when the
     * view model is created.
     */
    private LiveData<Resource<AreaListResponseVO>> loading(AreaListRequestVO requestVO){
        return new HttpRequestTempleProcessor<AreaListResponseVO>(ApiManager.getInstance().getApiUser().
                areaList(UserVORepository.getInstance().getOpenKey(), requestVO.getArea_parent_id(), requestVO.getProvince_id(), requestVO.getCity_id())).request();
    }

    /**
     * setValue requires the main thread. A new request makes switchMap drop the previous call's
     * result source.
     */
    public void loadArea(AreaListRequestVO area){
        loadingAreaData.setValue(area);
    }

    public LiveData<Resource<AreaListResponseVO>> getLoadResultData() {
        return loadResultData;
    }

    public MutableLiveData<AreaListRequestVO> getLoadingAreaData() {
        return loadingAreaData;
    }
}
