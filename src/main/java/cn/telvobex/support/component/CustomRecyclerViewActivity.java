/*
 * Base activity for a paged, pull-to-refresh list fed by a network request, with an optional
 * header request before the list and an optional footer request after each list response. onCreate
 * binds the layout, wires the adapter and listeners from the subclass hooks and then starts
 * request(). Responses and failures return through onResponse and onFailure, which dispatch by the
 * identity of the stored request objects. The page counter mPage is shared: refresh resets it to
 * 1, load-more increments it, and a failed later page steps it back. firstInit decides between the
 * full-screen mask and the in-list refresh indicator.
 */
package cn.telvobex.support.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.telvobex.support.http.base.GetRequest;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

import java.util.List;

public abstract class CustomRecyclerViewActivity<VDB extends ViewDataBinding> extends BaseActivity implements LoadingMaskView.OnReloadClickListener, SwipeRefreshRecyclerView.RefreshListener {

    protected VDB binding;
    protected BaseRecyclerViewAdapter recyclerViewAdapter;

    /**
     * Stays true until the first list response arrives. Failures before that show the error mask
     * instead of only ending the refresh.
     */
    private boolean firstInit = true;
    /**
     * When false, every list response stops load-more, whatever the page size.
     */
    private boolean needLoadingMore = true;
    private boolean hasHeader = false;// 自定义headerview 若不设置可能显示没有数据 一切以最终结果判断
    private boolean needHeader = false;

    private Request mHeaderReq;
    private Request mFootReq;
    private Request mReq;
    /**
     * 1-based page number sent with the list request.
     */
    protected int mPage = 1;
    private SwipeRefreshRecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // beforeBindView runs before the layout is set. afterBindView runs only after the adapter,
        // listeners and toolbar are wired, so binding is non-null there. The first request goes
        // out last.
        beforeBindView();
        binding = DataBindingUtil.setContentView(this, setContent());
        recyclerView = getListView(binding);

        recyclerViewAdapter = getRecyclerAdapter();
        recyclerView.setAdapter(recyclerViewAdapter);
        mReq = getRequestObj();
        getLoadingView(binding).setReloadListener(this);
        recyclerView.setListener(this);
        setupToolbar(binding, true);
        afterBindView();

        request();
    }


    /**
     * Requests the header first when both a header request object and its response class are
     * given; the list is then requested from the header response. Otherwise the list is requested
     * directly, whether or not a footer is configured.
     */
    public void request() {
        if (getHeaderRequestObj() != null && getHeaderResponseClz() != null) {
            requestHeader();
        } else if (getFootRequestObj() != null && getFootResponseClz() != null) {
            requestList();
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
        // Advances before requesting. For example, after page 2 has loaded, this asks for page 3.
        mPage++;
        requestList();
    }

    @Override
    public void onReloadClick() {
        request();
    }

    protected void requestHeader() {
        // getHeaderRequestObj is called again on every request, and the result is stored so
        // onResponse can match it by identity.
        mHeaderReq = getHeaderRequestObj();
        if (mHeaderReq instanceof GetRequest) {
            requestGet(mHeaderReq, getHeaderResponseClz());
        } else {
            request(mHeaderReq, getHeaderResponseClz());
        }
    }

    protected void requestFoot() {
        // Skipped unless both the footer request and its response class are provided.
        if (getFootRequestObj() != null && getFootResponseClz() != null) {
            mFootReq = getFootRequestObj();
            if (mFootReq instanceof GetRequest) {
                requestGet(mFootReq, getFootResponseClz());
            } else {
                request(mFootReq, getFootResponseClz());
            }
        }
    }

    public void requestList() {
        // For GET requests the page is also set as the "page" parameter, on top of setPageNumber;
        // put replaces the previous page's value on the reused request.
        mReq.setPageNumber("" + mPage);

        if (mReq instanceof GetRequest) {
            ((GetRequest) mReq).getRequestParams().put("page", "" + mPage);
            requestGet(mReq, getResponseClz());
        } else {
            request(mReq, getResponseClz());
        }
    }

    /**
     * The identity comparison routes only the exact stored header and list objects. Responses for
     * any other request fall through without handling here.
     */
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
        // The footer request is issued on every list response, before the items are shown.
        requestFoot();

        if (firstInit) {
            getLoadingView(binding).showFinishLoad();
            firstInit = false;
        }

        List list = getResponseList(response);
        // On page 1, an empty or null list shows the empty mask only when no header request was
        // ever stored and hasHeader is false. Otherwise the items replace the adapter contents.
        // Later pages append.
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

        // A page with fewer than 10 items, for example 7, is treated as the last and stops
        // load-more.
        if (list == null || list.size() == 0 || list.size() < 10 || !needLoadingMore) {
            recyclerView.stopLoad();
        }
    }

    @Override
    protected void onFailure(Request request, String errorCode, String errorMessage) {
        // super runs first. Failures are then dispatched by request identity, the same way
        // responses are.
        super.onFailure(request, errorCode, errorMessage);

        if (request == mHeaderReq) {
            handleForHeaderFailure(errorCode, errorMessage);
        } else if (request == mReq) {
            handleForListFailure();
        }
    }

    private void handleForHeaderFailure(String errorCode, String errorMessage) {
        // Once the list has loaded, a failure only ends the refresh and the current items stay.
        if (!firstInit) {
            recyclerView.onRefreshComplete(false);
            return;
        }
        // errorMessage reaches the mask only for code "-99"; every other code shows the generic
        // tip.
        if ("-99".equals(errorCode)) {
            getLoadingView(binding).showLoadErrorTip(errorMessage);
        } else {
            getLoadingView(binding).showLoadErrorTip();
        }
    }

    private void handleForListFailure() {
        if (firstInit) {
            getLoadingView(binding).showLoadErrorTip();
        } else {

            // Steps the page back so the next load-more retries it. If page 3 fails, mPage returns
            // to 2 and onLoading asks for 3 again.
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
        // bgColor is a color resource id resolved through getResources(), not an ARGB value.
        getListView(binding).setBackgroundColor(getResources().getColor(bgColor));
    }

    protected Request getFootRequestObj() {
        return null;
    }

    protected Class<? extends Response> getFootResponseClz() {
        return null;
    }

    protected Request getHeaderRequestObj() {
        return null;
    }

    protected Class<? extends Response> getHeaderResponseClz() {
        return null;
    }

    public abstract int setContent();

    public abstract SwipeRefreshRecyclerView getListView(VDB binding);

    public abstract LoadingMaskView getLoadingView(VDB binding);

    public abstract BaseRecyclerViewAdapter getRecyclerAdapter();

    public abstract Request getRequestObj();

    public abstract Class<? extends Response> getResponseClz();

    public abstract List getResponseList(Response response);

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void refresh() {
        // Scrolls to the top only for LinearLayoutManager and its subclasses. The page is reset
        // before request() so that page 1 is fetched.
        RecyclerView.LayoutManager layoutManager = recyclerView.getListView().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
        }
        recyclerView.autoRefresh();
        mPage = 1;
        request();
    }
}
