/*
 * Gives the recycler base a page source whose Observable, on subscription, emits one
 * PhysicalExamResultBean with return code "0" and nothing else set. getDataList then reads the
 * report list from that bean. No request is made, and pageNum plays no part in what is returned.
 */
package com.garvivik.easytouch.function.health.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.garvivik.easytouch.entity.health.PhysicalExamResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class PhysicalExamViewModel extends BaseRecyclerViewModel {

    public PhysicalExamViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageNum) {
        return Observable.fromCallable(new Callable<PhysicalExamResultBean>() {
            @Override
            public PhysicalExamResultBean call() throws Exception {
                Log.e("BUG","generate data.............");
                new ArrayList<>();

                PhysicalExamResultBean bean = new PhysicalExamResultBean();
                bean.setReturn_code("0");
                return bean;
            }
        });
    }

    @Override
    public List getDataList(int pageNum, BaseHttpBean bean) {
        // The bean passed in must be a PhysicalExamResultBean, the type loadData emits.
        return ((PhysicalExamResultBean)bean).getReportList();
    }
}
