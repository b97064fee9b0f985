/*
 * Exposes two server calls, service info and service check, as LiveData of Resource results. Each
 * call is started by writing a value into its trigger MutableLiveData. switchMap reacts by
 * building a new HttpRequestTempleProcessor request for the current user id from UserVOHelper. It
 * then moves observers of the result onto that request. The trigger values carry no data, and
 * switchMap only runs while the result LiveData has an active observer.
 */
package com.garvivik.easytouch.function.service.viewmodel;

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
import com.garvivik.easytouch.entity.service.ServiceCheckResult;
import com.garvivik.easytouch.entity.service.ServiceInfoResult;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;

public class MyServiceViewModel extends AndroidViewModel {

    private MutableLiveData<String> serviceInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> checkService = new MutableLiveData<>();

    /**
     * The input string is ignored, and every change of serviceInfo yields a new request LiveData.
     * Because each one is a new object, switchMap drops the previous source and follows only the
     * latest request.
     */
    private LiveData<Resource<ServiceInfoResult>> serviceInfoResult = Transformations.switchMap(serviceInfo, new Function<String, LiveData<Resource<ServiceInfoResult>>>() {
        @Override
        public LiveData<Resource<ServiceInfoResult>> apply(String input) {
            return getServiceInfo();
        }
    });

    private LiveData<Resource<ServiceCheckResult>> checkServiceResult = Transformations.switchMap(checkService, new Function<Boolean, LiveData<Resource<ServiceCheckResult>>>() {
        @Override
        public LiveData<Resource<ServiceCheckResult>> apply(Boolean input) {
            return checkServiceInfo();
        }
    });

    public MyServiceViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<ServiceInfoResult>> getServiceInfo() {
        // The user id is read when the trigger fires, not when the view model is built, so each
        // request uses whoever is current at that moment.
        return new HttpRequestTempleProcessor<ServiceInfoResult>(ApiManager.getInstance().getNewApiUser().getServiceInfo(UserVOHelper.getInstance().getT9s4gUUID())).request();
    }

    private LiveData<Resource<ServiceCheckResult>> checkServiceInfo() {
        return new HttpRequestTempleProcessor<ServiceCheckResult>(ApiManager.getInstance().getNewApiUser().checkServiceInfo(UserVOHelper.getInstance().getT9s4gUUID())).request();
    }

    public LiveData<Resource<ServiceInfoResult>> getServiceInfoResult() {
        return serviceInfoResult;
    }

    public LiveData<Resource<ServiceCheckResult>> getCheckServiceResult() {
        return checkServiceResult;
    }

    /**
     * MutableLiveData dispatches even when the same value is set again, so calling this repeatedly
     * with "" issues a new request each time.
     */
    public void requstServiceInfo() {
        serviceInfo.setValue("");
    }

    /**
     * Works like requstServiceInfo: each call fires the switchMap and starts a fresh check
     * request.
     */
    public void requestCheckService() {
        checkService.setValue(true);
    }
}
