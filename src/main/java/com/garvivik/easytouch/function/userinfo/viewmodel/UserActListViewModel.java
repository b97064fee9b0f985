/*
 * Paged loader for one user's posts. BaseRecyclerViewModel calls loadData with a page number and
 * getDataList to pull the item list out of the response. setUuid must be called before the first
 * load, because loadData passes uuid as it is.
 */
package com.garvivik.easytouch.function.userinfo.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.MakeFriends.UserActResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class UserActListViewModel extends BaseRecyclerViewModel {

    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public UserActListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int curPage) {
        // Page size is fixed at 10 items.
        return ApiManager.getInstance().getNewApiUser().getUserActs(uuid, curPage, 10);
    }

    @Override
    public List getDataList(int curPage, BaseHttpBean httpBean) {
        if (httpBean instanceof UserActResultBean) {
            return ((UserActResultBean) httpBean).getData();
        }
        // Any other response type yields null instead of a list.
        return null;
    }

}
