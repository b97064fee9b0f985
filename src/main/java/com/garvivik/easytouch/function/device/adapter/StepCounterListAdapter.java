/*
 * Lists StepVO records in a RecyclerView through the shared BaseRecyclerViewAdapter, which holds
 * the data set. Each row is inflated from step_counter_list_item with data binding. Binding only
 * sets the record as the layout's vo variable, so the layout decides what a row shows.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.StepCounterHeaderBinding;
import com.garvivik.easytouch.databinding.StepCounterListItemBinding;
import com.garvivik.easytouch.entity.device.StepVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class StepCounterListAdapter extends BaseRecyclerViewAdapter<StepVO> {
    private StepCounterHeaderBinding headerBinding;

    public StepCounterListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        StepCounterListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.step_counter_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        // The holder keeps the binding, so later binds can reach its variables without looking
        // views up again.
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        StepVO vo = getDataSet().get(position);
        viewHolder.binding.setVo(vo);
        // Applying the binding now instead of on the next frame keeps recycled rows from briefly
        // showing old values.
        viewHolder.binding.executePendingBindings();

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private StepCounterListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
