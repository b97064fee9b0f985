/*
 * Serves a paged list of a200XtList records for one device and three trigger-to-request chains:
 * saving a timer setting, sending a command, and loading saved settings for an imei. In each chain
 * a public method pushes a value into a MutableLiveData. A switchMap-derived LiveData turns every
 * pushed value into a new HTTP request through HttpRequestTempleProcessor. deviceVO is shared by
 * the list paging, the setting request and the send request, so it must be set first.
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
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.StepSettingListResultBean;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.device.T9s4gXtListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class XtCounterViewModel extends BaseRecyclerViewModel {
    private MutableLiveData<StepSettingVO> settingData = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> settingResultData = new MutableLiveData<>();

    private MutableLiveData<String> sendData = new MutableLiveData<>();
    private LiveData<Resource<T9S4GResultBean>> sendResultData = new MutableLiveData<>();

    private MutableLiveData<String> loadingSetting = new MutableLiveData<>();
    private LiveData<Resource<StepSettingListResultBean>> mLoadingSettingResult;

    private DeviceVO deviceVO;

    public XtCounterViewModel(@NonNull Application application) {
        super(application);
        // The chains are built in the constructor, so the getters return them ready to observe.
        // Each one issues requests only while it has an active observer.
        settingResultData = Transformations.switchMap(settingData, new Function<StepSettingVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(StepSettingVO input) {
                return settingRequest(input);
            }
        });
        sendResultData = Transformations.switchMap(sendData, new Function<String, LiveData<Resource<T9S4GResultBean>>>() {
            @Override
            public LiveData<Resource<T9S4GResultBean>> apply(String input) {
                return sendCsRequest(input);
            }
        });
        mLoadingSettingResult = Transformations.switchMap(loadingSetting, new Function<String, LiveData<Resource<StepSettingListResultBean>>>() {
            @Override
            public LiveData<Resource<StepSettingListResultBean>> apply(String input) {
                return loadSettingRequest(input);
            }
        });
    }

    /**
     * input is only a trigger value and is ignored. The call always targets A200XT with the device
     * uuid, whatever the vendor.
     */
    private LiveData<Resource<T9S4GResultBean>> sendCsRequest(String input){
        return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getNewApiUser()
                .A200XT(deviceVO.getUuid())).request();
    }

    private LiveData<Resource<BaseHttpBean>> settingRequest(StepSettingVO input){
        // Vendors "2", "5" and "6" go to the new API with the uuid, the fixed arguments 1 and "1",
        // and one range string. For example, a start of 8 and an end of 20 become "8-20".
        // interval_time is not sent on this path.
        if(deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6")){
            return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getNewApiUser()
                    .t9s4gPeTimer(deviceVO.getUuid(),1,"1",
                            input.getStime()+"-"+input.getEtime())).request();
        }else {
            // Any other vendor uses the older API. The call is authenticated with the open key
            // from UserVORepository and addressed by the imei inside the setting rather than by
            // deviceVO.
            return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser()
                    .peTimer(UserVORepository.getInstance().getOpenKey(), input.getImei(),
                            input.getStime(), input.getEtime(), input.getInterval_time())).request();
        }
    }

    private LiveData<Resource<StepSettingListResultBean>> loadSettingRequest(String input){
        // input is the imei passed to loadSetting, sent with the current open key.
        return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser()
                .peSettingList(UserVORepository.getInstance().getOpenKey(), input)).request();
    }


    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {
        // deviceVO must already be set through setDeviceVO or setSetting, or this throws.
        return ApiManager.getInstance().getNewApiUser().a200XtList(deviceVO.getUuid(),""+page);
    }

    @Override
    public List getDataList(int page, BaseHttpBean baseHttpData) {
        return ((T9s4gXtListResultBean) baseHttpData).getData();
    }

    public void setSetting(StepSettingVO setting, DeviceVO deviceVO){
        // deviceVO is assigned before the trigger, so settingRequest, which may run inside
        // setValue, sees the device this setting belongs to.
        this.deviceVO = deviceVO;
        settingData.setValue(setting);
    }

    public void setDeviceVO(DeviceVO deviceVO){
        this.deviceVO = deviceVO;
    }

    public void sendCS(){
        // Pushing the same empty string on every call still fires the switchMap, so each call
        // issues a fresh request. Like any setValue, this must be called on the main thread.
        sendData.setValue("");
    }


    public void loadSetting(String imei){
        loadingSetting.setValue(imei);
    }

    public LiveData<Resource<StepSettingListResultBean>> getmLoadingSettingResult() {
        return mLoadingSettingResult;
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResultData() {
        return settingResultData;
    }

    public LiveData<Resource<T9S4GResultBean>> getSendResultData() {
        return sendResultData;
    }
}
