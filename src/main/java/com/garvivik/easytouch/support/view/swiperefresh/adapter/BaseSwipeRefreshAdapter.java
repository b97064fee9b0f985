/*
 * List-backed BaseAdapter for ListView-style widgets; subclasses supply the row views. Positions
 * map straight onto list indexes with no header or footer offset. Every mutator except an
 * out-of-range remove ends with notifyDataSetChanged so attached views redraw.
 */
package com.garvivik.easytouch.support.view.swiperefresh.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSwipeRefreshAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> dataSet;

    public BaseSwipeRefreshAdapter(Context mContext) {
        this(mContext, new ArrayList<T>());
    }

    public BaseSwipeRefreshAdapter(Context mContext, List<T> dataSet) {
        this.mContext = mContext;
        this.dataSet = dataSet;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public T getItem(int position) {
        return dataSet.get(position);
    }

    /**
     * Clears, then relies on addItems to notify; a null list still notifies so the view empties.
     */
    public void resetItems(List<T> data) {
        dataSet.clear();
        if (data != null) {
            addItems(data);
        } else {
            notifyDataSetChanged();
        }
    }

    public void addItems(List<T> data) {
        if (data != null) {
            dataSet.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addItem(T t) {
        if (t != null) {
            dataSet.add(t);
        }
        notifyDataSetChanged();
    }

    public void addItem(int position, T t) {
        if (t != null) {
            dataSet.add(position, t);
        }
        notifyDataSetChanged();
    }
    
    /**
     * Clears, then adds the single item; a null item leaves the list empty but still notifies.
     */
    public void resetItem(T t) {
        dataSet.clear();
        addItem(t);
    }

    /**
     * An out-of-range position is ignored, with no change and no notify.
     */
    public void removeItem(int position) {
        if(position >=0 && position < dataSet.size()) {
            dataSet.remove(position);
            notifyDataSetChanged();
        }
    }

    public List<T> getDataSet() {
        return dataSet;
    }

    public void setDataSet(List<T> dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are inserted or removed.
        return position;
    }

}
