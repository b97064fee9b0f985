/*
 * Inflates each row through DataBindingUtil, keeps the generated binding on the row's ViewHolder,
 * and on bind passes that binding and the item from getItem to setItem. Subclasses supply only the
 * layout id and how an item fills the binding.
 */
package cn.telvobex.support.view.swiperefresh;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A BaseRecyclerViewAdapter whose rows are one data-binding layout: each row is inflated from
 * getContentLayout() and its item handed to setItem.
 */
public abstract class BindingRecyclerViewAdapter<T, VDB extends ViewDataBinding> extends BaseRecyclerViewAdapter<T> {

    public BindingRecyclerViewAdapter(Context context) {
        super(context);
    }

    public abstract int getContentLayout();

    public abstract void setItem(VDB binding, T item);

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches rows itself; parent still supplies
        // the layout params.
        VDB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getContentLayout(), parent, false);
        ViewHolder<VDB> holder = new ViewHolder<>(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateItemViewHolder.
        // executePendingBindings applies the new values immediately, so a recycled row does not
        // briefly show its old item.
        VDB binding = ((ViewHolder<VDB>) holder).binding;
        setItem(binding, getItem(position));
        binding.executePendingBindings();
    }

    public static class ViewHolder<VDB> extends RecyclerView.ViewHolder {
        public VDB binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
