/*
 * Fetches a whole area list for the picker through a single call that takes no arguments. loadArea
 * only acts as a trigger: each posted request, whatever its fields, makes the switchMap issue the
 * same t9s4gArealist call. The Resource-wrapped result is delivered to observers of
 * getLoadResultData.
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
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.picker.AdressResultBean;
import com.garvivik.easytouch.support.view.picker.AreaListRequestVO;

public class T9s4gAddressPickerViewModel extends AndroidViewModel {

    private MutableLiveData<AreaListRequestVO> loadingAreaData = new MutableLiveData<>();
    private LiveData<Resource<AdressResultBean>> loadResultData = new MutableLiveData<>();

    public T9s4gAddressPickerViewModel(@NonNull Application application) {
        super(application);
        loadResultData =  Transformations.switchMap(loadingAreaData, new Function<AreaListRequestVO, LiveData<Resource<AdressResultBean>>>() {
            @Override
            public LiveData<Resource<AdressResultBean>> apply(AreaListRequestVO input) {
                return loading(input);
            }
        });
    }

    /**
     * The request's fields are never read, so different requests produce identical calls.
     */
    private LiveData<Resource<AdressResultBean>> loading(AreaListRequestVO requestVO){
        return new HttpRequestTempleProcessor<AdressResultBean>(ApiManager.getInstance().getNewApiUser().
                t9s4gArealist()).request();
    }

    /**
     * A main-thread setValue. Posting again repeats the call and replaces the previous result
     * source.
     */
    public void loadArea(AreaListRequestVO area){
        loadingAreaData.setValue(area);
    }

    public LiveData<Resource<AdressResultBean>> getLoadResultData() {
        return loadResultData;
    }

    public MutableLiveData<AreaListRequestVO> getLoadingAreaData() {
        return loadingAreaData;
    }
}
