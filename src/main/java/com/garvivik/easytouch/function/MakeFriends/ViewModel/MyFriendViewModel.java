/*
 * Feeds MyFriendActivity's list. loadData requests getMyFriendList for the uuid from UserVOHelper,
 * page pageNum at 10 per page, and getDataList casts the reply to RecevieFriendsResultBean and
 * returns its data list as it is.
 */
package com.garvivik.easytouch.function.MakeFriends.ViewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.MakeFriends.RecevieFriendsBean;
import com.garvivik.easytouch.entity.MakeFriends.RecevieFriendsResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MyFriendViewModel extends BaseRecyclerViewModel {

    private String type;

    public MyFriendViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageNum) {

        // The uuid is read again on every page load, so a user change between pages takes effect
        // on the next request.
        return ApiManager.getInstance().getNewApiUser().getMyFriendList( UserVOHelper.getInstance().getT9s4gUUID(),pageNum,10);
    }

    @Override
    public List getDataList(int pageNumber, BaseHttpBean baseHttpBean) {
        List<RecevieFriendsBean> dataList = new ArrayList<>();

        RecevieFriendsResultBean result = (RecevieFriendsResultBean) baseHttpBean;
        // Returns the response's own list rather than a copy; a null data field gives null.
        dataList = result.getData();

        return dataList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
