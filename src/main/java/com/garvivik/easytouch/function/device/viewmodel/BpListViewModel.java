/*
 * Pages through a device's Bp message list for a refreshable RecyclerView. BaseRecyclerViewModel
 * calls loadData with a page number and then getDataList to take the rows from the response.
 * setImei must be called before the first load.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.device.BpListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class BpListViewModel extends BaseRecyclerViewModel{
    private String imei;

    public BpListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {
        // The page number is sent as its decimal string, e.g. page 2 becomes "2", with the open
        // key and imei.
        return ApiManager.getInstance().getApiUser().bpMsgList(UserVORepository.getInstance().getOpenKey(),imei,page+"");
    }

    @Override
    public List getDataList(int page, BaseHttpBean bean) {
        // Assumes loadData's response is a BpListResultBean; any other type makes the cast throw.
        return  ((BpListResultBean)bean).getBpMsgList();
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
