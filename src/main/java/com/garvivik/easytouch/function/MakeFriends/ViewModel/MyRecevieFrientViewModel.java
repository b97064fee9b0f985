/*
 * Backs the received-requests screen with two flows. For paged loading, loadData fetches
 * getApplyList for the current uuid with 2, page pageNum and 10 per page, and getDataList keeps
 * only entries whose status is not 1. For accepting a request, requstAddUser sets addUser,
 * switchMap calls checkUser for that bean, and addUserResult exposes the Resource of the latest
 * request.
 */
package com.garvivik.easytouch.function.MakeFriends.ViewModel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.MakeFriends.RecevieFriendsBean;
import com.garvivik.easytouch.entity.MakeFriends.RecevieFriendsResultBean;
import com.garvivik.easytouch.entity.Resource;
import com.garvivik.easytouch.entity.T9S4GResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MyRecevieFrientViewModel extends BaseRecyclerViewModel {

    /**
     * Trigger LiveData: each value set here starts a new checkFriend request through the switchMap
     * below.
     */
    private MutableLiveData<RecevieFriendsBean> addUser = new MutableLiveData<>();
    /**
     * switchMap runs only while addUserResult has an active observer, and it drops the previous
     * request's source when a new bean arrives, so only the latest result is delivered.
     */
    private LiveData<Resource<T9S4GResultBean>> addUserResult = Transformations.switchMap(addUser,
            new Function<RecevieFriendsBean, LiveData<Resource<T9S4GResultBean>>>() {
                @Override
                public LiveData<Resource<T9S4GResultBean>> apply(RecevieFriendsBean input) {
                    return checkUser(input);
                }
            });

    public MyRecevieFrientViewModel(@NonNull Application application) {
        super(application);
    }
    //通过好友申请
    private LiveData<Resource<T9S4GResultBean>> checkUser(RecevieFriendsBean model) {
        // Sends checkFriend with the bean's uuid and 1, wrapped by HttpRequestTempleProcessor into
        // a LiveData of Resource.
        return new HttpRequestTempleProcessor<T9S4GResultBean>
                (ApiManager.getInstance().getNewApiUser().checkFriend(model.getUuid(),1)).request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageNum) {
        return ApiManager.getInstance().getNewApiUser().getApplyList(UserVOHelper.getInstance().getT9s4gUUID(), 2,pageNum, 10);
    }

    @Override
    public List getDataList(int pageNumber, BaseHttpBean baseHttpBean) {

        List<RecevieFriendsBean> dataList =  new ArrayList<>();

        RecevieFriendsResultBean result = (RecevieFriendsResultBean) baseHttpBean;

        // getData() must be non-null, or the loop throws.
        for (int i = 0;i < result.getData().size(); i++) {
            RecevieFriendsBean bean = result.getData().get(i);
            // Example: statuses [0, 1, 2] keep the first and third beans and drop the second.
            if(bean.getStatus() != 1){
                dataList.add(bean);
            }
        }

        return dataList;
    }

    public LiveData<Resource<T9S4GResultBean>> getAddUserResult() {
        return this.addUserResult;
    }


    public void requstAddUser(RecevieFriendsBean model){

        // LiveData.setValue must be called on the main thread; use postValue from any other
        // thread.
        addUser.setValue(model);
    }

}
