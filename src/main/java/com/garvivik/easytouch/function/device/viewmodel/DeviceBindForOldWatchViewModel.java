/*
 * Binds a device through the older user API. A DeviceVO pushed in by setDeviceVO flows through a
 * switchMap into bindDeviceRequest, and the screen observes the outcome from getBindResult. Each
 * new DeviceVO starts a fresh request, and switchMap then forwards only that latest request's
 * LiveData, so a reply to an earlier bind is no longer delivered.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class DeviceBindForOldWatchViewModel extends AndroidViewModel {

    private MutableLiveData<DeviceVO> bindDeviceVO = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> mBindResult = Transformations
            .switchMap(bindDeviceVO, new Function<DeviceVO, LiveData<Resource<BaseHttpBean>>>() {

                        @Override
                        public LiveData<Resource<BaseHttpBean>> apply(DeviceVO input) {
                            return bindDeviceRequest(input);
                        }
                    }
            );

    public DeviceBindForOldWatchViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Sends the stored open key with the device's id, phone, name, onecode id and vendor. deviceVO
     * must be non-null because its getters are called directly.
     */
    private LiveData<Resource<BaseHttpBean>> bindDeviceRequest(DeviceVO deviceVO) {
        return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().bindDeviceForOldWatch(
                UserVORepository.getInstance().getOpenKey(),
                deviceVO.getDeviceid(),
                deviceVO.getPhone(),
                deviceVO.getName(),
                deviceVO.getOnecode_id(),
                deviceVO.getVendor())
        ).request();
    }

    /**
     * setValue must run on the main thread, and the request fires only while getBindResult has an
     * active observer.
     */
    public void setDeviceVO(DeviceVO deviceVO) {
        bindDeviceVO.setValue(deviceVO);
    }

    public LiveData<Resource<BaseHttpBean>> getBindResult() {
        return mBindResult;
    }
}
