/*
 * Backs the device list and its unbind actions. loadData and getDataList are overrides for
 * BaseRecyclerViewModel: the first supplies the device-list request, and the second turns a reply
 * into items. For page 1, getDataList also starts a T9S 4G request whose devices go straight into
 * the adapter. Three unbind paths (IMEI, the Lp variant, and T9S 4G UUID) each have their own
 * switchMap and result stream. Single-device add and remove events are passed on through two
 * further LiveData fields.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.view.View;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.DeviceListResultBean;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.device.T9S4GBean;
import com.garvivik.easytouch.entity.homepage.T9S4GListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DeviceListViewModel extends BaseRecyclerViewModel{

    public static final String ALL_DEVICE_INFO = "ALL_DEVICE_INFO";
    private final MutableLiveData<String> unbindImei = new MutableLiveData<>();
    private final MutableLiveData<String> unbindImei4Lp = new MutableLiveData<>();
    private final MutableLiveData<String> unbindT9s4gUUID = new MutableLiveData<>();
    /**
     * This is the device set by setBindBT. getDataList puts it at index 0 of each converted list
     * that does not already contain it.
     */
    private DeviceVO BTDeviceVO;
    /**
     * The overrides below hand out these two fields and push values into them; nothing in this
     * class observes them.
     */
    private final MutableLiveData<DeviceVO> maddDev = new MutableLiveData<>();
    private final MutableLiveData<DeviceVO> mRmDev = new MutableLiveData<>();

    @Override
    public MutableLiveData<DeviceVO> addDev() {
        return maddDev;
    }

    @Override
    public MutableLiveData<DeviceVO> rmDev() {
        return mRmDev;
    }

    @Override
    public void refreshAddDev(DeviceVO deviceVO) {
        maddDev.setValue(deviceVO);
    }

    @Override
    public void refreshRmDev(DeviceVO deviceVO) {
        mRmDev.setValue(deviceVO);
    }

    private final LiveData<Resource<BaseHttpBean>> mUnbindResultData = Transformations.switchMap(unbindImei,
            new Function<String, LiveData<Resource<BaseHttpBean>>>() {
                @Override
                public LiveData<Resource<BaseHttpBean>> apply(String input) {
                    return unbindRequest(input);
                }
            });

    private final LiveData<Resource<BaseHttpBean>> mUnbind4LpResultData = Transformations.switchMap(unbindImei4Lp,
            new Function<String, LiveData<Resource<BaseHttpBean>>>() {
                @Override
                public LiveData<Resource<BaseHttpBean>> apply(String input) {
                    return unbindRequest4LpRequest(input);
                }
            });

    private final LiveData<Resource<BaseHttpBean>> mUnbindT9s4gResultData = Transformations.switchMap(unbindT9s4gUUID,
            new Function<String, LiveData<Resource<BaseHttpBean>>>() {
                @Override
                public LiveData<Resource<BaseHttpBean>> apply(String input) {
                    return unbindRequestT9s4gRequest(input);
                }
            });

    public DeviceListViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<BaseHttpBean>> unbindRequest(String imei) {
        return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser()
                .unbindDevice(UserVORepository.getInstance().getOpenKey(), imei)).request();
    }

    private LiveData<Resource<BaseHttpBean>> unbindRequest4LpRequest(String imei) {
        return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser()
                .unbindDevice4Lp(UserVORepository.getInstance().getOpenKey(), imei)).request();
    }

    /**
     * Unlike the two IMEI-based unbinds, this call goes to the newer API and sends the
     * UserVOHelper UUID together with the device's own uuid.
     */
    private LiveData<Resource<BaseHttpBean>> unbindRequestT9s4gRequest(String uuid) {
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getNewApiUser()
                .unbindDeviceT9s4g(UserVOHelper.getInstance().getT9s4gUUID(), uuid)).request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageIndex) {
        return ApiManager.getInstance().getApiUser().deviceList(UserVORepository.getInstance().getOpenKey());
    }

    // Loads T9S 4G devices and appends them to the list
    public void getT9S4GDeviceList(){
        // The result of this request bypasses getDataList and is written straight into the
        // adapter.
        HttpRequestTempleProcessor<T9S4GListResultBean> request = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getNewApiUser()
                .t9s4gList(UserVOHelper.getInstance().getT9s4gUUID()));
        request.setOnSuccessListener(new HttpRequestTempleProcessor.OnSuccessListener<T9S4GListResultBean>() {
            @Override
            public void onSuccess(T9S4GListResultBean data) {
                // The page index is reset to 1 on arrival. Nothing is added if the page data holds
                // no value yet.
                setmPageIndex(1);
                if (getPageData().getValue() != null){
                    List<DeviceVO> deviceVOList = new ArrayList<>();
                    for (T9S4GBean t9S4GBean : data.getData()){
                        DeviceVO deviceVO = new DeviceVO();
                        deviceVO.setId(t9S4GBean.getId()+"");
                        deviceVO.setType(t9S4GBean.getType());
                        deviceVO.setDeviceid(t9S4GBean.getDevice_id());
                        deviceVO.setName(t9S4GBean.getTrue_name());
                        deviceVO.setPhone(t9S4GBean.getPhone());
                        // An r_type of 1 gives is_wear "1"; any other r_type gives "0".
                        if (t9S4GBean.getR_type() == 1){
                            deviceVO.setIs_wear("1");
                        }else{
                            deviceVO.setIs_wear("0");
                        }
                        deviceVO.setR_type(t9S4GBean.getR_type());
                        deviceVO.setWear_days(t9S4GBean.getDay()+"");
                        // The vendor string is the bean's type, which is what the trace and bind
                        // view models test. These entries are always marked primary and offline,
                        // and their uuid is what DeviceTraceViewModel sends to the newer API.
                        deviceVO.setVendor(t9S4GBean.getType()+"");
                        deviceVO.setIs_primary("1");
                        deviceVO.setIs_online("0");
                        deviceVO.setStep_time(t9S4GBean.getStep_time());
                        deviceVO.setVoltage(t9S4GBean.getBattery());
                        deviceVO.setStep_time(t9S4GBean.getStep_time());
                        deviceVO.setUuid(t9S4GBean.getUuid());
                        deviceVOList.add(deviceVO);
                    }
                    // When there are new entries, the mask is hidden and they are appended. When
                    // there are none, the empty view appears only if the adapter is empty, so a
                    // filled list stays as it is.
                    if (deviceVOList.size()>0) {
                        getLoadingMaskView().setVisibility(View.GONE);
                        getmAdapter().addItems(deviceVOList);
                    } else if (getmAdapter().getDataSet().size() == 0) {
                        getLoadingMaskView().showListEmpty();
                    }

                }
            }
        });
        request.request();
    }

    @Override
    public List getDataList(int pageNum, BaseHttpBean bean) {
        // The cast assumes that the reply came from loadData's deviceList call.
        DeviceListResultBean resultBean = (DeviceListResultBean) bean;
        List<DeviceVO> deviceList = resultBean.getDeviceList();
        // The returned list itself is modified. contains relies on DeviceVO's equals, which keeps
        // the extra device to one copy per list.
        if (getBindBT() != null && !deviceList.contains(getBindBT())) {
            deviceList.add(0, getBindBT());
        }
        // Only page 1 starts the T9S request; its reply is handled in its own listener, separately
        // from the list returned here.
        if (pageNum == 1)
            getT9S4GDeviceList();
        return deviceList;
    }

    public void setBindBT(DeviceVO deviceVO) {
        this.BTDeviceVO = deviceVO;
    }

    public DeviceVO getBindBT() {
        return BTDeviceVO;
    }

    /**
     * Each unbind setter feeds its own switchMap, so its result is observed only through the
     * matching getter.
     */
    public void unBindDevice(String imei) {
        unbindImei.setValue(imei);
    }

    public void unBindT9s4gDevice(String uuid){
        unbindT9s4gUUID.setValue(uuid);
    }

    public void unBindDevice4Lp(String imei) {
        unbindImei4Lp.setValue(imei);
    }

    public LiveData<Resource<BaseHttpBean>> getUnbindResultData() {
        return mUnbindResultData;
    }

    public LiveData<Resource<BaseHttpBean>> getmUnbind4LpResultData() {
        return mUnbind4LpResultData;
    }

    public LiveData<Resource<BaseHttpBean>> getmUnbindT9s4gResultData(){
        return mUnbindT9s4gResultData;
    }

}
