/*
 * Serves a paged list of a200XyList records keyed by the device uuid, plus three
 * trigger-to-request chains: saving a timer setting, sending a command, and loading saved settings
 * by imei. Each public trigger method pushes a value into a MutableLiveData. The matching
 * switchMap result then runs a private request builder and exposes the HttpRequestTempleProcessor
 * LiveData. deviceVO is shared by loadData, settingRequest and sendCsRequest, so setDeviceVO or
 * setSetting must run before any of them.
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
import com.garvivik.easytouch.entity.device.T9s4gXyListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class XyCounterViewModel extends BaseRecyclerViewModel {
    private MutableLiveData<StepSettingVO> settingData = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> settingResultData = new MutableLiveData<>();

    private MutableLiveData<String> sendData = new MutableLiveData<>();
    private LiveData<Resource<T9S4GResultBean>> sendResultData = new MutableLiveData<>();

    private MutableLiveData<String> loadingSetting = new MutableLiveData<>();
    private LiveData<Resource<StepSettingListResultBean>> mLoadingSettingResult;

    private DeviceVO deviceVO;

    public XyCounterViewModel(@NonNull Application application) {
        super(application);
        // All three switchMap chains are wired here, so each getter hands out the same instance
        // every time. A chain issues requests only while it is observed.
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
     * The input string is ignored. Vendor "5" calls A200XY and any other vendor calls
     * a1sRealTimeHeartrate, both with the device uuid.
     */
    private LiveData<Resource<T9S4GResultBean>> sendCsRequest(String input){
        if(deviceVO.getVendor().equals("5")){
            return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getNewApiUser()
                    .A200XY(deviceVO.getUuid())).request();
        }else {
            return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getNewApiUser()
                    .a1sRealTimeHeartrate(deviceVO.getUuid())).request();
        }
    }

    private LiveData<Resource<BaseHttpBean>> settingRequest(StepSettingVO input){
        // Vendors "2", "5" and "6" use the new API: the uuid, the fixed arguments 1 and "1", and
        // the start and end joined by a dash, so 9 and 18 give "9-18". interval_time is dropped on
        // this path.
        if(deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6")){
            return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getNewApiUser()
                    .t9s4gPeTimer(deviceVO.getUuid(),1,"1",
                            input.getStime()+"-"+input.getEtime())).request();
        }else {
            // Other vendors use the older API with the open key from UserVORepository and the imei
            // carried by the setting itself, and they also send the interval.
            return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser()
                    .peTimer(UserVORepository.getInstance().getOpenKey(), input.getImei(),
                            input.getStime(), input.getEtime(), input.getInterval_time())).request();
        }

    }

    private LiveData<Resource<StepSettingListResultBean>> loadSettingRequest(String input){
        // input is the imei given to loadSetting.
        return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser()
                .peSettingList(UserVORepository.getInstance().getOpenKey(), input)).request();
    }


    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {
       // The page goes out as a string, so page 2 becomes "2". A null deviceVO throws here.
       return ApiManager.getInstance().getNewApiUser().a200XyList(deviceVO.getUuid(),""+page);
    }

    @Override
    public List getDataList(int page, BaseHttpBean baseHttpData) {
        return ((T9s4gXyListResultBean) baseHttpData).getData();
    }

    public void setSetting(StepSettingVO setting, DeviceVO deviceVO){
        // Assigned before setValue, because an active observer makes switchMap call settingRequest
        // at once, and settingRequest reads deviceVO.
        this.deviceVO = deviceVO;
        settingData.setValue(setting);
    }

    public void setDeviceVO(DeviceVO deviceVO){
        this.deviceVO = deviceVO;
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

    public void sendCs(){
        // Re-setting the same empty string still triggers switchMap, so every call sends a new
        // request.
        sendData.setValue("");
    }

    public LiveData<Resource<T9S4GResultBean>> getSendResultData() {
        return sendResultData;
    }
}
