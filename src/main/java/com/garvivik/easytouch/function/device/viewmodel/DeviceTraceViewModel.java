/*
 * Loads a device's history track from a start time. setDeviceVO stores the device, refresh pushes
 * the start time through a switchMap into traceRequest, and getTraceResultData exposes the newest
 * request's LiveData. The stored device's vendor decides between the newer API, keyed by the
 * device uuid, and the older one, keyed by the open key and device id.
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

public class DeviceTraceViewModel extends AndroidViewModel {

  /**
   * This is not LiveData: changing it starts no request, and the next refresh reads whatever
   * device it holds at that point.
   */
  private DeviceVO deviceVO;
  private MutableLiveData<String> refreshData = new MutableLiveData<>();
  private final LiveData<Resource<BaseHttpBean>> mTraceResultData =
      Transformations.switchMap(refreshData, new Function<String, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(String input) {
          return traceRequest(input);
        }
      });

  public DeviceTraceViewModel(@NonNull Application application) {
    super(application);
  }

  // Vendors 2, 5 and 6 use the new API
  private LiveData<Resource<BaseHttpBean>> traceRequest(String startTime) {
    // setDeviceVO must have been given a device with a non-null vendor before the first refresh,
    // because the vendor is read here without a check.
    if (deviceVO.getVendor().equals("2")||deviceVO.getVendor().equals("5")||deviceVO.getVendor().equals("6")) {
      return new HttpRequestTempleProcessor<BaseHttpBean>(
              ApiManager.getInstance().getNewApiUser().t9s4gHistroyTrack(
                      deviceVO.getUuid(),
                      startTime
              )
      ).request();
    }else{
      // The older call also passes the vendor and the literal "3", unchanged, before the start
      // time.
      return new HttpRequestTempleProcessor<BaseHttpBean>(
              ApiManager.getInstance().getApiUser().historyTrack(UserVORepository.getInstance().getOpenKey(),
                      deviceVO.getDeviceid(), deviceVO.getVendor(), "3", startTime)).request();
    }
  }

  public void setDeviceVO(DeviceVO deviceVO) {
    this.deviceVO = deviceVO;
  }

  public LiveData<Resource<BaseHttpBean>> getTraceResultData() {
    return mTraceResultData;
  }

  public void refresh(String data) {
    refreshData.setValue(data);
  }
}
