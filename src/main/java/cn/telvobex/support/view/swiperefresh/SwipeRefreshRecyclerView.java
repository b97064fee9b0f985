/*
 * Wraps a RecyclerView in a pull-to-refresh layout and adds load-more on scroll. Pulling down
 * calls onRefresh, which re-arms loading and asks the RefreshListener to reload; scrolling down
 * near the end, or a list short enough to show every row, calls the listener's onLoading. The
 * caller reports each result through onRefreshComplete, which ends the pull animation and sets the
 * foot to loading or error, or calls stopLoad when no more data remains. The needLoad flag lets
 * each load-more fire once until a result re-arms it, and setAdapter must come before any refresh
 * because these methods use the adapter.
 */
package cn.telvobex.support.view.swiperefresh;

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

import cn.telvobex.garvivik.R;
import cn.telvobex.support.view.ptr.GarviVikRefreshLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SwipeRefreshRecyclerView extends GarviVikRefreshLayout implements ListFootView.OnReloadClickListener {

    private RecyclerView listView;//最底层的列表
    private Context context;
    private BaseRecyclerViewAdapter adapter;

    private boolean isGrid;

    /**
     * True while a load-more may fire; set by onRefresh and by a successful load-more result,
     * cleared when one fires or by stopLoad.
     */
    private boolean needLoad = false;
    private RefreshListener listener;

    /**
     * Counted from the end of the adapter's rows, foot included.
     */
    private int loadMoreThreshold = 3;


    public SwipeRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.SwipeRefreshRecyclerView, 0, 0);
        // Read before initView so addListView can choose a two-column grid or a vertical list.
        isGrid = arr.getBoolean(R.styleable.SwipeRefreshRecyclerView_isGrid, false);
        arr.recycle();
        initView();

    }

    /**
     * 顶部下拉刷新
     */
    private void initView() {
        addListView();

        PtrHandler handler = new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                System.out.println("MainActivity.checkCanDoRefresh");
                // Pulling is allowed only when the library's default check on the content view
                // allows it.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                System.out.println("MainActivity.onRefreshBegin");
                // Every pull that starts goes through the same onRefresh callers can call
                // directly.
                onRefresh();
            }
        };
        setPtrHandler(handler);

    }




    /**
     * The manager must be a LinearLayoutManager or a subclass, since the scroll listener and
     * checkListFull cast to it; the grid span lookup matches
     * BaseRecyclerViewAdapter.setLayoutManager.
     */
    public void setLayoutManager(RecyclerView.LayoutManager manager) {


        listView.setLayoutManager(manager);
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            //控制grid头部和尾部时满行的
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = listView.getAdapter().getItemViewType(position);
                    if (type == BaseRecyclerViewAdapter.TYPE_HEAD || type == BaseRecyclerViewAdapter.TYPE_FOOT) {
                        return grid.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    /**
     * 把最底下的列表添加到SwipeRefreshRecyclerView
     */
    private void addListView() {
        listView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.recycler_view, null);

        //设置控制方式为列表或网格
        if (isGrid) {
            listView.setLayoutManager(new GridLayoutManager(context, 2));
        } else {
            listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }

        listView.setItemAnimator(new DefaultItemAnimator());
        PtrFrameLayout.LayoutParams params = new PtrFrameLayout.LayoutParams(PtrFrameLayout.LayoutParams.MATCH_PARENT, PtrFrameLayout.LayoutParams.MATCH_PARENT);
        //把listView添加到Swipe
        addView(listView, params);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean isRefresh = isRefreshing();
                // Both built-in choices work here because GridLayoutManager extends
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int itemCount = listView.getLayoutManager().getItemCount();

                if (!isRefresh && needLoad) {//如果不是正在刷新的，可能有需要加载更多了
                    // With 10 data rows the count is 12, so once the last visible position reaches
                    // 9 while scrolling down, onLoading fires once and needLoad is cleared so
                    // further scrolling does not repeat it.
                    if (lastVisibleItem >= itemCount - loadMoreThreshold && dy > 0) {//滑到底部了，可以加载更多了
                        needLoad = false;//加载更多了，不能够继续加载更多了
                        if (listener != null) {
                            listener.onLoading();
                        }
                    }
                }
            }
        });

    }

    /**
     * 设置列表的适配器
     *
     * @param adapter
     */
    public void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        // A tap on the foot's error tip reaches onReloadClick through this.
        adapter.getFootViewHolder().mFootView.setOnFootClickListener(SwipeRefreshRecyclerView.this);
        if (adapter.getItemCount() == 0) {
            adapter.hiddenFootStatus();
        }
        listView.setAdapter(adapter);

    }

    /**
     * 开始下拉刷新动作
     */
    public void onRefresh() {
        // Clearing isFull lets checkListFull measure the new data again once the refresh result
        // arrives.
        needLoad = true;//开始正在刷新，需要进行加载更多的
        isFull = false;
        adapter.hiddenFootStatus();//把加载更多设为不可见
        if (listener != null) {
            listener.onRefresh();//回调方法给具体业务进行取数据更新适配器吧
        }

    }

    public RefreshListener getListener() {
        return listener;
    }

    /**
     * 设置刷新的回调方法在里面
     *
     * @param listener
     */
    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }


    /**
     * 具体更新完适配器后，会调该方法。判断该适配器的界面有没有充满，
     * 并更新脚布局的状态
     *
     * @param isSuccess 是否更新完适配器成功
     */
    public void onRefreshComplete(boolean isSuccess) {
        if (isSuccess) {
            checkListFull();//判断一下是否充满了ListView
        }
        //在该下拉刷新Swipe是否已经出现的，还是需要逐级去掉下拉刷新的框
        if (this.isRefreshing()) {
            this.refreshComplete();
            adapter.setFootStatus(BaseRecyclerViewAdapter.FOOT_STATUS_LOADING);
        } else if (isSuccess) {//如果是加载更多时pull上来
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
     * Marks the data as complete: scrolling no longer triggers load-more, and the foot shows
     * neither spinner nor text.
     */
    public void stopLoad() {
        needLoad = false;
        adapter.setFootStatus(BaseRecyclerViewAdapter.FOOT_STATUS_FINISH);

    }

    public interface RefreshListener {
        public void onRefresh();

        public void onLoading();
    }

    public RecyclerView getListView() {
        return listView;
    }

    private boolean isFull;

    public void clickOnRefreshedListFull() {
    }

    private void checkListFull() {
        // Once the list is found not to fit, isFull latches until onRefresh clears it, so later
        // load more updates skip the check.
        if (isFull) {
            return;
        }

        try {
            // The check runs 300 ms later on the main thread, after the list has had a chance to
            // lay out the new rows.
            Observable.timer(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long tick) throws Exception {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) listView.getLayoutManager();
                    //判断是否充满整个控件
                    if (needLoad &&
                            (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) &&
                            (layoutManager.findLastCompletelyVisibleItemPosition() == listView.getAdapter().getItemCount() - 1)) {
                        listener.onLoading();
                    } else {
                        isFull = true;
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
}
