/*
 * Pull-to-refresh container that inflates a RecyclerView as its content, drives a
 * BaseRecyclerViewAdapter footer, and reports refresh and load-more requests to a RefreshListener.
 * A pull runs onRefresh, which arms needLoad, resets isFull, hides the footer and calls
 * listener.onRefresh. The caller then reports onRefreshComplete with the result; that ends the
 * pull animation, sets the footer state and, on success, may request more data if every row fits
 * on screen. Scrolling down near the end while needLoad is set clears the flag and calls
 * onLoading. The caller answers with onRefreshComplete again, or with stopLoad when nothing
 * remains. setAdapter must come before any of these, since they use the adapter.
 */
package com.garvivik.easytouch.support.view.swiperefresh.baseview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.ptr.GarviVikRefreshLayout;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SwipeRefreshRecyclerView extends GarviVikRefreshLayout implements ListFootView.OnReloadClickListener {

    public interface RefreshListener {
        void onLoading();

        void onRefresh();
    }

    private Context context;
    private RecyclerView listView;
    private BaseRecyclerViewAdapter adapter;
    /**
     * Read from attribute index 0 of the styleable; true gives a two-column grid, otherwise a
     * vertical list.
     */
    private boolean isGrid;

    private RefreshListener listener;

    /**
     * Gate for load-more. It is set by onRefresh and by a successful completion outside a pull,
     * and cleared when a load is requested or by stopLoad.
     */
    private boolean needLoad = false;
    /**
     * Once true, checkListFull does nothing until the next pull resets it.
     */
    private boolean isFull;
    /**
     * Rows from the end that trigger loading, e.g. 20 items give a count of 22, so a load is
     * requested once the last visible position reaches 19.
     */
    private int loadMoreThreshold = 3;

    public SwipeRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshRecyclerView, 0, 0);
        isGrid = array.getBoolean(0, false);
        array.recycle();
        initView();
    }

    private void initView() {
        addListView();
        setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                Log.e("RefreshRecyclerView", "onRefreshBegin....");
                onRefresh();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                Log.e("RefreshRecyclerView", "checkCanDoRefresh....");
                // Lets the pull start only when the library's default check finds the content
                // cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

        });
    }
    
    /**
     * Same span setup as the adapter's static helper: header and footer rows span the whole grid
     * line.
     */
    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        listView.setLayoutManager(manager);
        if(manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = listView.getAdapter().getItemViewType(position);
                    if(type == BaseRecyclerViewAdapter.TYPE_HEAD || type == BaseRecyclerViewAdapter.TYPE_FOOT) {
                        return grid.getSpanCount();
                    }else {
                        return 1;
                    }
                }
            });
        }
    }

    private void addListView() {
        // Inflated with no parent, so layout params come from the addView call below instead.
        listView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.recycler_view, null);
        if (isGrid) {
            // The scroll listener and checkListFull cast the manager to LinearLayoutManager;
            // GridLayoutManager is a subclass, so both choices here satisfy that.
            listView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
        listView.setItemAnimator(new DefaultItemAnimator());

        PtrFrameLayout.LayoutParams params = new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT,
                PtrFrameLayout.LayoutParams.MATCH_PARENT);
        addView(listView, params);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean isRefresh = isRefreshing();
                int lastVisibleItem =
                        ((LinearLayoutManager) listView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = listView.getLayoutManager().getItemCount();

                Log.e("Test", "isRefresh====" + isRefresh + " needLoad=" + needLoad + " lastVisibleItem >= totalItemCount - loadMoreThreshold="
                        + (lastVisibleItem >= totalItemCount - loadMoreThreshold));
                // Only downward scrolls count. needLoad is cleared before calling out so further
                // scroll events don't repeat the request.
                if (!isRefresh && needLoad && lastVisibleItem >= totalItemCount - loadMoreThreshold) {
                    if (dy > 0) {
                        needLoad = false;
                        // 在这里进行反馈到页面的加载视图
                        if (listener != null) {
                            listener.onLoading();
                        }
                    }
                }
            }
        });
    }

    public void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        // The adapter's footer reports error-tip taps back to this view's onReloadClick.
        this.adapter.getFootViewHolder().mFootView.setOnFootClickListener(this);
        if (adapter.getItemCount() == 0) {
            adapter.hiddenFootStatus();
        }
        listView.setAdapter(adapter);
    }

    /**
     * During a pull, success shows the loading footer and keeps needLoad as onRefresh set it,
     * while failure shows the error tip. Outside a pull, a load-more result re-arms needLoad on
     * success; failure leaves it cleared, so only a tap on the error tip reloads.
     */
    public void onRefreshComplete(boolean isSuccess) {
        if (isSuccess) {
            checkListFull();
        }
        if (isRefreshing()) {
            refreshComplete();
            if (isSuccess) {
                adapter.setFootStatus(BaseRecyclerViewAdapter.FOOT_STATUS_LOADING);
            } else {
                adapter.setFootStatus(BaseRecyclerViewAdapter.FOOT_STATUS_ERROR);
            }
        } else if (isSuccess) {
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
     * Ends paging: scrolling no longer triggers loads, and the footer switches to the finished
     * look.
     */
    public void stopLoad() {
        needLoad = false;
        adapter.setFootStatus(BaseRecyclerViewAdapter.FOOT_STATUS_FINISH);
    }

    public void onRefresh() {
        needLoad = true;
        isFull = false;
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

    public void clickOnRefreshedListFull() {
    }

    /**
     * After 300ms on the main thread, the task checks whether needLoad is set and both the first
     * and the last adapter positions are fully visible, meaning every row including header and
     * footer is on screen. In that case it calls onLoading to fill the screen; otherwise it sets
     * isFull so later successes skip the check.
     */
    private void checkListFull() {
        if (isFull) {
            return;
        }
        // 这里不能同步获取，不能综合处理数据后再反馈给界面，应为请求数据要显示lisview下面的加载更多的view，如果这个view不显示，可能会出现两次有刷新
        try {
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
                            if (!needLoad || layoutManager.findFirstCompletelyVisibleItemPosition() != 0 ||
                                    layoutManager.findLastCompletelyVisibleItemPosition() != listView.getAdapter().getItemCount() - 1) {
                                isFull = true;
                            } else {
                                listener.onLoading();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public RecyclerView getListView() {
        return listView;
    }
}
