/*
 * Paged list model for menu types below the category in itemCode. loadData requests the list with
 * the fixed argument "2" and itemCode. getDataList unwraps the HomeMenuResultBean. When the first
 * page holds any items, its first item is posted to typeLiveData as the current type.
 */
package com.garvivik.easytouch.function.service.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.health.HomeMenuBean;
import com.garvivik.easytouch.entity.health.HomeMenuResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class ServiceOrgTypeViewModel extends BaseRecyclerViewModel {

    private MutableLiveData<HomeMenuBean> typeLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> initStatus = new MutableLiveData<>();
    /**
     * Must be set before loading starts, since loadData reads it for every request; it defaults to
     * 0.
     */
    private int itemCode;
    private String mId;

    public ServiceOrgTypeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {
        // The request depends only on itemCode; the page argument is not passed on.
        return ApiManager.getInstance().getNewApiUser().getHomeTwoMenuList("2", itemCode);
    }

    @Override
    public List getDataList(int page, BaseHttpBean baseHttpBean) {
        HomeMenuResultBean menuResultBean = (HomeMenuResultBean) baseHttpBean;
        List<HomeMenuBean> list = menuResultBean.getData();
        // Only page 1 with at least one item updates the current type; an empty first page leaves
        // the previously posted type in place.
        if (page == 1 && list.size() > 0) {
            refreshTypeList(list.get(0));
        }
        return list;
    }

    public void refreshTypeList(HomeMenuBean item) {
        // postValue may be called from a background thread and delivers later on the main thread,
        // so getCurrType called right afterwards can still return the earlier value.
        typeLiveData.postValue(item);
    }

    public MutableLiveData<HomeMenuBean> getTypeLiveData() {
        return typeLiveData;
    }

    public HomeMenuBean getCurrType(){
        // Returns null until a first type has been posted.
        if(typeLiveData!=null && typeLiveData.getValue()!=null){
            return typeLiveData.getValue();
        }
        return null;
    }

    public int getItemCode() {
        return itemCode;
    }

    public void setItemCode(int itemCode) {
        this.itemCode = itemCode;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}
