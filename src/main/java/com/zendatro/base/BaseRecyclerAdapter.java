package com.zendatro.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a list of items whose rows are binding layouts.
 */
public abstract class BaseRecyclerAdapter<ITEM, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final LayoutInflater mInflater;
    private List<ITEM> mItems = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /** Inflates a row layout into a binding, not attached to the parent. */
    protected ViewDataBinding getViewDataBinding(@LayoutRes int layoutResId, ViewGroup parent) {
        return DataBindingUtil.inflate(mInflater, layoutResId, parent, false);
    }

    public ITEM getItem(int position) {
        return mItems.get(position);
    }

    public List<ITEM> getItems() {
        return mItems;
    }

    /** Shows these items instead; null shows none. */
    public void setItems(List<ITEM> items) {
        mItems = items == null ? new ArrayList<ITEM>() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
