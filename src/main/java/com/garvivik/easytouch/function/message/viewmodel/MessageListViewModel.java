/*
 * Loads pages of messages for one tab and turns the server's message beans into MessageVO rows for
 * the shared recycler view model. The type string must be set through setType before loadData
 * runs, because it is parsed to the integer sent with each request. MessageListFragment sets it
 * when it supplies this view model.
 */
package com.garvivik.easytouch.function.message.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telvobex.support.utils.UserVOHelper;

import com.garvivik.easytouch.api.ApiManager;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.message.MessageVO;
import com.garvivik.easytouch.entity.message.T9s4gMessageBean;
import com.garvivik.easytouch.entity.message.T9s4gMessageListResultBean;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MessageListViewModel extends BaseRecyclerViewModel {

    public MessageListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Loads one page of the tab's message type for the current user's T9s4g UUID. The page index
     * is passed through unchanged.
     */
    @Override
    public Observable<? extends BaseHttpBean> loadData(int pageIndex) {
        // For example type "2" is sent as 2; a null or non-numeric type makes Integer.parseInt
        // throw NumberFormatException.
        return ApiManager.getInstance().getNewApiUser().getMessage(UserVOHelper.getInstance().getT9s4gUUID(),pageIndex, Integer.parseInt(type));
    }

    @Override
    public List getDataList(int pageIndex, BaseHttpBean baseHttpBean) {
        List result = new ArrayList();

        T9s4gMessageListResultBean resultBean = (T9s4gMessageListResultBean) baseHttpBean;

        List<T9s4gMessageBean> dataList = resultBean.getData();
        // Null or empty data yields an empty list rather than null.
        if (dataList != null && dataList.size() > 0) {
            for (T9s4gMessageBean dataBean : dataList) {
                MessageVO vo = new MessageVO();
                vo.setContent(dataBean.getBody());
                vo.setDatetime(dataBean.getCreated_at());
                vo.setTitle(dataBean.getTitle());
                // Only the message type picks the icon: 1 and 2 each get their own image, and
                // every other value, such as 0 or 3, gets the fallback image.
                if (dataBean.getType() == 1) {
                    vo.setMsgimg("https://images.example/User/heart_rate.png");
                } else if (dataBean.getType() == 2) {

                    vo.setMsgimg("https://images.example/User/fence.png"); //电子围栏
                } else {
                    vo.setMsgimg("https://images.example/User/ggxx.png"); //公告消息
                }
                result.add(vo);
            }
        }

        return result;
    }

    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
