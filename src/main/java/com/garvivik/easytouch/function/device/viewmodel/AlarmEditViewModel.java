/*
 * Saves a device's full alarm list through the LtRequest helper and reports the outcome as a
 * Resource in LiveData. setImei must come before setData. setData pushes the list into liveData,
 * whose switchMap calls saveRequest only while getAddResult is observed. saveRequest runs the
 * blocking devAlarm call on an RxJava io thread and posts success or error back on the main
 * thread. Each new list replaces the previous result LiveData.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.util.Log;

import cn.telvobex.talk.network.LtRequest;

import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.zendatro.csslibrary.DevAlarm;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.Callable;

public class AlarmEditViewModel extends AndroidViewModel {
    private MutableLiveData<List<DevAlarm>> liveData=new MutableLiveData<>();
    private String imei;
    private LiveData<Resource<BaseHttpBean>> mAddResult=Transformations.switchMap(liveData, new Function<List<DevAlarm>, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(List<DevAlarm> input) {
            return saveRequest(input);
        }
    });

    public AlarmEditViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 保存闹钟
     * @param list
     */
    private LiveData<Resource<BaseHttpBean>> saveRequest(final List<DevAlarm> list) {
        Log.e("Test","saveRequest");
        // Each save gets a new LiveData. It holds no value until the background call ends, so
        // observers receive nothing, not even a loading state, in between.
        final MutableLiveData<Resource<BaseHttpBean>> requestResult = new MutableLiveData<>();
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // imei is read on the io thread when this runs, not captured when setData was
                // called.
                LtRequest.getInstance().getmCssHttpUtils().devAlarm(imei,list);
                Log.e("Test","saveRequest222 list="+list.size()+"  imei=="+imei);
                // The subscriber ignores this value; it only marks that devAlarm returned without
                // throwing.
                return "";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String httpResponse) throws Exception {
                        Log.e("Test","saveRequest3333 threadname="+Thread.currentThread().getName());
                        // devAlarm's result is not kept, so success wraps a new, empty
                        // BaseHttpBean.
                        BaseHttpBean result = new BaseHttpBean();
                        requestResult.setValue(Resource.success(result));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception becomes an error Resource with a fixed message and an
                        // empty bean; the throwable itself is not passed on.
                        requestResult.setValue(Resource.error("出错了",new BaseHttpBean()));
                    }
                });
        return requestResult;
    }

    public LiveData<Resource<BaseHttpBean>> getAddResult(){
        return mAddResult;
    }
    public void setData(List<DevAlarm> list){
        liveData.setValue(list);
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
