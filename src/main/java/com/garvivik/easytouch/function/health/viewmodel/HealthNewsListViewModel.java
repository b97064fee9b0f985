/*
 * Pages through health articles for one category id. loadData requests ten articles per page for
 * mId, and getDataList takes the article list from the HealthArticleListResultBean response.
 */
package com.garvivik.easytouch.function.health.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.health.HealthArticleListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class HealthNewsListViewModel extends BaseRecyclerViewModel {
    private String type;
    /**
     * Defaults to 0 until setmId is called, so setmId should run before the first load.
     */
    private int mId;
    private String pTypeId, pTypeName;

    public HealthNewsListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {
        // The page size is fixed at 10, so page 3 asks for ten articles of that page.
        return ApiManager.getInstance().getNewApiUser().getArticleListByID(mId, page, 10);
    }

    @Override
    public List getDataList(int page, BaseHttpBean result) {
        // The cast relies on getArticleListByID returning a HealthArticleListResultBean.
        return ((HealthArticleListResultBean)result).getData();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setmId(int mId) {
        this.mId = mId;
    }

    public void setpTypeId(String pTypeId) {
        this.pTypeId = pTypeId;
    }

    public void setpTypeName(String pTypeName) {
        this.pTypeName = pTypeName;
    }
}
