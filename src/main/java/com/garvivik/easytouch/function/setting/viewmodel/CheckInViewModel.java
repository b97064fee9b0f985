/*
 * Backs the check-in screen with two flows. The inherited list loading fetches the check-in
 * history with the user's open key, and a separate trigger sends the check-in itself. Calling
 * checkIn pushes a value into checkInData, and switchMap turns it into a fresh reach request whose
 * Resource stream getCheckInResult exposes.
 */
package com.garvivik.easytouch.function.setting.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.datasource.UserVORepository;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.setting.CheckInListResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.List;

public class CheckInViewModel extends BaseRecyclerViewModel {

    private final MutableLiveData<Boolean> checkInData = new MutableLiveData<>();
    /**
     * The Boolean is ignored. Each value set starts a new request and replaces the previous
     * source, and the request starts only once getCheckInResult has an active observer.
     */
    private final LiveData<Resource<BaseHttpBean>> checkInResult = Transformations.switchMap(checkInData, input -> checkInRequest());

    public CheckInViewModel(@NonNull Application application) {
        super(application);
    }

    private LiveData<Resource<BaseHttpBean>> checkInRequest() {
        UserVORepository repository = UserVORepository.getInstance();
        return new HttpRequestTempleProcessor<>(ApiManager.getInstance().getApiUser().reach(repository.getOpenKey())).request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int tag) {
        UserVORepository repository = UserVORepository.getInstance();
        return ApiManager.getInstance().getApiUser().reachList(repository.getOpenKey());
    }

    @Override
    public List getDataList(int tag, BaseHttpBean bean) {
        // The cast assumes the reachList response from loadData, and another bean type would throw
        // ClassCastException. The tag argument is not used.
        CheckInListResultBean resultBean = (CheckInListResultBean) bean;
        return resultBean.getReachList();
    }

    public void checkIn() {
        checkInData.setValue(true);
    }

    public LiveData<Resource<BaseHttpBean>> getCheckInResult() {
        return checkInResult;
    }
}
