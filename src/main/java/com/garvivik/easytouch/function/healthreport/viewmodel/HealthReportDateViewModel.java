/*
 * Loads the list of report dates for one device and hands it to the shared recycler base class.
 * loadData asks for the dates of the stored imei, and getDataList unwraps the returned bean into
 * that list. setImei must be called before the base class first calls loadData.
 */
package com.garvivik.easytouch.function.healthreport.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.healthreport.ReportDateListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class HealthReportDateViewModel extends BaseRecyclerViewModel {
    private String imei;

    public HealthReportDateViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int action) {
        // The int action becomes a string by concatenation, so 2 is sent as "2" for the second
        // request argument.
        return ApiManager.getInstance().getApiUser().reportDateList(imei, action + "");
    }

    @Override
    public List getDataList(int action, BaseHttpBean data) {
        ReportDateListResultBean bean = (ReportDateListResultBean) data;
        return bean.getReportDateList();
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
