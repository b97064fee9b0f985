/*
 * Adapts a list of data rows for a RecyclerView by placing them between one head row at position 0
 * and one foot row at the last position, so the adapter always reports two more rows than the data
 * holds. Subclasses create and bind only the data rows, and onBindItemViewHolder receives the data
 * index already shifted back by one. The default foot is a ListFootView built once in the
 * constructor and reused, and setFootStatus and hiddenFootStatus change its look directly. The
 * add, remove, reset and clear methods each notify the RecyclerView themselves.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView的适配器
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types from getItemViewType; a subclass that returns its own types for data rows must
     * avoid 1 and 2, which onCreateViewHolder and the grid span lookup treat as foot and head.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOT = 1;
    public static final int TYPE_HEAD = 2;


    /**
     * Sets the manager and, for a grid, makes the head and foot fill a whole row while each data
     * row takes one cell. The lookup asks the list's adapter for the type at each call, so an
     * adapter must be set before the grid lays out. With 3 spans, position 0 gets 3, each data row
     * gets 1, and the last position gets 3.
     */
    public static void setLayoutManager(final RecyclerView listView, RecyclerView.LayoutManager layoutManager) {
        listView.setLayoutManager(layoutManager);
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            //控制grid头部和尾部时满行的
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = listView.getAdapter().getItemViewType(position);
                    if (type == TYPE_HEAD || type == TYPE_FOOT) {
                        return grid.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }

    }

    protected Context mContext;
    /**
     * Data index i is shown at adapter position i + 1.
     */
    protected List<T> dataSet;
    /**
     * Returned for every default foot request, so the state set through setFootStatus stays on the
     * one view the list shows.
     */
    private FootViewHolder footViewHolder;
    private MyFootViewHolder myFootViewHolder;
    /**
     * When true, the foot row comes from getFootView instead of the shared ListFootView.
     */
    private boolean isShowMyFootView;
    private HeadViewHolder headViewHolder;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;


    public BaseRecyclerViewAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    /**
     * Starts with an empty list and takes the foot row from the subclass's getFootView.
     */
    public BaseRecyclerViewAdapter(Context context, boolean isShowMyFootView) {
        this(context, new ArrayList<T>());
        this.isShowMyFootView = isShowMyFootView;
    }


    /**
     * Keeps the passed list itself, so changes made through this adapter also change the caller's
     * list. The foot view is built here, so it exists before setAdapter looks it up.
     */
    public BaseRecyclerViewAdapter(Context context, List<T> dataSet) {
        mContext = context;
        this.dataSet = dataSet;
        ListFootView view = new ListFootView(context);
        footViewHolder = new FootViewHolder(view);

    }


    //占位的头部，把顶部撑开
    protected View getHeadView(Context context, ViewGroup parent) {
        // A zero-width, 1-pixel-high view keeps the head row present without showing anything; a
        // subclass can return its own view instead.
        View head = new View(mContext);
        head.setLayoutParams(new FrameLayout.LayoutParams(0, 1));
        return head;
    }

    //自定义脚布局
    protected View getFootView(Context context, ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The head holder is built on first request and then cached. A custom foot holder is built
        // again on each request, while the default foot always returns the holder made in the
        // constructor.
        if (viewType == TYPE_HEAD) {
            if (headViewHolder==null){
                headViewHolder = new HeadViewHolder(getHeadView(mContext, parent));
            }
            return headViewHolder;
        } else if (viewType == TYPE_FOOT) {
            if (isShowMyFootView) {
                myFootViewHolder = new MyFootViewHolder(getFootView(mContext, parent));
                return myFootViewHolder;
            }
            return footViewHolder;
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Head and foot rows bind no data; data rows get the data index, so adapter position 3
        // binds dataSet entry 2.
        if (holder instanceof HeadViewHolder || holder instanceof FootViewHolder||holder instanceof MyFootViewHolder) {
            if (holder instanceof FootViewHolder)
                showFoot((FootViewHolder) holder);
        } else {
            onBindItemViewHolder(holder, position - 1);
        }
    }

    private void showFoot(FootViewHolder holder) {

    }

    //每一项viewHolder的绑定，不包括头部和脚布局
    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);


    /**
     * States accepted by setFootStatus; any other value leaves the foot unchanged.
     */
    public static final int FOOT_STATUS_LOADING = 0;
    public static final int FOOT_STATUS_FINISH = 1;
    public static final int FOOT_STATUS_ERROR = -1;
    public static final int FOOT_STATUS_HIDDEN = 2;

    /**
     * Hides the whole foot and marks it hidden, so a later error tip stays hidden too until the
     * loading state clears the mark.
     */
    public void hiddenFootStatus() {
        footViewHolder.mFootView.hideLoad();
    }

    public void setFootStatus(int foot_status) {
        if (foot_status == FOOT_STATUS_LOADING) {

            footViewHolder.mFootView.showLoading();
        } else if (foot_status == FOOT_STATUS_ERROR) {

            footViewHolder.mFootView.showLoadErrorTip();
        } else if (foot_status == FOOT_STATUS_FINISH) {
            footViewHolder.mFootView.showFinishLoad();
        } else if (foot_status == FOOT_STATUS_HIDDEN) {
            footViewHolder.mFootView.hidden();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // With 3 data rows the count is 5: position 0 is the head, 4 is the foot, and 1 to 3 are
        // data rows.
        int len = getItemCount();

        if (position == 0) {
            return TYPE_HEAD;
        } else if (position == len - 1) {
            return TYPE_FOOT;
        } else {
            return TYPE_ITEM;
        }

    }

    @Override
    public int getItemCount() {
        // The two extra rows are the head and foot, so an empty data set still reports 2.
        return dataSet.size() + 2;
    }

    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * The notify comes from addItems when items is non-null, and from here otherwise.
     */
    public void resetItems(List<T> items) {
        dataSet.clear();
        if (items != null)
            addItems(items);
        else
            notifyDataSetChanged();
    }

    public void removeItem(T item) {
        if (item == null) {
            return;
        }

        int index = getItemIndex(item);
        if (index != -1) {
            dataSet.remove(index);
            // The data index is shifted by one for the head. The changed range runs from there to
            // the last data row so later rows rebind with their new positions.
            notifyItemRemoved(index + 1);
            // Removing data index 1 from 5 rows reports removal at position 2; with 4 rows left
            // the count is 6, so 6 - 1 - 2 = 3 rows change from position 2, ending at position 4.
            notifyItemRangeChanged(index + 1, getItemCount() - index - 2);
        }

    }

    /**
     * Returns the first index whose element equals the item, or -1; the item must not be null,
     * which removeItem checks first.
     */
    public int getItemIndex(T item) {
        for (int i = 0; i < dataSet.size(); i++) {

            if (item.equals(dataSet.get(i))) {
                return i;
            }
        }
        return -1;

    }

    /**
     * Appends all items and redraws the whole list; a null list adds nothing but still notifies.
     */
    public void addItems(List<T> items) {
        if (items != null) {
            dataSet.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * A null item adds nothing but the list is still notified.
     */
    public void addItem(T item) {
        if (item != null) {
            dataSet.add(item);
        }
        notifyDataSetChanged();
    }


    /**
     * Takes a data index, unlike getListData, which takes an adapter position and subtracts one
     * for the head.
     */
    public T getItem(int position) {
        return dataSet.get(position);
    }

    public T getListData(int position) {
        return dataSet.get(position - 1);
    }

    public int getListDataCount() {
        return dataSet.size();
    }

    /**
     * Returns the live list, so changes made through it are not reported to the RecyclerView.
     */
    public List<T> getDataSet() {
        return dataSet;
    }

    /**
     * Replaces the list without notifying; notifyDataSetChanged is needed afterwards for the
     * change to show.
     */
    public void setDataSet(List<T> dataSet) {
        this.dataSet = dataSet;
    }

    public FootViewHolder getFootViewHolder() {
        return footViewHolder;
    }

    /**
     * setFootStatus and hiddenFootStatus act on whichever holder is set here, and
     * onCreateViewHolder returns it for the default foot.
     */
    public void setFootViewHolder(FootViewHolder footViewHolder) {
        this.footViewHolder = footViewHolder;
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public HeadViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar loadingPbar;
        public TextView loadTv;
        /**
         * Every foot state call reaches the view through this field.
         */
        public ListFootView mFootView;

        public FootViewHolder(ListFootView itemView) {
            super(itemView);
            this.mFootView = itemView;
        }
    }

    public static class MyFootViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar loadingPbar;
        public TextView loadTv;
        public View mFootView;

        public MyFootViewHolder(View itemView) {
            super(itemView);
            this.mFootView = itemView;
        }
    }


    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }

    public interface OnRecyclerViewItemClickListener {
        public void onRecyclerViewItemClick(final int position);
    }

}
