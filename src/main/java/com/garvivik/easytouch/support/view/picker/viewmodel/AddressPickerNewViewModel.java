/*
 * Loads one level of an address picker's area list over HTTP. Each request object posted through
 * loadArea goes through a switchMap into a call built from its level and pid, and the resulting
 * Resource-wrapped response reaches observers of getLoadResultData. Because switchMap follows only
 * the newest source, posting a new request detaches the previous call's LiveData. The
 * transformation runs only while getLoadResultData has an active observer.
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
import com.garvivik.easytouch.support.view.picker.NAreaListRequestVO;
import com.garvivik.easytouch.support.view.picker.NAreaListResponseVO;

public class AddressPickerNewViewModel extends AndroidViewModel {

    private MutableLiveData<NAreaListRequestVO> loadingAreaData = new MutableLiveData<>();
    /**
     * The initial MutableLiveData is replaced in the constructor, so the getter always returns the
     * switchMap result.
     */
    private LiveData<Resource<NAreaListResponseVO>> loadResultData = new MutableLiveData<>();

    public AddressPickerNewViewModel(@NonNull Application application) {
        super(application);
        loadResultData =  Transformations.switchMap(loadingAreaData, new Function<NAreaListRequestVO, LiveData<Resource<NAreaListResponseVO>>>() {
            @Override
            public LiveData<Resource<NAreaListResponseVO>> apply(NAreaListRequestVO input) {
                return loading(input);
            }
        });
    }

    /**
     * Reads level and pid from the request and returns the LiveData produced by the processor's
     * request(); a null request would throw here.
     */
    private LiveData<Resource<NAreaListResponseVO>> loading(NAreaListRequestVO requestVO){
        return new HttpRequestTempleProcessor<NAreaListResponseVO>(ApiManager.getInstance().getNewApiUser().
                nAreaList(requestVO.getLevel(), requestVO.getPid())).request();
    }

    /**
     * Must be called on the main thread, because setValue is used. Each call, even with an equal
     * request, starts a fresh call.
     */
    public void loadArea(NAreaListRequestVO area){
        loadingAreaData.setValue(area);
    }

    public LiveData<Resource<NAreaListResponseVO>> getLoadResultData() {
        return loadResultData;
    }

    public MutableLiveData<NAreaListRequestVO> getLoadingAreaData() {
        return loadingAreaData;
    }
}
