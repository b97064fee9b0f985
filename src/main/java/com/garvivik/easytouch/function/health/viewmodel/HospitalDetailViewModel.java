/*
 * Pages through the commodity packages of one hospital and sends enrollment requests for a chosen
 * package. loadData fetches ten packages per page for hospitalId, and getDataList unwraps the
 * nested response. setJoinPackage sets a package id on joinPackageData. switchMap turns each id
 * into a saveEnroll request, and its result is published through getmJoinDataResult.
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
import com.garvivik.easytouch.entity.homepage.ComondityListResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class HospitalDetailViewModel extends BaseRecyclerViewModel {
    private String hospitalId, functionId;
    private MutableLiveData<String> joinPackageData = new MutableLiveData<>();
    /**
     * A new request runs for each package id set, and only while the result is observed.
     */
    private final LiveData<Resource<BaseHttpBean>> mJoinDataResult = Transformations.switchMap(joinPackageData, new Function<String, LiveData<Resource<BaseHttpBean>>>() {
        @Override
        public LiveData<Resource<BaseHttpBean>> apply(String packageId) {
            return joinRequest(packageId);
        }
    });

    public HospitalDetailViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<BaseHttpBean>> joinRequest(String packageId) {
        // functionId and hospitalId are read when the request fires. setFunctionId and
        // setHospitalId must therefore be called before setJoinPackage. The open key identifies
        // the user.
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().saveEnroll(UserVORepository.getInstance().getOpenKey(), functionId, hospitalId, packageId))
                .request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int page) {
        // Page and page size go as strings, so page 1 becomes "1" with size "10".
        return ApiManager.getInstance().getNewApiUser().getComondityInfo(hospitalId, ""+page, "10");
    }

    @Override
    public List getDataList(int page, BaseHttpBean result) {
        // The list sits two levels deep in the response: the outer data holds an inner data list.
        return ((ComondityListResultBean) result).getData().getData();
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public void setJoinPackage(String packageId) {
        // setValue needs the main thread. Each call triggers a new enrollment request.
        joinPackageData.setValue(packageId);
    }

    public LiveData<Resource<BaseHttpBean>> getmJoinDataResult() {
        return mJoinDataResult;
    }
}
