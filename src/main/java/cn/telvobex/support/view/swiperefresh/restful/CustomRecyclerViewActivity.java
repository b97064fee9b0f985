/*
 * Lets an activity supply its own layout for a presenter-driven pull-to-refresh list: the subclass
 * names the layout and picks the list and the loading mask out of its binding. After onCreate
 * wires the adapter and listeners, reload and pull-down call the presenter's start, and reaching
 * the end calls loadList(false). The shared firstInit flag routes the first result or failure to
 * the mask and later ones to the list alone.
 */
package cn.telvobex.support.view.swiperefresh.restful;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.DrawableRes;

import cn.telvobex.support.component.BaseActivity;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * RecyclerView的抽象处理
 */
public abstract class CustomRecyclerViewActivity<VDB extends ViewDataBinding>
        extends BaseActivity
        implements LoadingMaskView.OnReloadClickListener,
        SwipeRefreshRecyclerView.RefreshListener, BaseRecyclerViewContract.View {

    /**
     * Binding of the subclass layout; it stays null until onCreate assigns it.
     */
    protected VDB binding;
    protected BaseRecyclerViewAdapter recyclerViewAdapter;

    private SwipeRefreshRecyclerView recyclerView;

    /**
     * 是否第一次加载
     */
    private boolean firstInit = true;
    /**
     * 要不要加载更多 默认要
     */
    private boolean needLoadingMore = true;
    /**
     * 是否含有Header
     */
    private boolean hasHeader = false;

    /**
     * 是否需要header,默认不需要
     */
    private boolean needHeader = false;

    /**
     * 重试连接，刷新，加载更多
     */

    private BaseRecyclerViewContract.Presenter _presenter;

    /**
     * The abstract getters run in this order: setContent, getListView, getRecyclerAdapter, then
     * getLoadingView. setPresenter must be called before any listener callback, since each one
     * dereferences the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeBindView();
        binding = DataBindingUtil.setContentView(this, setContent());
        // getListView is read once and cached here, while getLoadingView is asked again at every
        // mask change, so it must keep returning the same mask for this binding.
        recyclerView = getListView(binding);
        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
        getLoadingView(binding).setReloadListener(this);
        recyclerView.setListener(this);
        setupToolbar(binding, true);

        afterBindView();
    }

    @Override
    public void onReloadClick() {
        _presenter.start();
    }

    @Override
    public void onRefresh() {
        _presenter.start();
    }

    @Override
    public void onLoading() {
        _presenter.loadList(false);
    }

    @Override
    public boolean isNeedHeader() {
        return this.needHeader;
    }

    /**
     * The header goes to onShowHeader before the list is requested with loadList(true).
     */
    @Override
    public void showHeader(BaseHttpBean newsList) {
        onShowHeader(newsList);
        _presenter.loadList(true);
    }

    @Override
    public void showHeaderError() {
        // Once the list has loaded, a failure only ends the refresh and the current items stay.
        if (!firstInit) {
            recyclerView.onRefreshComplete(false);
            return;
        }
        getLoadingView(binding).showLoadErrorTip();
    }


    @Override
    public void showList(int page, BaseHttpBean bean) {
        if (firstInit) {
            getLoadingView(binding).showFinishLoad();
            firstInit = false;
        }
        // The presenter pulls this page's items out of the response bean.
        List _list = _presenter.getDataList(page, bean);

        // 判断加载了多少页
        if (page == 1) {
            // 清空列表重新加载
            if (_list.size() == 0 && !needHeader)
                // 加载不到数据显示空页面
                getLoadingView(binding).showListEmpty();
            else {
                getLoadingView(binding).showFinishLoad();
                recyclerViewAdapter.resetItems(_list);
            }
        } else
            // 否则直接添加
            recyclerViewAdapter.addItems(_list);

        // Ends the refresh for every page; a page of fewer than 10 items then also stops loading
        // more. For example, 9 items on page 2 are appended and stopLoad follows.
        recyclerView.onRefreshComplete(true);
        // 不够分页数量不想继续加载更多
        if (_list == null || _list.size() == 0 || _list.size() < 10 || !needLoadingMore)
            showLoadFinish();
    }

    @Override
    public void showLoadFinish() {
        recyclerView.stopLoad();
    }

    @Override
    public void showListError() {
        // 首次加载失败显示错误页，否则只结束刷新
        if (firstInit) {
            getLoadingView(binding).showLoadErrorTip();
        } else
            recyclerView.onRefreshComplete(false);
    }

    @Override
    public void showLoading() {
        getLoadingView(binding).showLoading();
    }

    @Override
    public void setPresenter(BaseRecyclerViewContract.Presenter Presenter) {
        this._presenter = Presenter;
    }

    /**
     * With true, an empty first page hides the mask and clears the adapter instead of showing the
     * empty screen.
     */
    public void setNeedHeader(boolean needHeader) {
        this.needHeader = needHeader;
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Applies to the cached list, so onCreate must have run first.
     */
    public void setBackground(@DrawableRes int resId) {
        recyclerView.setBackgroundResource(resId);
    }

    protected void beforeBindView() {
    }

    protected void afterBindView() {
    }

    protected void onShowHeader(BaseHttpBean newsList) {
    }

    /**
     * Returns the layout resource id that onCreate binds as the content view.
     */
    public abstract int setContent();

    public abstract SwipeRefreshRecyclerView getListView(VDB binding);

    public abstract LoadingMaskView getLoadingView(VDB binding);

    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();
}
