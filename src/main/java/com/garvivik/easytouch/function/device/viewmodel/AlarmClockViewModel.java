/*
 * Loads a device's alarm list for a refreshable RecyclerView by calling the LtRequest helper's
 * getDevAlarm inside an Observable. The list is wrapped in an AlarmClockListResultBean so
 * BaseRecyclerViewModel handles it like an HTTP response, and setImei must be called before
 * loading. It also carries the address-book deletion path: delAddressBook feeds a switchMap that
 * calls delReq while getDelResultData is observed.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import cn.telvobex.talk.network.LtRequest;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.AddressBookVO;
import com.garvivik.easytouch.entity.device.AlarmClockListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;
import com.zendatro.csslibrary.DevAlarm;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

public class AlarmClockViewModel extends BaseRecyclerViewModel{
    private String imei;
    private final MutableLiveData<AddressBookVO> delAddressBook=new MutableLiveData<>();
    private final LiveData<Resource<BaseHttpBean>> delResultData = Transformations.switchMap(delAddressBook, new Function<AddressBookVO, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(AddressBookVO vo) {
            return delReq(vo);
        }
    });

    public AlarmClockViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 删除通讯录
     * @param vo
     */
    private LiveData<Resource<BaseHttpBean>> delReq(AddressBookVO vo) {
        // Overwrites the caller's VO op type with "1" before the telephoneDirector call, so the
        // passed object stays changed.
        vo.setOptType("1");
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().telephoneDirector(
                UserVORepository.getInstance().getOpenKey(),
                vo.getDeviceid(), vo.getType(), vo.getPerson_name(),vo.getPerson_tel(), vo.getOptType())).request();
    }


    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {
        // fromCallable defers the blocking getDevAlarm call until subscription and sends any
        // exception it throws to the subscriber's error path. The thread it runs on is chosen by
        // whoever subscribes.
        return Observable.fromCallable(new Callable<AlarmClockListResultBean>() {
            @Override
            public AlarmClockListResultBean call() throws Exception {
                // imei is read when the callable runs, not when loadData is called, so a setImei
                // in between changes which device is queried.
                List<DevAlarm> list = LtRequest.getInstance().getmCssHttpUtils().getDevAlarm(imei);
                AlarmClockListResultBean result = new AlarmClockListResultBean();
                // There is no server response to copy a return code from, so "0" is filled in by
                // hand; a thrown exception ends call() before this line.
                result.setReturn_code("0");
                result.setList(list);
                return result;
            }
        });
    }

    @Override
    public List getDataList(int page, BaseHttpBean bean) {
        // page is not used; the list built in loadData is returned as it is.
        return  ((AlarmClockListResultBean)bean).getList();
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void delAddressBook(AddressBookVO vo) {
        delAddressBook.setValue(vo);
    }

    public LiveData<Resource<BaseHttpBean>> getDelResultData(){
        return delResultData;
    }
}
