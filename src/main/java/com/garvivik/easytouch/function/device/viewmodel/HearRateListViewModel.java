/*
 * Pages through a device's heart-rate records and requests a real-time heart rate on demand.
 * loadData and getDataList override the base class, and both are tied to the heartRateList
 * endpoint and the imei field. testHeartRate pushes a value into a trigger LiveData, and a
 * switchMap turns it into a realTimeHeartrate request whose Resource appears on
 * getTestHeartRateResult. setImei must be called first, because that request reads the field.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.HeartRateListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class HearRateListViewModel extends BaseRecyclerViewModel {
    private String imei;
    /**
     * This value only triggers a request, and the Boolean itself is ignored. Because setValue
     * dispatches every time, each testHeartRate call starts a new request while the result is
     * observed.
     */
    private MutableLiveData<Boolean> testHeartRate = new MutableLiveData<>();
    private final LiveData<Resource<BaseHttpBean>> testHeartRateResult;

    public HearRateListViewModel(@NonNull Application application) {
        super(application);

        testHeartRateResult = Transformations.switchMap(testHeartRate, new Function<Boolean, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(Boolean input) {
                return testHeartRateRequest();
            }
        });
    }

    private LiveData<Resource<BaseHttpBean>> testHeartRateRequest(){
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser()
                .realTimeHeartrate(UserVORepository.getInstance().getOpenKey(), imei)).request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageNumber) {
        // The page number is sent as text, so 2 becomes "2". imei is read when the page is
        // requested.
        return ApiManager.getInstance().getApiUser().heartRateList(UserVORepository.getInstance().getOpenKey(),
                imei, pageNumber + "");
    }

    @Override
    public List getDataList(int pageNumber, BaseHttpBean input) {
        // The cast is unchecked, so the response must come from loadData's heartRateList call.
        return ((HeartRateListResultBean)input).getHeartRateList();
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void testHeartRate(){
        testHeartRate.setValue(true);
    }

    public LiveData<Resource<BaseHttpBean>> getTestHeartRateResult() {
        return testHeartRateResult;
    }
}
