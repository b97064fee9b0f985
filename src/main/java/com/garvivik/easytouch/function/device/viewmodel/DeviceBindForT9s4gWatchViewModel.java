/*
 * Runs two independent server calls on the newer user API: binding a watch together with the
 * wearer's profile, and looking up bind information for an IMEI. setDeviceVO first copies eight
 * profile values into fields and then pushes the DeviceVO, whose switchMap calls
 * bindDeviceRequest. setIMEI pushes a string, whose switchMap calls bindDeviceInfo. Bind requests
 * carry the UUID from UserVOHelper, and the DeviceVO's vendor string picks one of three bind
 * endpoints. Results reach the UI through getBindResult and getBindInfoReslut.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.BindInfoResult;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class DeviceBindForT9s4gWatchViewModel extends AndroidViewModel {

    private MutableLiveData<DeviceVO> bindDeviceVO = new MutableLiveData<>();
    private MutableLiveData<String> bingDeviceInfo = new MutableLiveData<>();

    /**
     * Wearer profile values are held here between setDeviceVO and the bind request. The request
     * reads these fields when it runs; they are not passed to it as arguments.
     */
    private String id_card;
    private String address;
    private String area_name;
    private String sex;
    private String province_id;
    private String city_id;
    private String area_id;
    private String street_id;

    private LiveData<Resource<BaseHttpBean>> mBindResult = Transformations
            .switchMap(bindDeviceVO, new Function<DeviceVO, LiveData<Resource<BaseHttpBean>>>() {

                        @Override
                        public LiveData<Resource<BaseHttpBean>> apply(DeviceVO input) {
                            return bindDeviceRequest(input);
                        }
                    }
            );
    /**
     * The lookup stream is keyed by IMEI and does not depend on the bind stream, so it can run
     * before or after a bind.
     */
    private LiveData<Resource<BindInfoResult>> mBindInfoReslut = Transformations
            .switchMap(bingDeviceInfo, new Function<String, LiveData<Resource<BindInfoResult>>>() {

                        @Override
                        public LiveData<Resource<BindInfoResult>> apply(String input) {
                            return bindDeviceInfo(input);
                        }
                    }
            );

    public DeviceBindForT9s4gWatchViewModel(@NonNull Application application) {
        super(application);
    }

    // The vendor code selects the bind endpoint
    private LiveData<Resource<BaseHttpBean>> bindDeviceRequest(DeviceVO deviceVO) {
        // The vendor must be non-null because equals is called on it. "5" goes to
        // bindDeviceForA200, "6" goes to bindDeviceForA1S, and any other value goes to
        // bindDeviceForT9sWatch.
        if (deviceVO.getVendor().equals("5")) {
            // All three branches send the same thirteen arguments in the same order, so a change
            // to the argument list must be made in every branch.
            return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getNewApiUser().
                    bindDeviceForA200(
                            UserVOHelper.getInstance().getT9s4gUUID(),
                            deviceVO.getTurnName(),
                            deviceVO.getDeviceid(),
                            deviceVO.getName(),
                            deviceVO.getPhone(),
                            id_card,
                            address,
                            area_name,
                            sex,
                            province_id,
                            city_id,
                            area_id,
                            street_id)
            ).request();
        } else if (deviceVO.getVendor().equals("6")) {
            return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getNewApiUser().
                    bindDeviceForA1S(
                            UserVOHelper.getInstance().getT9s4gUUID(),
                            deviceVO.getTurnName(),
                            deviceVO.getDeviceid(),
                            deviceVO.getName(),
                            deviceVO.getPhone(),
                            id_card,
                            address,
                            area_name,
                            sex,
                            province_id,
                            city_id,
                            area_id,
                            street_id)
            ).request();
        }else{
            return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getNewApiUser().
                    bindDeviceForT9sWatch(
                            UserVOHelper.getInstance().getT9s4gUUID(),
                            deviceVO.getTurnName(),
                            deviceVO.getDeviceid(),
                            deviceVO.getName(),
                            deviceVO.getPhone(),
                            id_card,
                            address,
                            area_name,
                            sex,
                            province_id,
                            city_id,
                            area_id,
                            street_id)
            ).request();
        }
    }

    /**
     * Asks for the bind information of the given IMEI; no open key or UUID is sent with it.
     */
    private LiveData<Resource<BindInfoResult>> bindDeviceInfo(String IMEI){
        return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getNewApiUser().
                getBindDeviceInfo(
                        IMEI
                )
        ).request();
    }

    /**
     * The eight fields are assigned before setValue because, with an active observer, switchMap
     * calls bindDeviceRequest at once and reads them; reversing the order would send the previous
     * call's values. Without an observer, the request waits until one attaches and then reads
     * whatever the fields hold at that time.
     */
    public void setDeviceVO(DeviceVO deviceVO, String id_card, String address, String area_name, String sex,
                            String province_id, String city_id, String area_id, String street_id) {
        this.id_card = id_card;
        this.address = address;
        this.area_name = area_name;
        this.sex = sex;
        this.province_id = province_id;
        this.city_id = city_id;
        this.area_id = area_id;
        this.street_id = street_id;
        bindDeviceVO.setValue(deviceVO);
    }

    /**
     * Each call, even with the same IMEI, starts a new lookup, and the result stream follows only
     * the newest one.
     */
    public void setIMEI(String deviceIMEI) {
        bingDeviceInfo.setValue(deviceIMEI);
    }

    public LiveData<Resource<BaseHttpBean>> getBindResult() {
        return mBindResult;
    }

    public LiveData<Resource<BindInfoResult>> getBindInfoReslut() {
        return mBindInfoReslut;
    }
}
