/*
 * Shows a refreshable list of online-ask items by giving BaseRecyclerViewActivity its ViewModel
 * and adapter. The ViewModel actually used is KangYangViewModel. The nested TestViewModel builds
 * the same kind of result from ten generated items instead of a network call.
 */
package com.garvivik.easytouch.function.login;

import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.NonNull;
import android.util.Log;

import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.setting.OnLineAskListResultBean;
import com.garvivik.easytouch.entity.setting.OnLineAskVO;
import com.garvivik.easytouch.function.health.viewmodel.KangYangViewModel;
import com.garvivik.easytouch.function.setting.adapter.OnLineAskListAdapter;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.view.swiperefresh.BaseRecyclerViewActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class TestChatActivity extends BaseRecyclerViewActivity {

    @Override
    public BaseRecyclerViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so it survives configuration
        // changes and repeated calls return the same object.
        return ViewModelProviders.of(this).get(KangYangViewModel.class);
    }

    @Override
    public BaseRecyclerViewAdapter getRecyclerAdapter() {
        return new OnLineAskListAdapter(this);
    }


    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing activity.
     */
    class TestViewModel extends BaseRecyclerViewModel {

        public TestViewModel(@NonNull Application application) {
            super(application);
        }

        @Override
        public Observable<? extends BaseHttpBean> loadData(int i) {
            // fromCallable defers building the list until subscription. The page number i is
            // ignored, so every page yields the same ten items stamped with the current time.
            return Observable.fromCallable(new Callable<OnLineAskListResultBean>() {
                @Override
                public OnLineAskListResultBean call() throws Exception {
                    Log.e("BUG", "generate data.............");
                    List<OnLineAskVO> list = new ArrayList<>();
                    for (int j = 0; j < 10; j++) {
                        OnLineAskVO onLineAskVO = new OnLineAskVO();
                        onLineAskVO.setContent("内容" + j);
                        onLineAskVO.setCreate_time(DateTimeUtils.getNow());
                        onLineAskVO.setNickname("测试人员" + 1);

                        list.add(onLineAskVO);
                    }
                    OnLineAskListResultBean onLineAskListResultBean = new OnLineAskListResultBean();
                    onLineAskListResultBean.setReturn_code("0");
                    onLineAskListResultBean.setOnlineAskList(list);

                    return onLineAskListResultBean;
                }
            });
        }

        @Override
        public List getDataList(int pageNo, BaseHttpBean data) {
            // The cast assumes data came from loadData above; any other BaseHttpBean subtype would
            // throw ClassCastException.
            return ((OnLineAskListResultBean) data).getOnlineAskList();
        }
    }
}
