/*
 * Binds a device through the older user API using its scanned details. setDeviceVO pushes a
 * DeviceVO, a switchMap turns each one into a call to bindDeviceRequest, and getBindResult exposes
 * the LiveData of the newest request. Unlike DeviceBindForOldWatchViewModel, it also sends the
 * access key, QR code, type and alias, but not the vendor.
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

public class DeviceBindViewModel extends AndroidViewModel {

    private MutableLiveData<DeviceVO> bindDeviceVO = new MutableLiveData<>();
    private LiveData<Resource<BaseHttpBean>> mBindResult = Transformations
            .switchMap(bindDeviceVO, new Function<DeviceVO, LiveData<Resource<BaseHttpBean>>>() {

                        @Override
                        public LiveData<Resource<BaseHttpBean>> apply(DeviceVO input) {
                            return bindDeviceRequest(input);
                        }
                    }
            );

    public DeviceBindViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The literal 1 is sent unchanged in the eighth position, between name and alias. Every other
     * argument comes from the open key or from the DeviceVO, which must be non-null.
     */
    private LiveData<Resource<BaseHttpBean>> bindDeviceRequest(DeviceVO deviceVO) {
        return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().bindDevice(
                UserVORepository.getInstance().getOpenKey(),
                deviceVO.getDeviceid(),
                deviceVO.getAkey(),
                deviceVO.getQrcode(),
                deviceVO.getType(),
                deviceVO.getPhone(),
                deviceVO.getName(),
                1,
                deviceVO.getAlias(),
                deviceVO.getOnecode_id())
        ).request();
    }

    /**
     * Triggers a bind request. The request runs only while getBindResult is observed, and setValue
     * must be called on the main thread.
     */
    public void setDeviceVO(DeviceVO deviceVO) {
        bindDeviceVO.setValue(deviceVO);
    }

    public LiveData<Resource<BaseHttpBean>> getBindResult() {
        return mBindResult;
    }
}
