/*
 * Provides the list of health types for a grid through the paging base class. loadData requests
 * types for the stored itemCode and mId, and getDataList takes the type list out of the
 * HealthNewsTypeResultBean response.
 */
package com.garvivik.easytouch.function.health.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.health.HealthNewsTypeResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class HealthTypeGridViewModel extends BaseRecyclerViewModel {
    private String itemCode, mId;

    public HealthTypeGridViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable loadData(int page) {
        // The page argument is ignored and the type is passed as an empty string, so every page
        // gets the same request. itemCode and mId must be set first.
        return ApiManager.getInstance().getApiUser().healthyNewsType(itemCode, mId, "");
    }

    @Override
    public List getDataList(int page, BaseHttpBean result) {
        // The cast relies on healthyNewsType returning a HealthNewsTypeResultBean.
        return ((HealthNewsTypeResultBean)result).getHealthTypeList();
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}
