/*
 * Pages through enrollment records and also cancels an enrollment on request. loadData builds the
 * list request for a page, using the user's open key and the filter values from setLoadParam.
 * getDataList pulls the records out of the EnrollListResultBean response. Cancelling works by
 * setting an order id on cancelOrderIdData. switchMap turns each id into a cancel request, whose
 * result is published through getCancelOrderResult.
 */
package com.garvivik.easytouch.function.health.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.health.EnrollListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class EnrollListViewModel extends BaseRecyclerViewModel {
    private String mId;
    private String status;
    private MutableLiveData<String> cancelOrderIdData = new MutableLiveData<>();
    /**
     * Each order id set on the trigger produces a new cancel request. The result only updates
     * while it is observed.
     */
    private LiveData<Resource<BaseHttpBean>> cancelOrderResult = Transformations.switchMap(cancelOrderIdData, new Function<String, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(String input) {
            return cancelOrderRequest(input);
        }
    });

    public EnrollListViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<BaseHttpBean>> cancelOrderRequest(String param) {
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().cancelEnroll(UserVORepository.getInstance().getOpenKey(), param))
                .request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {

        // The page number is sent as a string, so page 2 becomes "2". mId and status stay null
        // until setLoadParam is called, so that call should come before loading.
        return ApiManager.getInstance().getApiUser().enrollList(UserVORepository.getInstance().getOpenKey(), ""+page, mId, status);
    }

    @Override
    public List getDataList(int page, BaseHttpBean result) {
        // The cast assumes the response from enrollList is an EnrollListResultBean.
        return ((EnrollListResultBean)result).getEnrollList();
    }

    public void setLoadParam(String mId, String status) {
        this.mId = mId;
        this.status = status;
    }

    public LiveData<Resource<BaseHttpBean>> getCancelOrderResult() {
        return cancelOrderResult;
    }

    public void setCancelOrder(String orderId) {
        // setValue needs the main thread. Each call triggers a new cancel request for that id.
        cancelOrderIdData.setValue(orderId);
    }
}
