/*
 * Serves the list rows for this screen without any network call. loadData returns an Observable
 * that, when subscribed, builds ten entries in memory and wraps them in a result bean with return
 * code "0". getDataList reads those entries back out. The base recycler view model drives both,
 * calling loadData for each page and then getDataList on the emitted bean.
 */
package com.garvivik.easytouch.function.health.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.util.Log;

import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.entity.setting.OnLineAskListResultBean;
import com.garvivik.easytouch.entity.setting.OnLineAskVO;
import com.garvivik.easytouch.support.utils.DateTimeUtils;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class KangYangViewModel extends BaseRecyclerViewModel {

    public KangYangViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(final int pageNum) {
        // 构造假数据
        return Observable.fromCallable(new Callable<OnLineAskListResultBean>() {
            @Override
            public OnLineAskListResultBean call() throws Exception {
                Log.e("BUG","generate data.............");
                List<OnLineAskVO> list = new ArrayList<>();
                for(int i=0;i<10;i++) {
                    OnLineAskVO vo = new OnLineAskVO();
                    vo.setContent("内容"+i);
                    vo.setCreate_time(DateTimeUtils.getNow());
                    vo.setNickname("测试人员1");
                    list.add(vo);
                }

                OnLineAskListResultBean bean = new OnLineAskListResultBean();
                bean.setReturn_code("0");
                bean.setOnlineAskList(list);
                return bean;
            }
        });
    }

    @Override
    public List getDataList(int pageNum, BaseHttpBean bean) {
        return ((OnLineAskListResultBean)bean).getOnlineAskList();
    }
}
