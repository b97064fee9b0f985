/*
 * Loads server data page by page for a list screen and publishes each page, errors and device
 * add/remove events as LiveData. Calling refresh or loadMore pushes a value into mLoading, and the
 * switchMap behind mPageData calls request with the current mPageIndex. request subscribes to the
 * subclass's loadData observable through CustomTransformer and emits the response on a new
 * LiveData that mPageData follows. The page index only advances when a response still matches it,
 * so refreshing while a page is in flight drops the late result.
 */
package com.garvivik.easytouch.support.view.swiperefresh.viewmodel;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.support.annotation.NonNull;
import android.util.Log;

import com.garvivik.easytouch.api.BaseApiObserver;
import com.garvivik.easytouch.api.CustomTransformer;
import com.garvivik.easytouch.entity.device.DeviceVO;
import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

import io.reactivex.Observable;

import java.util.List;

public abstract class BaseRecyclerViewModel extends AndroidViewModel {

    private LoadingMaskView loadingMaskView;
    private BaseRecyclerViewAdapter mAdapter;
    /**
     * Next page to fetch; it starts at 0, so loadMore before refresh or setmPageIndex asks for
     * page 0.
     */
    private int mPageIndex;
    // 页码控制器
    private final MutableLiveData<Boolean> mLoading = new MutableLiveData<>();
    //添加设备
    private final MutableLiveData<DeviceVO> maddDev = new MutableLiveData<>();
    //删除设备
    private final MutableLiveData<DeviceVO> mRmDev = new MutableLiveData<>();
    // 错误信息
    private final MutableLiveData<String> mLoadError = new MutableLiveData<>();
    // 数据
    private final MutableLiveData<BaseHttpBean> mPageData = (MutableLiveData<BaseHttpBean>) Transformations.switchMap(mLoading, new Function<Boolean, LiveData<BaseHttpBean>>() {
        @Override
        public LiveData<BaseHttpBean> apply(final Boolean input) {
            // Reads mPageIndex when the trigger fires, not when loadMore was called, so the page
            // sent is whatever the index is at that moment.
            return request(mPageIndex);
        }
    });

    public BaseRecyclerViewModel(@NonNull Application application){
        super(application);
    }

    public LiveData<BaseHttpBean> request(final int page){
        Log.e("Test","request=========page="+page);
        // A fresh holder per call lets switchMap drop the previous request's LiveData and follow
        // only the newest one.
        final MutableLiveData<BaseHttpBean> requestResult = new MutableLiveData<>();
        loadData(page)
                .compose(new CustomTransformer())
                .subscribe(new BaseApiObserver<BaseHttpBean>() {
                    @Override
                    public void onSuccess(BaseHttpBean baseHttpBean) {
                        // Discards stale pages: if page 3 is in flight and refresh resets the
                        // index to 1, the page-3 response arrives with 3 != 1 and is logged as
                        // dirty.
                        if(page == mPageIndex){
                            Log.e("Test","fresh data, page="+page);
                            requestResult.setValue(baseHttpBean);
                            // After page 1 succeeds the index becomes 2, so the next loadMore
                            // requests page 2.
                            mPageIndex++;
                        } else{
                            Log.e("Test","dirty data, page="+page);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        Log.e("BaseRecyclerViewModel", e.getMessage(), e);
                        // The index is not advanced and requestResult stays empty, so a following
                        // loadMore retries the same page.
                        mLoadError.setValue(e.getMessage());
                    }
                });
        return requestResult;
    }

    /**
     * Subclasses turn one page's response into its list of items.
     */
    public abstract List getDataList(int page, BaseHttpBean result);

    /**
     * Subclasses supply the request for the given page, and request subscribes to it.
     */
    public abstract Observable<? extends BaseHttpBean> loadData(int page);

    public BaseRecyclerViewAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(BaseRecyclerViewAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public void loadMore(){mLoading.setValue(true);}
    public void refresh(){
        // Resets paging so the next request fetches the first page again.
        mPageIndex = 1;
        loadMore();
    }

    public int getPageIndex() { return mPageIndex; }

    public void setmPageIndex(int mPageIndex) {
        this.mPageIndex = mPageIndex;
    }



    public MutableLiveData<BaseHttpBean> getPageData() {
        return mPageData;
    }

    public MutableLiveData<String> getLoadError() {
        return mLoadError;
    }
    public MutableLiveData<DeviceVO> addDev() {
        return maddDev;
    }
    public MutableLiveData<DeviceVO> rmDev() {
        return mRmDev;
    }
    public void refreshAddDev(DeviceVO bean){
        maddDev.setValue(bean);
    }
    public void refreshRmDev(DeviceVO bean){
        mRmDev.setValue(bean);
    }
    public void setLoadingMaskView(LoadingMaskView loadingMaskView) {
        this.loadingMaskView = loadingMaskView;
    }
    public LoadingMaskView getLoadingMaskView() {
        return loadingMaskView;
    }
}
