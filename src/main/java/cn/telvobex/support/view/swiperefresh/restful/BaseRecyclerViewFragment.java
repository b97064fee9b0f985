/*
 * Hosts a presenter-driven pull-to-refresh list in a fragment, with a loading mask that covers the
 * view until the first list arrives. onCreateView inflates a fixed layout and wires in the
 * subclass adapter and both listeners. Pull-down and reload go to the presenter's start, loading
 * more goes to loadList(false), and refresh lets the host trigger a reload. The firstInit flag,
 * shared by showList and the error methods, decides between the full-page mask and simply ending
 * the refresh.
 */
package cn.telvobex.support.view.swiperefresh.restful;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.BaseRecyclerViewFragmentYqBinding;
import cn.telvobex.garvivik.utils.ToastUtils;
import cn.telvobex.support.component.BaseFragment;
import cn.telvobex.support.mvp.BaseHttpBean;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

/**
 * RecyclerView的抽象处理
 */
public abstract class BaseRecyclerViewFragment extends BaseFragment implements LoadingMaskView.OnReloadClickListener, SwipeRefreshRecyclerView.RefreshListener, BaseRecyclerViewContract.View {

    public BaseRecyclerViewFragmentYqBinding binding;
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
     * No toolbar is set up here. setPresenter must run before the mask or the list fires a
     * callback, since each one dereferences the presenter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        beforeBindView();
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.base_recycler_view_fragment_yq, container, false);
        recyclerView = binding.listview;
        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
        binding.loadingMaskView.setReloadListener(this);
        binding.listview.setListener(this);

        afterBindView();
        return binding.getRoot();
    }

    @Override
    public void onReloadClick() {
        _presenter.start();
    }

    @Override
    public void onRefresh() {
        _presenter.start();
    }

    /**
     * Asks for the next page; loadList gets false here, and true after a header or from refresh.
     */
    @Override
    public void onLoading() {
        _presenter.loadList(false);
    }

    @Override
    public boolean isNeedHeader() {
        return this.needHeader;
    }

    /**
     * The header is handed to onShowHeader before the list is requested, so the list loads after
     * it.
     */
    @Override
    public void showHeader(BaseHttpBean newsList) {
        onShowHeader(newsList);
        _presenter.loadList(true);
    }

    @Override
    public void showHeaderError() {
        // Before the first list arrives, a failure shows the full error tip. After that, a toast
        // is shown, the refresh ends and existing items stay.
        if (firstInit)
            binding.loadingMaskView.showLoadErrorTip();
        else {
            ToastUtils.showToast("刷新失败");
            recyclerView.onRefreshComplete(false);
        }
    }


    /**
     * Whatever its page or size, the first list clears firstInit and the mask.
     */
    @Override
    public void showList(int page, BaseHttpBean bean) {
        if (firstInit) {
            binding.loadingMaskView.showFinishLoad();
            firstInit = false;
        }
        List _list = _presenter.getDataList(page, bean);

        // 判断加载了多少页
        if (page == 1) {
            // 清空列表重新加载
            if (_list.size() == 0 && !needHeader)
                // 加载不到数据显示空页面
                binding.loadingMaskView.showListEmpty();
            else {
                binding.loadingMaskView.showFinishLoad();
                recyclerViewAdapter.resetItems(_list);
            }
        } else
            // 否则直接添加
            recyclerViewAdapter.addItems(_list);

        // Every page ends the refresh, and a short page then also stops loading more. Example: 4
        // items on page 3 are appended and, as 4 < 10, stopLoad runs; a full page of 10 items
        // leaves loading more on.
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
            binding.loadingMaskView.showLoadErrorTip();
        } else
            recyclerView.onRefreshComplete(false);
    }

    @Override
    public void showLoading() {
        binding.loadingMaskView.showLoading();
    }

    @Override
    public void setPresenter(BaseRecyclerViewContract.Presenter Presenter) {
        this._presenter = Presenter;
    }

    /**
     * When true, an empty first page resets the adapter to no items and hides the mask rather than
     * showing the empty screen.
     */
    public void setNeedHeader(boolean needHeader) {
        this.needHeader = needHeader;
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Needs the binding, so it is only valid once onCreateView has run.
     */
    public void setBackground(@DrawableRes int resId) {
        binding.listview.setBackgroundResource(resId);
    }

    protected void beforeBindView() {
    }

    protected void afterBindView() {
    }

    protected void onShowHeader(BaseHttpBean newsList) {
    }

    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    /**
     * Shows the refresh indicator via autoRefresh and requests the list straight away with
     * loadList(true), bypassing the start call that pull-down uses. onCreateView and setPresenter
     * must both have run first.
     */
    public void refresh() {
        recyclerView.autoRefresh();
        _presenter.loadList(true);
    }
}
