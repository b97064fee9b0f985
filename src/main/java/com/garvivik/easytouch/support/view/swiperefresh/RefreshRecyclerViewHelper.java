/*
 * Couples a swipe-refresh list, a loading mask and a paged view model. initView installs the
 * adapter and listeners, subscribeToModel observes the model's page-data and error LiveData, and
 * start requests the first page. A pull-down calls refresh, scrolling to the end calls loadMore,
 * and the mask's reload button calls start again. The firstInit flag, shared by showList and
 * showLoadError, decides whether an error shows the mask's error tip or only ends the refresh.
 */
package com.garvivik.easytouch.support.view.swiperefresh;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.util.Log;

import com.garvivik.easytouch.entity.http.BaseHttpBean;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;
import com.garvivik.easytouch.support.view.swiperefresh.viewmodel.BaseRecyclerViewModel;

import java.util.List;

public class RefreshRecyclerViewHelper implements SwipeRefreshRecyclerView.RefreshListener,LoadingMaskView.OnReloadClickListener {

    private IRecyclerViewBuilder builder;
    private SwipeRefreshRecyclerView listView;
    private LoadingMaskView loadingMaskView;
    private BaseRecyclerViewAdapter mAdapter;
    private BaseRecyclerViewModel mModel;
    /**
     * true until the first page result arrives, and never set back, so only errors before any data
     * use the full-screen tip.
     */
    private boolean firstInit = true;
    /**
     * When false, every delivered page stops load-more.
     */
    private boolean needLoadingMore = true;
    /**
     * When true, an empty first page still clears the mask so a header can show.
     */
    private boolean hasHeader = false;
    private boolean needHeader = false;

    public RefreshRecyclerViewHelper(IRecyclerViewBuilder builder, SwipeRefreshRecyclerView listView, LoadingMaskView loadingMaskView){
        this.builder = builder;
        this.listView = listView;
        this.loadingMaskView = loadingMaskView;
    }

    public void initView(){
        mAdapter = builder.getRecyclerAdapter();
        listView.setAdapter(mAdapter);
        listView.setListener(this);
        loadingMaskView.setReloadListener(this);
    }

    /**
     * Requires subscribeToModel first, because onRefresh calls the model, which is null until
     * then.
     */
    public void start(){
        onRefresh();
        loadingMaskView.showLoading();
    }

    /**
     * Must follow initView, otherwise a null adapter is passed to the model.
     */
    public void subscribeToModel(LifecycleOwner ownerActivity){
        mModel = builder.getViewModel();
        mModel.setLoadingMaskView(loadingMaskView);
        mModel.setmAdapter(mAdapter);
        Log.e("Test","model=========="+mModel);


        // 观察分页显示数据结果，
        mModel.getPageData().observe(ownerActivity, new Observer<BaseHttpBean>() {
            @Override
            public void onChanged(@Nullable BaseHttpBean pageBean) {
                // The page index is read from the model at delivery time; it is not part of the
                // bean.
                showList(mModel.getPageIndex(), pageBean);
            }
        });

        // 观察分页显示数据加载状态,错误和完成,先实现错误
        mModel.getLoadError ().observe(ownerActivity, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                ToastUtils.showToast(msg);
                showLoadError();
            }
        });
    }

    /*显示页面数据并处理ui*/
    private void showList(int pageIndex, BaseHttpBean pageBean){

        // Clears the initial loading mask on the first result. It may switch to the empty view a
        // few lines later.
        if(firstInit){
            loadingMaskView.showFinishLoad();
            firstInit = false;
        }

        // The model converts the raw bean into this page's items.
        List data = mModel.getDataList(pageIndex, pageBean);

        // Defaults to true, so without a listener every page updates the adapter.
        boolean needDoOtherEvent = true;

        if (onListDataShowListener != null){
            needDoOtherEvent = onListDataShowListener.needUpdateData(data);
        }

        if (needDoOtherEvent){

            if (pageIndex == 1) {
                // An empty page 1 with hasHeader false clears the items and shows the empty view.
                // With hasHeader true the mask is hidden and the items reset to empty.
                if ((data==null || data.size()==0) && !hasHeader){
                    mAdapter.resetItems(data);
                    loadingMaskView.showListEmpty();
                }else {
                    loadingMaskView.showFinishLoad();
                    mAdapter.resetItems(data);
                }

            } else {
                // Pages after 1 append, so duplicates are not filtered here.
                mAdapter.addItems(data);
            }

            if (onListDataShowListener != null){
                onListDataShowListener.onDataShow(pageIndex);
            }
        }
        // Runs even when the listener vetoed the update, so the refresh animation always ends.
        listView.onRefreshComplete(true);

        // A page with fewer than 10 items ends paging. For example, 7 items stop load-more, while
        // exactly 10 keep it, so the next page, if empty, stops it.
        if (data == null || data.size() == 0 || data.size()< 10 || !needLoadingMore) {
            showLoadFinish();
        }


    }

    /*如果首次的话显示出错*/
    private void showLoadError(){
        // After data has been shown once, an error only ends the refresh with failure and keeps
        // the list visible.
        if (firstInit){
            loadingMaskView.showLoadErrorTip();
        }else {
            listView.onRefreshComplete(false);
        }

    }

    public void showLoadFinish(){
        listView.stopLoad();
    }

    /*下拉刷新触发的事件*/
    @Override
    public void onRefresh() {
        mModel.refresh();
    }

    /*自动滚动加载的回调事件*/
    @Override
    public void onLoading() {
        mModel.loadMore();
    }

    /*重新加载触发的事件*/
    @Override
    public void onReloadClick() {
        // Reload repeats the first-load path: it refreshes the model and shows the loading mask.
        start();
    }

    public void setNeedLoadingMore(boolean needLoadingMore){
        this.needLoadingMore = needLoadingMore;
    }

    public void setHasHeader(boolean hasHeader){
        this.hasHeader = hasHeader;
    }

    public void setOnListDataShowListener(OnListDataShowListener onListDataShowListener){
        this.onListDataShowListener = onListDataShowListener;
    }
    public BaseRecyclerViewModel getmModel() {
        return mModel;
    }

    /**
     * Stays null unless set, which is why showList checks it before each use.
     */
    private OnListDataShowListener onListDataShowListener;

    public interface OnListDataShowListener {
        void onDataShow(int pageIndex);

        boolean needUpdateData(List data);

    }

}
