/*
 * Supplies pages for a paged list. loadData asks the user API for friend-list page pageNum at 10
 * items per page, and getDataList casts each response to MakeFriendsResultBean and returns its
 * data list.
 */
package com.garvivik.easytouch.function.MakeFriends.ViewModel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.MakeFriends.MakeFriendsBean;
import com.garvivik.easytouch.entity.MakeFriends.MakeFriendsResultBean;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MakeFriendsViewModel extends BaseRecyclerViewModel {

    private String type;

    public MakeFriendsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageNum) {
        // The page size is fixed at 10, so page 3 asks for the 21st to the 30th entries if the
        // server counts from page 1.
        return ApiManager.getInstance().getNewApiUser().getFriendList(pageNum, 10);
    }

    @Override
    public List getDataList(int pageNumber, BaseHttpBean baseHttpBean) {
        List<MakeFriendsBean> dataList = new ArrayList<>();

        // The cast throws ClassCastException if the observable from loadData emits any other
        // BaseHttpBean subtype.
        MakeFriendsResultBean result = (MakeFriendsResultBean) baseHttpBean;
        // The empty ArrayList is replaced by the response's own list, so a null data field makes
        // the method return null.
        dataList = result.getData();

        return dataList;
    }

    public void setType(String type) {
        this.type = type;
    }
}
