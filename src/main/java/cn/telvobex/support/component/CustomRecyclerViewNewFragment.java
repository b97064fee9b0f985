/*
 * Base fragment for a paged, pull-to-refresh list whose list request is always a GET to one fixed
 * article-list path with page and pageSize parameters. An optional header request is also sent
 * through requestGet before the list. onCreateView inflates the layout, wires the adapter and
 * listeners from subclass hooks, and starts loading at once or, when lazyLoad is on, only if
 * already visible. Responses and failures are dispatched by the identity of the stored request
 * objects. mPage is shared state: refresh restarts at 1, load-more advances it, and a failed later
 * page steps it back.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.support.http.base.GetRequest;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import com.loopj.android.http.RequestParams;

import java.util.List;

public abstract class CustomRecyclerViewNewFragment<VDB extends ViewDataBinding> extends BaseFragment implements LoadingMaskView.OnReloadClickListener, SwipeRefreshRecyclerView.RefreshListener {

    protected VDB binding;

    protected BaseRecyclerViewAdapter recyclerViewAdapter;

    private boolean firstInit = true;
    private boolean needLoadingMore = true;
    private boolean hasHeader = false;// 自定义headerview 若不设置可能显示没有数据 一切以最终结果判断
    private boolean needHeader = false;

    private Request mHeaderReq;
    private Request mReq;
    protected int mPage = 1;
    private SwipeRefreshRecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        beforeBindView();
        // attachToRoot is false, and binding.getRoot() is returned for the framework to attach.
        binding = DataBindingUtil.inflate(inflater, setContent(), container, false);
        recyclerView = getListView(binding);
        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
        mReq = getRequestObj();
        getLoadingView(binding).setReloadListener(this);
        recyclerView.setListener(this);

        afterBindView();
        // With lazyLoad off, loading starts at once. With it on, loading starts here only when the
        // fragment is already visible to the user, and otherwise onLazyLoad below issues the
        // request.
        if (!lazyLoad) {
            request();
        } else if (lazyLoad && getUserVisibleHint()) {
            onLazyLoad();
        }

        return binding.getRoot();
    }


    public void request() {
        // Requests the header first only when both its request object and response class are
        // provided; its response then leads to the list request.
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
        // Advances before requesting. For example, after page 1 this asks for page 2.
        mPage++;
        requestList();
    }

    @Override
    public void onReloadClick() {
        request();
    }

    protected void requestHeader() {
        // Stored for identity matching in onResponse and onFailure. The hook is called again each
        // time, and the request is always sent through requestGet.
        mHeaderReq = getHeaderRequestObj();
        requestGet(mHeaderReq, getHeaderResponseClz());
    }

    public void requestList() {
        // A new RequestParams is built on every call and replaces the previous set, so only page
        // and pageSize are sent. pageSize 10 matches the threshold below that stops load-more.
        // getRequestObj must return a GetRequest, or the casts throw ClassCastException. The URL
        // is overwritten with the fixed path on every call.
        RequestParams requestParams = new RequestParams();
        requestParams.add("page", "" + mPage);
        requestParams.add("pageSize", "10");
        ((GetRequest) mReq).setUrl("/api/topic/article/list");
        ((GetRequest) mReq).setRequestParams(requestParams);
        requestGet(mReq, getResponseClz());
    }

    @Override
    protected void onResponse(Request request, Response response) {
        if (request == mHeaderReq) {
            handleForHeaderResponse(response);
        } else if (request == mReq) {
            handleForListResponse(response);
        }
    }

    private void handleForHeaderResponse(Response response) {
        onHeaderResponse(response);
        requestList();
    }

    private void handleForListResponse(Response response) {
        if (firstInit) {
            // Cleared only on the first list response, so the mask is dismissed once.
            getLoadingView(binding).showFinishLoad();
            firstInit = false;
        }
        List list = getResponseList(response);
        // On page 1, an empty or null list shows the empty mask only when no header request was
        // stored and hasHeader is false. Otherwise the items replace the adapter contents, and
        // later pages are appended.
        if (mPage == 1) {
            if ((list == null || list.size() == 0) && mHeaderReq == null && !hasHeader) {
                getLoadingView(binding).showListEmpty();
            } else {
                getLoadingView(binding).showFinishLoad();
                recyclerViewAdapter.resetItems(list);
            }
        } else {
            recyclerViewAdapter.addItems(list);
        }

        recyclerView.onRefreshComplete(true);

        // A page shorter than the 10 requested, for example 6 items, stops load-more.
        if (list == null || list.size() == 0 || list.size() < 10 || !needLoadingMore) {
            recyclerView.stopLoad();
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        super.onFailure(request, errorCode, errorMessage);

        if (request == mHeaderReq) {
            handleForHeaderFailure(errorCode, errorMessage);
        } else if (request == mReq) {
            handleForListFailure();
        }
    }

    private void handleForHeaderFailure(String errorCode, String errorMessage) {
        // Before the first list response, error code "-99" shows the message from the server;
        // any other code shows the generic tip. Afterwards, the current items stay.
        if (!firstInit) {
            recyclerView.onRefreshComplete(false);
        } else if ("-99".equals(errorCode)) {
            getLoadingView(binding).showLoadErrorTip(errorMessage);
        } else {
            getLoadingView(binding).showLoadErrorTip();
        }
    }

    private void handleForListFailure() {
        if (firstInit) {
            getLoadingView(binding).showLoadErrorTip();
        } else {
            // Steps the page back so the next load-more retries it. If page 2 fails, mPage returns
            // to 1 and onLoading asks for 2 again.
            if (mPage != 1) {
                mPage--;
            }

            recyclerView.onRefreshComplete(false);
        }
    }

    protected void onHeaderResponse(Response response) {
    }

    protected void beforeBindView() {
    }

    protected void afterBindView() {
    }

    public void setNeedLoadingMore(boolean needLoadingMore) {
        this.needLoadingMore = needLoadingMore;
    }

    public SwipeRefreshRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setBackgroundColor(int bgColor) {
        // bgColor is a color resource id resolved through getResources().
        getListView(binding).setBackgroundColor(getResources().getColor(bgColor));
    }

    protected Request getHeaderRequestObj() {
        return null;
    }

    protected Class<? extends Response> getHeaderResponseClz() {
        return null;
    }

    public abstract int setContent();

    public abstract SwipeRefreshRecyclerView getListView(VDB binding);

    public abstract LoadingMaskView getLoadingView(VDB viewDataBinding);

    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    public abstract Request getRequestObj();

    public abstract Class<? extends Response> getResponseClz();

    public abstract List getResponseList(Response response);

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void refresh() {
        // Scrolls to the top only for LinearLayoutManager and its subclasses. The page is reset
        // before request() so page 1 is fetched.
        RecyclerView.LayoutManager layoutManager = recyclerView.getListView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
        recyclerView.autoRefresh();
        mPage = 1;
        request();
    }

    @Override
    public void onLazyLoad() {
        // super runs first. The request then uses mPage unchanged.
        super.onLazyLoad();
        request();
    }

}
