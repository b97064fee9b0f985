/*
 * Shows a list of Fence4LPVO rows in a RecyclerView through the shared BaseRecyclerViewAdapter,
 * which holds the data set read with getDataSet(). Each row is inflated from fence_list_item
 * through data binding, and the row's fence object is bound as its vo variable. Taps are passed
 * out to the caller: the delete icon (imageView24) goes to the delete listener and the whole row
 * container goes to the click listener, and each receives the bound Fence4LPVO.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.FenceListItemBinding;
import com.garvivik.easytouch.entity.device.Fence4LPVO;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class FenceListAdapter extends BaseRecyclerViewAdapter<Fence4LPVO> {

    private OnItemClickListener<Fence4LPVO> onItemDelListener;
    private View.OnClickListener unBindListener;
    private OnItemClickListener<Fence4LPVO> onItemClickListener;

    /**
     * Both listeners are called without a null check when a row is tapped, so callers must pass
     * non-null ones.
     */
    public FenceListAdapter(Context context, OnItemClickListener<Fence4LPVO> onItemClickListener, OnItemClickListener<Fence4LPVO> onItemDelListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        this.onItemDelListener = onItemDelListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        FenceListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.fence_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final Fence4LPVO deviceVO = getDataSet().get(position);

        // New listeners are set on every bind, so a recycled row reports the object now at its
        // position and not the one it first showed.
        viewHolder.binding.imageView24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDelListener.onClick(deviceVO);
            }
        });

        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(deviceVO);
            }
        });

        viewHolder.binding.setVo(deviceVO);
        // executePendingBindings applies the vo now instead of on the next frame, so a recycled
        // row never shows the previous object's values.
        viewHolder.binding.executePendingBindings();

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private FenceListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
