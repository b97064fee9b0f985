/*
 * Supplies pages of sleep messages for one device to the shared recycler base class. loadData
 * builds the request for a page, and getDataList pulls the rows out of the response.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.device.SleepListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class SleepListViewModel extends BaseRecyclerViewModel {
    /**
     * Must be set with setImei before the first page loads; until then loadData sends null.
     */
    private String imei;


    public SleepListViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageNum) {
        // The page number is sent as a decimal string, so page 2 becomes "2".
        Observable observable = ApiManager.getInstance().getApiUser().sleepMsgList(
                UserVORepository.getInstance().getOpenKey(),
                pageNum + "",
                imei
        );
        return observable;
    }

    @Override
    public List getDataList(int type, BaseHttpBean baseHttpBean) {
        // The response is cast to SleepListResultBean whatever the type argument is.
        return ((SleepListResultBean) baseHttpBean).getSleepMsgList();
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
