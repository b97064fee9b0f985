/*
 * Drives the online question screen through three flows. The inherited list loading fetches the
 * conversation by open key, setContent sends a new question through switchMap, and loop emits a
 * refresh signal every ten seconds. Screens observe getReplyResult for send outcomes and
 * getRefreshData for the periodic ticks. The polling subscription lasts until onCleared disposes
 * it.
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
import com.garvivik.easytouch.entity.setting.OnLineAskListResultBean;
import com.garvivik.easytouch.support.component.HttpRequestTempleProcessor;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class OnLineAskViewModel extends BaseRecyclerViewModel {

    private MutableLiveData<String> mReplyContentData = new MutableLiveData<>();
    /**
     * Set to true on each polling tick. Since the value never changes, observers react to each
     * emission rather than to its content.
     */
    private MutableLiveData<Boolean> mRefreshData = new MutableLiveData<Boolean>();

    /**
     * Holds only the latest loop subscription, and that is the one onCleared disposes.
     */
    private Disposable loopDisposable;

    /**
     * Each setContent value starts one onlineAsk request, and earlier requests stop feeding
     * mReplyResult once a new value arrives.
     */
    private LiveData<Resource<BaseHttpBean>> mReplyResult = Transformations.switchMap(mReplyContentData, input -> replyRequest(input));//在线提问

    public OnLineAskViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<BaseHttpBean>> replyRequest(String content) {
        UserVORepository repository = UserVORepository.getInstance();
        return new HttpRequestTempleProcessor<BaseHttpBean>(ApiManager.getInstance().getApiUser().onlineAsk(repository.getOpenKey(), content)).request();
    }

    @Override
    public Observable<? extends BaseHttpBean> loadData(int tag) {
        UserVORepository repository = UserVORepository.getInstance();
        return ApiManager.getInstance().getApiUser().onlineAskList(repository.getOpenKey());
    }

    @Override
    public List getDataList(int tag, BaseHttpBean bean) {
        OnLineAskListResultBean resultBean = (OnLineAskListResultBean) bean;
        return resultBean.getOnlineAskList();
    }

    public void setContent(String content) {
        mReplyContentData.setValue(content);
    }

    public LiveData<Resource<BaseHttpBean>> getReplyResult() {
        return mReplyResult;
    }

    public MutableLiveData<Boolean> getRefreshData() {
        return mRefreshData;
    }

    public void loop() {
        // The first tick comes after 10 seconds and then every 10 seconds, for example at 10 s, 20
        // s and 30 s. observeOn moves ticks to the main thread because LiveData.setValue may only
        // be called there.
        loopDisposable = Observable.interval(10, 10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long tick) throws Exception {
                mRefreshData.setValue(true);
            }
        }, new Consumer<Throwable>() {
            // Supplying an error consumer keeps RxJava from treating a failure as unhandled and
            // routing it to its global error handler.
            @Override
            public void accept(Throwable throwable) throws Exception {
                // errors are ignored
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The guard covers loop never having been called and avoids disposing twice.
        if (loopDisposable != null && !loopDisposable.isDisposed()) {
            loopDisposable.dispose();
        }
    }
}
