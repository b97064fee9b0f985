/*
 * Puts a RecyclerView inside the refresh layout and drives paging through a RefreshListener.
 * onRefresh resets the footer and forwards to the listener. Scrolling near the end, or a list too
 * short to fill the screen, calls onLoading. The caller reports each result through
 * onRefreshComplete or stopLoad, which set the adapter's footer status. setAdapter must be called
 * before onRefresh, onRefreshComplete or stopLoad, because they use adapter without a null check.
 * The scroll check and checkListFull cast the layout manager to LinearLayoutManager, which
 * GridLayoutManager extends.
 */
package cn.telvobex.support.view.ptr;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;
import cn.telvobex.support.view.swiperefresh.ListFootView;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Refreshable RecyclerView with load-more paging. needLoad gates paging: it is re-armed by
 * onRefresh and by onRefreshComplete(true) when not refreshing, and cleared once a load is
 * requested, by stopLoad, or by onRefreshComplete(false).
 */
public class PtrRefreshRecyclerView extends GarviVikRefreshLayout implements
        SwipeRefreshLayout.OnRefreshListener,
        ListFootView.OnReloadClickListener {

    private RecyclerView listView;
    private RefreshListener listener;
    private boolean needLoad = false;
    /**
     * Loading starts once the last visible position is within this many items of the end: with 20
     * items, at position 17 or later.
     */
    private int loadMoreThreshold = 3;
    private BaseRecyclerViewAdapter adapter;
    private Context context;
    private boolean isGrid;


    public PtrRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stored before initView, because addListView inflates and builds layout managers with it.
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshRecyclerView, 0, 0);
        // With the one-argument constructor attrs is null, so the default false applies and a
        // linear list is used.
        isGrid = a.getBoolean(R.styleable.SwipeRefreshRecyclerView_isGrid, false);
        a.recycle();
        initView();
    }

    public PtrRefreshRecyclerView(Context context) {
        this(context, null);
    }

    private void initView() {
        addListView();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        listView.setLayoutManager(manager);
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // The type is looked up from the current adapter on every call, so an adapter
                    // must be set before the grid lays out.
                    int itemType = listView.getAdapter().getItemViewType(i);
                    // header and footer rows span the full width
                    if (itemType == BaseRecyclerViewAdapter.TYPE_HEAD || itemType == BaseRecyclerViewAdapter.TYPE_FOOT) {
                        return grid.getSpanCount();
                    }
                    // Ordinary items take one span, so with two spans they sit two per row.
                    return 1;
                }
            });
        }
    }

    private void addListView() {
        // Inflated without a parent; its size comes from the MATCH_PARENT params given to addView
        // below.
        listView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.recycler_view, null);
        if (isGrid) {
            listView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        listView.setItemAnimator(new DefaultItemAnimator());
        PtrFrameLayout.LayoutParams layoutParams = new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.MATCH_PARENT);
        this.addView(listView, layoutParams);

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean isRefreshing = isRefreshing();
                int lastVisiablePosition = ((LinearLayoutManager) listView.getLayoutManager()).findLastVisibleItemPosition();
                int itemCount = listView.getLayoutManager().getItemCount();
                // All four conditions must hold, and dy > 0 limits this to downward scrolling.
                // With 20 items, last visible 17 and dy 12, the load fires once.
                if (!isRefreshing && needLoad && lastVisiablePosition >= (itemCount - loadMoreThreshold) && dy > 0) {
                    // Cleared before notifying so later scroll events do not request the same page
                    // again until needLoad is re-armed.
                    needLoad = false;
                    if (listener != null) {
                        listener.onLoading();
                    }
                }
            }
        });
    }

    /**
     * Registers this view as the footer's reload-click listener; an adapter that starts empty has
     * its footer hidden.
     */
    public void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        adapter.getFootViewHolder().mFootView.setOnFootClickListener(this);
        if (adapter.getItemCount() == 0) {
            adapter.hiddenFootStatus();
        }

        listView.setAdapter(this.adapter);
    }

    public void onRefreshComplete(boolean canLoadMore) {
        if (canLoadMore) {
            // Scheduled first, but its check runs at least 30ms later on the main thread, so it
            // sees needLoad as set by the branches below.
            checkListFull();
        }
        // While refreshing, this reports a refresh result; otherwise it reports the result of a
        // load-more request.
        if (isRefreshing()) {
            this.refreshComplete();
            if (!canLoadMore) {
                needLoad = false;
            }
            adapter.setFootStatus(canLoadMore ? BaseRecyclerViewAdapter.FOOT_STATUS_LOADING : BaseRecyclerViewAdapter.FOOT_STATUS_ERROR);
        } else if (canLoadMore) {
            needLoad = true;
            adapter.setFootStatus(BaseRecyclerViewAdapter.FOOT_STATUS_LOADING);
        } else {
            adapter.setFootStatus(BaseRecyclerViewAdapter.FOOT_STATUS_ERROR);
        }
    }

    @Override
    public void onReloadClick() {
        Log.d("dd", "dianji ");
        if (listener != null) {
            listener.onLoading();
        }
    }

    /**
     * Marks the end of paging: no scroll can request more until onRefresh or
     * onRefreshComplete(true) re-arms needLoad.
     */
    public void stopLoad() {
        needLoad = false;
        adapter.setFootStatus(BaseRecyclerViewAdapter.FOOT_STATUS_FINISH);
    }

    @Override
    public void onRefresh() {
        // A new refresh re-arms paging and hides the footer until the result arrives.
        needLoad = true;
        adapter.hiddenFootStatus();
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public RefreshListener getListener() {
        return listener;
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public interface RefreshListener {

        void onLoading();

        void onRefresh();
    }

    /**
     * Waits 30ms so the list can lay out the new items, then checks on the main thread. The list
     * counts as not full when position 0 and the last adapter position are both completely
     * visible; for example, with 5 items, positions 0 to 4 all on screen.
     */
    private void checkListFull() {
        Observable.timer(30, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LinearLayoutManager manager = (LinearLayoutManager) listView.getLayoutManager();

                        int findFirstCompletelyVisibleItemPosition = manager.findFirstCompletelyVisibleItemPosition();

                        int findLastCompletelyVisibleItemPosition = manager.findLastCompletelyVisibleItemPosition();

                        if (needLoad && findFirstCompletelyVisibleItemPosition == 0 && findLastCompletelyVisibleItemPosition == (listView.getAdapter().getItemCount() - 1)) { // 假如列表填不满一屏幕，需要自动加载下一页
                            listener.onLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    public RecyclerView getListView() {
        return listView;
    }

    public void clickOnRefreshedListFull() {
    }
}
