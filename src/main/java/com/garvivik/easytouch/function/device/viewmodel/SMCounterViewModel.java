/*
 * Backs a paged list of step-counter records and a step-counting time setting for one device. The
 * paging side overrides BaseRecyclerViewModel's loadData and getDataList to fetch pages by device
 * uuid and pull the record list out of each response. The setting side uses two switchMap
 * pipelines: one saves a StepSettingVO through the newer or older API depending on the device
 * vendor, and one loads the saved settings by IMEI. Both sides read the shared deviceVO, so it
 * must be set through setDeviceVO or setSetting before paging or saving.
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
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.StepSettingListResultBean;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.device.T9s4gSMListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class SMCounterViewModel extends BaseRecyclerViewModel {

    private MutableLiveData<StepSettingVO> settingData = new MutableLiveData<>();
    /**
     * The initial MutableLiveData is replaced in the constructor by the switchMap result, which is
     * what getSettingResultData returns.
     */
    private LiveData<Resource<BaseHttpBean>> settingResultData = new MutableLiveData<>();
    private MutableLiveData<String> loadingSetting = new MutableLiveData<>();
    private LiveData<Resource<StepSettingListResultBean>> mLoadingSettingResult;

    /**
     * Shared by paging and saving, and null until one of the two setters runs.
     */
    private DeviceVO deviceVO;


    public SMCounterViewModel(@NonNull Application application) {
        super(application);

        settingResultData = Transformations.switchMap(settingData, new Function<StepSettingVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(StepSettingVO input) {
                return settingRequest(input);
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
     * The vendor decides the API, which also decides whether interval_time is sent. Only the older
     * branch passes it.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(StepSettingVO vo) {

        // vendors 2, 5 and 6 use the new API with a "start-end" time range
        if (deviceVO.getVendor().equals("2") || deviceVO.getVendor().equals("5") || deviceVO.getVendor().equals("6")) {

            // Example: stime "08:00" and etime "20:00" are joined as "08:00-20:00". The interval
            // is dropped and the device is addressed by uuid.
            return new HttpRequestTempleProcessor<BaseHttpBean>(
                    ApiManager.getInstance().getNewApiUser().t9s4gPeTimer(
                            deviceVO.getUuid(),
                            1,
                            "1",
                            vo.getStime() + "-" + vo. getEtime()
                    )
            ).request();

        } else {

            // The older API takes the open key, IMEI, both times and the interval, all as the
            // strings held in the StepSettingVO.
            return new HttpRequestTempleProcessor<BaseHttpBean>(
                    ApiManager.getInstance().getApiUser().peTimer(
                            UserVORepository.getInstance().getOpenKey(),
                            vo.getImei(),
                            vo.getStime(),
                            vo.getEtime(),
                            vo.getInterval_time()
                    )
            ).request();

        }
    }


    /**
     * Loading always uses the older API with the open key, whatever the vendor, unlike saving.
     */
    private LiveData<Resource<StepSettingListResultBean>> loadSettingRequest(String imei) {

        return new HttpRequestTempleProcessor<StepSettingListResultBean>(
                ApiManager.getInstance().getApiUser().peSettingList(
                        UserVORepository.getInstance().getOpenKey(),
                        imei
                )
        ).request();

    }

    /**
     * Fetches page num for the device's uuid, sent as text, so page 2 goes out as "2". deviceVO
     * must already be set.
     */
    @Override
    public Observable<? extends BaseHttpBean> loadData(int num) {
        return ApiManager.getInstance().getNewApiUser().t9s4gSMList(
                deviceVO.getUuid(),
                String.valueOf(num)
        );
    }

    /**
     * Returns the record list only for a T9s4gSMListResultBean. Any other response type yields
     * null, and position is not used.
     */
    @Override
    public List getDataList(int position, BaseHttpBean bean) {
        if (bean instanceof T9s4gSMListResultBean) {
            return ((T9s4gSMListResultBean) bean).getData();
        } else {
            return null;
        }
    }

    /**
     * deviceVO is stored before setValue because an observed switchMap calls settingRequest
     * synchronously during setValue, and settingRequest reads the vendor and uuid.
     */
    public void setSetting(StepSettingVO vo, DeviceVO deviceVO) {
        this.deviceVO = deviceVO;
        this.settingData.setValue(vo);
    }

    /**
     * Used before paging starts, when no setting is being saved, so that loadData has a uuid to
     * send.
     */
    public void setDeviceVO(DeviceVO deviceVO) {
        this.deviceVO = deviceVO;
    }

    public void loadSetting(String imei) {
        loadingSetting.setValue(imei);
    }


    public LiveData<Resource<StepSettingListResultBean>> getmLoadingSettingResult() {
        return mLoadingSettingResult;
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResultData() {
        return settingResultData;
    }


}
