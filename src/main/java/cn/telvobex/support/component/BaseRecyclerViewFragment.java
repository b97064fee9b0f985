/*
 * Fragment version of the paged, pull-to-refresh list, with the same flow as
 * BaseRecyclerViewActivity. request() sends an optional header request first and then the list,
 * and responses, matched by reference, fill, extend or empty the adapter. The view, adapter and
 * list request are built in onCreateView. The first load starts there at once or, with lazyLoad
 * on, through onLazyLoad once the fragment is visible. Refresh and load-more arrive through
 * refreshListener, which resets or advances mPage.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.BaseRecyclerViewFragmentYqBinding;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewFragment extends BaseFragment
        implements LoadingMaskView.OnReloadClickListener {
    protected BaseRecyclerViewAdapter recyclerViewAdapter;
    private boolean firstInit = true;
    /**
     * 1-based page; load-more raises it, and a failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * Set in onCreateView and reused for every page, with its page number rewritten each time.
     */
    private Request mReq;
    private Request mHeaderReq;
    private SwipeRefreshRecyclerView recyclerView;
    private BaseRecyclerViewFragmentYqBinding binding;
    private boolean needLoadingMore = true;
    private boolean hasHeader = false;

    /**
     * Refresh starts again at page 1, including the header; load-more asks only for the next list
     * page.
     */
    public SwipeRefreshRecyclerView.RefreshListener refreshListener = new SwipeRefreshRecyclerView.RefreshListener() {
        @Override
        public void onRefresh() {
            mPage = 1;
            request();
        }

        @Override
        public void onLoading() {
            mPage++;
            requestList();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs before inflation, so binding is still null at this point.
        beforeBindView();
        binding = DataBindingUtil.inflate(inflater, R.layout.base_recycler_view_fragment_yq, container, false);
        recyclerView = binding.listview;
        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
        mReq = getRequestObj();
        binding.loadingMaskView.setReloadListener(this);
        binding.listview.setListener(refreshListener);

        afterBindView();
        // Without lazy loading, the list loads as soon as the view is made; with it, it loads now
        // only if the fragment is already visible, and otherwise when setUserVisibleHint later
        // calls onLazyLoad.
        if (!lazyLoad) {
            request();
        } else if (lazyLoad && getUserVisibleHint()) {
            onLazyLoad();
        }
        return binding.getRoot();
    }

    @Override
    public void onReloadClick() {
        request();
    }

    public void request() {
        if (getHeaderRequestObj() != null && getHeaderResponseClz() != null) {
            requestHeader();
        } else {
            requestList();
        }
    }

    protected void requestHeader() {
        mHeaderReq = getHeaderRequestObj();
        request(mHeaderReq, getHeaderResponseClz());
    }

    public void requestList() {
        // mPage 2, for example, is sent as "2".
        mReq.setPageNumber(mPage + "");
        request(mReq, getResponseClz());
    }

    @Override
    protected void onResponse(Request req, Response response) {
        // Only responses to the current request objects are handled; all others are ignored.
        if (req == mHeaderReq) {
            handleForHeaderResponse(response);
        } else if (req == mReq) {
            handleForListResponse(response);
        }
    }

    private void handleForHeaderResponse(Response response) {
        onHeaderResponse(response);
        // The list is requested only after the header has succeeded.
        requestList();
    }

    private void handleForListResponse(Response response) {
        if (firstInit) {
            binding.loadingMaskView.showFinishLoad();
            firstInit = false;
        }
        List list = getResponseList(response);
        if (mPage == 1) {
            // If there is a header, page 1 is shown even when the list is empty, so header content
            // is not hidden behind the empty view.
            if ((list != null && list.size() != 0) || mHeaderReq != null || hasHeader) {
                binding.loadingMaskView.showFinishLoad();
                recyclerViewAdapter.resetItems(list);
            } else {
                binding.loadingMaskView.showListEmpty();
            }
        } else {
            recyclerViewAdapter.addItems(list);
        }
        recyclerView.onRefreshComplete(true);
        // Fewer than 10 items ends load-more: 4 items on page 2 call stopLoad.
        if (list == null || list.size() == 0 || list.size() < 10 || !needLoadingMore) {
            recyclerView.stopLoad();
        }
    }

    @Override
    protected void onFailure(Request req, String errorCode,
                             String errorMessage) {
        // This override does not call super.onFailure, so no toast is shown here and the loading
        // dialog is not closed.
        if (req == mHeaderReq) {
            handleForHeaderFailure(errorCode, errorMessage);
        } else if (req == mReq) {
            handleForListFailure();
        }
    }

    private void handleForHeaderFailure(String errorCode, String errorMessage) {
        // -99 puts the server message in the error tip, other codes show the default tip, and the
        // list is not requested.
        if ("-99".equals(errorCode)) {
            binding.loadingMaskView.showLoadErrorTip(errorMessage);
        } else {
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

    private void handleForListFailure() {
        // Before the first success, a failure shows the error tip with reload; later failures keep
        // the items already shown.
        if (firstInit) {
            binding.loadingMaskView.showLoadErrorTip();
        } else {
            if (mPage != 1) {
                // Undoes the increment from onLoading, so a failed page 4 is asked for again on
                // the next load-more.
                mPage--;
            }
            recyclerView.onRefreshComplete(false);
        }
    }

    public abstract Request getRequestObj();

    protected Request getHeaderRequestObj() {
        return null;
    }

    public abstract Class<? extends Response> getResponseClz();

    protected Class<? extends Response> getHeaderResponseClz() {
        return null;
    }

    public abstract List getResponseList(Response response);

    protected void onHeaderResponse(Response headerResponse) {

    }

    public void setNeedLoadingMore(boolean needLoadingMore) {
        this.needLoadingMore = needLoadingMore;
    }

    /**
     * 设置列表布局填充数据后,显示的布局或图片
     */
    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    protected void beforeBindView() {

    }

    protected void afterBindView() {

    }

    /**
     * 刷新重载列表
     */
    public void refresh() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getListView().getLayoutManager();
        // Scrolls to the top only with a LinearLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            llm.scrollToPositionWithOffset(0, 0);
        }
        recyclerView.autoRefresh();
        // Page 1 makes the response replace the items instead of adding to them.
        mPage = 1;
        request();
    }

    /**
     * 设置页面背景
     */
    public void setBackgroundColor(int colorId) {
        binding.listview.setBackgroundColor(getResources().getColor(colorId));
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onLazyLoad() {
        // super clears lazyLoad first, so this load runs only once.
        super.onLazyLoad();
        request();
    }
}
