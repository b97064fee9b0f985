/*
 * Activity base for a paged, pull-to-refresh list with an optional header request. onCreate binds
 * the layout and gets the adapter and the list request from the subclass, then calls request().
 * request sends the header first if the subclass supplies both its request and its response class,
 * and a successful header response then triggers the list request. List responses fill or extend
 * the adapter depending on mPage, and the same request object is reused with its page number
 * rewritten. The loading mask shows the first load, an empty list and error states.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.BaseRecyclerViewActivityYqBinding;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewActivity extends BaseActivity
        implements
        LoadingMaskView.OnReloadClickListener, SwipeRefreshRecyclerView.RefreshListener {

    public BaseRecyclerViewActivityYqBinding binding;
    protected BaseRecyclerViewAdapter recyclerViewAdapter;
    private boolean firstInit = true;
    /**
     * 1-based page of the list; load-more raises it, and a failed load-more lowers it again.
     */
    protected int mPage = 1;
    /**
     * Taken once in onCreate and reused for every page.
     */
    private Request mReq;
    private Request mHeaderReq;
    private SwipeRefreshRecyclerView recyclerView;
    private boolean needLoadingMore = true;
    private boolean hasHeader = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so binding is still null at this point.
        beforeBindView();
        binding = DataBindingUtil.setContentView(this, R.layout.base_recycler_view_activity_yq);
        recyclerView = binding.listview;
        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
        mReq = getRequestObj();
        binding.loadingMaskView.setReloadListener(this);
        binding.listview.setListener(this);
        setupToolbar(binding, true);
        afterBindView();

        // Comes last, so binding, adapter and mReq all exist before any response arrives.
        request();
    }

    public void request() {
        if (getHeaderRequestObj() != null && getHeaderResponseClz() != null) {
            requestHeader();
        } else {
            requestList();
        }
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        request();
    }

    @Override
    public void onLoading() {
        // Load-more asks only for the list; the header is not loaded again.
        mPage++;
        requestList();
    }

    @Override
    public void onReloadClick() {
        request();
    }

    protected void requestHeader() {
        mHeaderReq = getHeaderRequestObj();
        request(mHeaderReq, getHeaderResponseClz());
    }

    public void requestList() {
        // The page number is sent as a string: mPage 3 gives "3".
        mReq.setPageNumber(mPage + "");
        request(mReq, getResponseClz());
    }

    @Override
    protected void onResponse(Request req, Response response) {
        // Responses are matched by reference to the current request objects; a response to any
        // other request is ignored here.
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
            // If there is a header, page 1 keeps the list shown even when it is empty, so header
            // content is not hidden behind the empty view.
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
        // A page of fewer than 10 items is treated as the last one: 7 items on page 3 stop
        // load-more, and so does setNeedLoadingMore(false).
        if (list == null || list.size() == 0 || list.size() < 10 || !needLoadingMore) {
            recyclerView.stopLoad();
        }
    }


    @Override
    protected void onFailure(Request req, String errorCode,
                             String errorMessage) {
        // super shows the toast and closes the loading dialog before the list state is handled.
        super.onFailure(req, errorCode, errorMessage);
        if (req == mHeaderReq) {
            handleForHeaderFailure(errorCode, errorMessage);
        } else if (req == mReq) {
            handleForListFailure();
        }
    }

    private void handleForHeaderFailure(String errorCode, String errorMessage) {
        // For -99 the server message is shown in the error tip; after a header failure the list is
        // not requested.
        if ("-99".equals(errorCode)) {
            binding.loadingMaskView.showLoadErrorTip(errorMessage);
        } else {
            binding.loadingMaskView.showLoadErrorTip();
        }
    }

    private void handleForListFailure() {
        // Before the first success, a failure shows the error tip with reload; after it, the list
        // keeps its items.
        if (firstInit) {
            binding.loadingMaskView.showLoadErrorTip();
        } else {
            if (mPage != 1) {
                // Undoes the increment from onLoading: a failed page 3 sets mPage back to 2, so
                // the next load-more asks for page 3 again.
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

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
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
     * 设置页面背景
     */
    public void setBackgroundColor(int colorId) {
        binding.listview.setBackgroundColor(getResources().getColor(colorId));
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    /**
     * 刷新重载列表
     */
    public void refresh() {
        // Scrolls to the top only with a LinearLayoutManager; other layout managers keep their
        // position.
        RecyclerView.LayoutManager layoutManager = recyclerView.getListView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            llm.scrollToPositionWithOffset(0, 0);
        }
        recyclerView.autoRefresh();
        // Resetting to page 1 makes the response replace the items rather than add to them.
        mPage = 1;
        request();
    }
}
