/*
 * Abstract RecyclerView adapter over a list, with one header row at adapter position 0 and one
 * footer row at the last position. Data index i therefore sits at adapter position i + 1, and the
 * adapter count is the list size plus two. Subclasses supply item holders and binding through
 * onCreateItemViewHolder and onBindItemViewHolder, which receive indexes already shifted past the
 * header. The footer is a single ListFootView built in the constructor and handed back for every
 * footer request, and setFootStatus and hiddenFootStatus change that view directly without any
 * notify call. Each list mutator edits dataSet and then sends a notify call.
 */
package com.garvivik.easytouch.support.view.swiperefresh.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvivik.easytouch.support.view.swiperefresh.baseview.ListFootView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecylclerView 基类
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback type for position-based clicks; the adapter only stores it through the setter and
     * getter.
     */
    public interface OnRecyclerViewItemClickListener {
        void onRecyclerViewItemClick(int position);
    }

    /**
     * View type ids returned by getItemViewType; the span lookups also compare against TYPE_HEAD
     * and TYPE_FOOT to give those rows a full grid line.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOT = 1;
    public static final int TYPE_HEAD = 2;

    /**
     * Status codes accepted by setFootStatus; any other value leaves the footer unchanged.
     */
    public static final int FOOT_STATUS_LOADING = 0;
    public static final int FOOT_STATUS_FINISH = 1;
    public static final int FOOT_STATUS_ERROR = -1;
    public static final int FOOT_STATUS_HIDDEN = 2;

    /**
     * Built once in the constructor and returned for every footer request, so there is only ever
     * one footer view.
     */
    protected FootViewHolder footViewHolder;
    /**
     * Created on the first header request and reused afterwards.
     */
    protected HeadViewHolder headViewHolder;
    /**
     * Held by reference, not copied, so a caller's later edits to the same list show up after the
     * next notify.
     */
    protected List<T> dataSet;
    protected Context mContext;
    private OnRecyclerViewItemClickListener onRecyclerViewItemClickListener;

    public BaseRecyclerViewAdapter(Context mContext) {
        this(mContext, new ArrayList<T>());
    }

    public BaseRecyclerViewAdapter(Context mContext, List<T> listData) {
        this.mContext = mContext;
        this.dataSet = listData;
        ListFootView footView = new ListFootView(mContext);
        footViewHolder = new FootViewHolder(footView);
    }

    /**
     * Default header is a one-pixel-high placeholder built from the field context, so position 0
     * takes almost no space; subclasses can override it to supply a real header.
     */
    protected View getHeadView(Context mContext, ViewGroup parent){
        View v = new View(this.mContext);
        v.setLayoutParams(new FrameLayout.LayoutParams(0, 1));
        return v;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            if(headViewHolder == null) {
                View view = getHeadView(mContext, parent);
                headViewHolder = new HeadViewHolder(view);
            }
            return headViewHolder;
        }
        if (viewType == TYPE_FOOT) {
            return footViewHolder;
        }
        // The last parameter carries the view type even though the abstract method names it
        // position.
        return onCreateItemViewHolder(parent, viewType);
    }

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            return;
        }
        
        if (holder instanceof FootViewHolder) {
            showFoot((FootViewHolder) holder);
            return;
        }

        onBindItemViewHolder(holder, position - 1);
    }


    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    /**
     * 隐藏底部加载视图
     */
    public void hiddenFootStatus() {
        footViewHolder.mFootView.hideLoad();
    }

    /**
     * Maps each status code onto the matching ListFootView state method.
     */
    public void setFootStatus(int status) {
        if (status == FOOT_STATUS_LOADING) {
            footViewHolder.mFootView.showLoading();
        } else if (status == FOOT_STATUS_ERROR) {
            footViewHolder.mFootView.showLoadErrorTip();
        } else if (status == FOOT_STATUS_FINISH) {
            footViewHolder.mFootView.showFinishLoad();
        } else if (status == FOOT_STATUS_HIDDEN){
            footViewHolder.mFootView.hidden();
        }
    }

    private void showFoot(FootViewHolder holder) {

    }

    /**
     * With three items the count is 5: position 0 is the header, 4 is the footer, and 1 to 3 are
     * items. With an empty list, 0 is the header and 1 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }

        if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // The plus two covers the header and footer, so the count here is never below two.
        return dataSet.size() + 2;
    }

    /**
     * 清空所有item
     */
    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears first, then lets addItems do the notify; a null list still notifies so the view shows
     * an empty list.
     */
    public void resetItems(List<T> listData) {
        dataSet.clear();
        if (listData != null) {
            addItems(listData);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Removes the first element equal to item. The change is reported at the shifted adapter
     * position, e.g. data index 1 is reported as position 2.
     */
    public void removeItem(T item) {
        if (item == null) {
            return;
        }
        
        int index = getItemIndex(item);
        if(index == -1) {
            return;
        }
        
        dataSet.remove(index);
        notifyItemRemoved(index + 1);
        notifyItemRangeChanged(index + 1, dataSet.size() - index);
    }
    
    /**
     * Linear scan that calls equals on item, so item must be non-null; it returns the first
     * matching data index or -1.
     */
    public int getItemIndex(T item) {
        int index = -1;
        for(int i = 0; i < dataSet.size(); i++) {
            if(item.equals(dataSet.get(i))) {
                index = i;
                break;
            }
        }
        
        return index;
    }

    /**
     * A null list adds nothing but still triggers a full refresh.
     */
    public void addItems(List<T> listData) {
        if (listData != null) {
            dataSet.addAll(listData);
        }
        notifyDataSetChanged();
    }

    public void addItem(T t) {
        if (t != null) {
            dataSet.add(t);
        }
        notifyDataSetChanged();
    }

    /**
     * The position is a data index, not an adapter position; List.add throws when it is outside
     * zero to size.
     */
    public void addItem(int postion, T t) {
        if (t != null) {
            dataSet.add(postion, t);
        }
        notifyDataSetChanged();
    }

    /**
     * 
     * @param oldT 需要被替换的
     * @param newT 替换成这个
     */
    public void setItem(T oldT, T newT) {
        if (oldT == null) {
            return;
        }
        
        if (!dataSet.contains(oldT)) {
            if (newT != null) {
                dataSet.add(newT);
            }
            notifyDataSetChanged();
            return;
        }

        int size = dataSet.size();
        for (int i = 0; i < size; i++) {
            T t = dataSet.get(i);
            if(t.equals(oldT)) {
                if (newT != null) {
                    dataSet.set(i, newT);
                }
                notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * 根据index 得到item 的数据
     */
    public T getItem(final int index) {
        return dataSet.get(index);
    }

    /**
     * 获取item 的数据
     * 
     * @param index index-1
     */
    public T getListData(final int index) {
        return dataSet.get(index - 1);
    }

    /**
     * @return the list data size;
     */
    public int getListDataCount() {
        return dataSet.size();
    }

    /**
     * Wraps the shared ListFootView and exposes it as mFootView so status changes can reach it.
     */
    public static class FootViewHolder extends RecyclerView.ViewHolder {
        public TextView loadTv;
        public ProgressBar loadingPbar;
        public ListFootView mFootView;

        public FootViewHolder(ListFootView view) {
            super(view);
            this.mFootView = view;
        }
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        public View view;

        public HeadViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    /**
     * Swaps the list reference without notifying, so the caller must refresh the view afterwards.
     */
    public void setDataSet(List<T> dataSet) {
        this.dataSet = dataSet;
    }

    public FootViewHolder getFootViewHolder() {
        return footViewHolder;
    }

    public void setFootViewHolder(FootViewHolder footViewHolder) {
        this.footViewHolder = footViewHolder;
    }

    public OnRecyclerViewItemClickListener getOnRecyclerViewItemClickListener() {
        return onRecyclerViewItemClickListener;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener onRecyclerViewItemClickListener) {
        this.onRecyclerViewItemClickListener = onRecyclerViewItemClickListener;
    }
    
    /**
     * Sets the manager and, for a grid, gives header and footer rows the full span count while
     * items take one cell. The type is read from the list's current adapter at lookup time, so an
     * adapter must be set before layout.
     */
    public static void setLayoutManager(final RecyclerView listView, RecyclerView.LayoutManager manager) {
        listView.setLayoutManager(manager);
        if(manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = listView.getAdapter().getItemViewType(position);
                    if(type == TYPE_HEAD || type == TYPE_FOOT) {
                        return grid.getSpanCount();
                    }else {
                        return 1;
                    }
                }
            });
        }
    }


}
