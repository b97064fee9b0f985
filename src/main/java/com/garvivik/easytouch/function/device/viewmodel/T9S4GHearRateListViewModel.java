/*
 * Serves a paged heart-rate list and an on-demand heart-rate measurement for one watch. The list
 * plugs into BaseRecyclerViewModel through loadData and getDataList, keyed by the uuid stored by
 * setImei. For the measurement, testHeartRate records the device and pushes a trigger value. The
 * switchMap turns each push into a new HTTP request, whose result is read through
 * getTestHeartRateResult.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.T9S4GHeartRateListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class T9S4GHearRateListViewModel extends BaseRecyclerViewModel {
    /**
     * Only a trigger: its Boolean value is ignored, and each setValue starts a new request.
     */
    private MutableLiveData<Boolean> testHeartRate = new MutableLiveData<>();
    /**
     * switchMap runs only while this LiveData has an active observer, and each new trigger value
     * swaps the previous request's LiveData for a new one.
     */
    private final LiveData<Resource<BaseHttpBean>> testHeartRateResult =
            Transformations.switchMap(testHeartRate, new Function<Boolean, LiveData<Resource<BaseHttpBean>>>() {
                @Override
                public LiveData<Resource<BaseHttpBean>> apply(Boolean input) {
                    return testHeartRateRequest();
                }
            });
    private DeviceVO deviceVO;
    private String uuid;
    public T9S4GHearRateListViewModel(@NonNull Application application) {
        super(application);
    }
    /**
     * Picks the endpoint from the device vendor code: "5" uses the a200 call, "6" the a1s call,
     * and any other code the t9s4g call. deviceVO must be non-null here.
     */
    private LiveData<Resource<BaseHttpBean>> testHeartRateRequest(){
        if(deviceVO.getVendor().equals("5")){
            return  new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getNewApiUser()
                    .a200RealTimeHeartrate(uuid)).request();
        }else if(deviceVO.getVendor().equals("6")){
            return  new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getNewApiUser()
                    .a1sRealTimeHeartrate(uuid)).request();
        }else {
            return  new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getNewApiUser()
                    .t9s4gRealTimeHeartrate(uuid)).request();
        }

    }
    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {
        // The page number is sent as a string, so page 3 becomes "3". uuid stays null until
        // setImei runs.
        return ApiManager.getInstance().getNewApiUser().t9s4gHeartRateList(uuid,""+page);
    }

    @Override
    public List getDataList(int page, BaseHttpBean baseHttpData) {
        return ((T9S4GHeartRateListResultBean)baseHttpData).getData();
    }
    /**
     * Set the imei of the watch
     * @param uuid
     */
    public void setImei(String uuid){
        this.uuid = uuid;
    }

    public void testHeartRate(DeviceVO deviceVO){
        // Stored before the trigger fires, because setValue can call testHeartRateRequest, which
        // reads deviceVO, right away.
        this.deviceVO = deviceVO;
        testHeartRate.setValue(true);
    }

    public LiveData<Resource<BaseHttpBean>> getTestHeartRateResult() {
        return testHeartRateResult;
    }

}
