/*
 * Handles step-count data for a device in two ways. It supplies paged step history to the recycler
 * base class, and it loads and saves the step-tracking time window through switchMap pipelines.
 * The deviceVO field decides which API serves the history and the save: vendors "2", "5" and "6"
 * use the uuid-keyed calls from getNewApiUser(), and all others use getApiUser() with the open
 * key. The history rows from either API become a list that getDataList returns.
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
import com.garvivik.easytouch.entity.device.StepCounterListResultBean;
import com.garvivik.easytouch.entity.device.StepSettingListResultBean;
import com.garvivik.easytouch.entity.device.StepSettingVO;
import com.garvivik.easytouch.entity.device.StepVO;
import com.garvivik.easytouch.entity.device.T9s4gStepCounterBean;
import com.garvivik.easytouch.entity.device.T9s4gStepCounterListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class StepCounterViewModel extends BaseRecyclerViewModel{

    private MutableLiveData<StepSettingVO> settingData;
    private LiveData<Resource<BaseHttpBean>> settingResultData ;
    private MutableLiveData<String> loadingSetting;
    private LiveData<Resource<StepSettingListResultBean>> mLoadingSettingResult;
    /**
     * Must be set through setDeviceVO or setSetting before loadData or a save runs. Both paths
     * dereference it to read the vendor.
     */
    private DeviceVO deviceVO;

    public StepCounterViewModel(@NonNull Application application) {
        super(application);
        settingData = new MutableLiveData<>();
        settingResultData = new MutableLiveData<>();
        loadingSetting = new MutableLiveData<>();
        // The switchMap result replaces the placeholder assigned above, so getSettingResultData()
        // exposes the request-backed LiveData.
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
     * Saves the step-tracking window. Only the old-API branch sends the interval time.
     */
    private LiveData<Resource<BaseHttpBean>> settingRequest(StepSettingVO vo) {
        if (deviceVO.getVendor().equals("2")||deviceVO.getVendor().equals("5")||deviceVO.getVendor().equals("6")) {
            // The window is sent as one string built from start and end joined by a hyphen; for
            // example, "08:00" and "20:00" give "08:00-20:00".
            return new HttpRequestTempleProcessor(ApiManager.getInstance().getNewApiUser().t9s4gPeTimer(deviceVO.getUuid(),
                    1, "1", vo.getStime()+"-"+vo.getEtime())).request();
        } else {
            // The old API takes start, end and interval as separate fields, with the IMEI from the
            // VO rather than the device.
            return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().peTimer(
                    UserVORepository.getInstance().getOpenKey(),
                    vo.getImei(),
                    vo.getStime(),
                    vo.getEtime(),
                    vo.getInterval_time()
            )).request();
        }
    }

    /**
     * The settings list always comes from the old API by IMEI, whatever the vendor.
     */
    private LiveData<Resource<StepSettingListResultBean>> loadSettingRequest(String imei){
        return new HttpRequestTempleProcessor(ApiManager.getInstance().getApiUser().peSettingList(
                UserVORepository.getInstance().getOpenKey(),
                imei
        )).request();
    }

    /**
     * Builds the request for one history page; the page number is sent as a string.
     */
    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageNum) {
        Observable observable;
        if (deviceVO.getVendor().equals("2")||deviceVO.getVendor().equals("5")||deviceVO.getVendor().equals("6")) {
            observable = ApiManager.getInstance().getNewApiUser().t9s4gPeList(deviceVO.getUuid(), pageNum + "");
        } else {
            // The old API also receives the device id, vendor, "2", and the value
            // DateTimeUtils.getPreDayStr(30) returns.
            observable = ApiManager.getInstance().getApiUser().peList(
                    UserVORepository.getInstance().getOpenKey(),
                    pageNum + "", deviceVO.getDeviceid(),
                    deviceVO.getVendor(), "2", DateTimeUtils.getPreDayStr(30));
        }
        return observable;
    }

    @Override
    public List getDataList(int type, BaseHttpBean baseHttpBean) {
        // Old-API responses come back as StepCounterListResultBean, and their list is returned as
        // is. Any other response is cast to T9s4gStepCounterListResultBean and converted.
        List list = null;
        if (baseHttpBean instanceof StepCounterListResultBean) {
            list = ((StepCounterListResultBean) baseHttpBean).getPeList();
        } else {
            List<T9s4gStepCounterBean> stepCounterBeanList = ((T9s4gStepCounterListResultBean) baseHttpBean).getData();
            List<StepVO> stepVOList = new ArrayList<>();

            // One StepVO is made per bean, in the same order, so an empty data list gives an empty
            // result.
            for (int i = 0; i < stepCounterBeanList.size(); i++) {
                StepVO stepVO = new StepVO();
                // Each of the type and index branches copies created_at into create_time and
                // step_num into stepCount. The output is therefore the same for any type.
                if (type == 1) {
                    if (i == 0) {
                        // The null check comes before contains, so a missing created_at does not
                        // reach the today comparison.
                        if (stepCounterBeanList.get(0).getCreated_at() != null && stepCounterBeanList.get(0).getCreated_at().contains(DateTimeUtils.getToday())) {
                            stepVO.setCreate_time(stepCounterBeanList.get(0).getCreated_at());
                            stepVO.setStepCount(stepCounterBeanList.get(0).getStep_num());
                        } else {
                            stepVO.setCreate_time(stepCounterBeanList.get(0).getCreated_at());
                            stepVO.setStepCount(stepCounterBeanList.get(0).getStep_num());
                        }
                    } else {
                        stepVO.setCreate_time(stepCounterBeanList.get(i).getCreated_at());
                        stepVO.setStepCount(stepCounterBeanList.get(i).getStep_num());
                    }
                } else {
                    stepVO.setCreate_time(stepCounterBeanList.get(i).getCreated_at());
                    stepVO.setStepCount(stepCounterBeanList.get(i).getStep_num());
                }
                stepVOList.add(stepVO);
            }
            list = stepVOList;
        }
        return list;
    }

    /**
     * The device is stored before the trigger fires because settingRequest reads it as soon as
     * settingData emits.
     */
    public void setSetting(StepSettingVO vo, DeviceVO deviceVO){
        this.deviceVO = deviceVO;
        settingData.setValue(vo);
    }

    /**
     * Sets the device for paged history loading without starting any request.
     */
    public void setDeviceVO(DeviceVO deviceVO){
        this.deviceVO = deviceVO;
    }


    public void loadSetting(String imei){
        loadingSetting.setValue(imei);
    }
    public LiveData<Resource<StepSettingListResultBean>> getmLoadingSettingResult(){
        return mLoadingSettingResult;
    }

    public LiveData<Resource<BaseHttpBean>> getSettingResultData(){
        return settingResultData;
    }
}
