/*
 * Pages through a device's 4LP fence list and deletes single fences. loadData and getDataList
 * override the base class: loadData asks fenceList4LP for a page using the imei field, and
 * getDataList pulls the fence rows out of that response, so setImei must be called before the
 * first page is requested. del pushes a fence into delVO, and a switchMap turns each pushed fence
 * into one delete request whose Resource appears on getDelResultData.
 */
package com.garvivik.easytouch.function.device.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.device.Fence4LPVO;
import com.garvivik.easytouch.entity.device.FenceList4LPResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class FenceListViewModel extends BaseRecyclerViewModel {
    private String imei;
    /**
     * setValue dispatches even when the same fence object is passed again, so each del call sends
     * its own request while the result is observed.
     */
    private final MutableLiveData<Fence4LPVO> delVO = new MutableLiveData<>();
    private final LiveData<Resource<BaseHttpBean>> delResultData;

    public FenceListViewModel(@NonNull Application application) {
        super(application);
        // switchMap calls delReq only while getDelResultData has an active observer, and it drops
        // the previous request's LiveData when a new fence arrives.
        delResultData = Transformations.switchMap(delVO, new Function<Fence4LPVO, LiveData<Resource<BaseHttpBean>>>() {
            @Override
            public LiveData<Resource<BaseHttpBean>> apply(Fence4LPVO input) {
                return delReq(input);
            }
        });
    }

    /**
     * The type is written into the caller's own object before the call, because the request reads
     * it back through getOptType. All other fields go out as stored, with the open key taken from
     * the user repository.
     */
    private LiveData<Resource<BaseHttpBean>> delReq(Fence4LPVO input){
        // operation type "1" marks the fence for deletion
        input.setOptType("1");
        HttpRequestTempleProcessor<BaseHttpBean> p = new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().
                fenceSetting4Lp(UserVORepository.getInstance().getOpenKey(), input.getDeviceid(), input.getLat(),
                        input.getLng(), input.getRadius(), input.getOptType(), input.getRecordId(), input.getSafeLevel(),
                        input.getDays(), input.getInTs(), input.getOutTs(), input.getAlias(),input.getAddr(),input.getStatus()));
        return p.request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageNumber) {
        // The page number is sent as text, so 3 becomes "3". imei is read at call time, so a later
        // setImei affects the next page.
        return ApiManager.getInstance().getApiUser().fenceList4LP(UserVORepository.getInstance().getOpenKey(),
                imei,pageNumber + "");
    }

    @Override
    public List getDataList(int pageNumber, BaseHttpBean input) {
        // The cast is unchecked, so the response must come from loadData's fenceList4LP call.
        return ((FenceList4LPResultBean)input).getFenceList();
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void del(Fence4LPVO input){
        delVO.setValue(input);
    }

    public LiveData<Resource<BaseHttpBean>> getDelResultData() {
        return delResultData;
    }
}
