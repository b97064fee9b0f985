/*
 * Lists T9s4gSMListBean entries, each row showing a total, a depth and a shallow count, through
 * the shared BaseRecyclerViewAdapter that holds the data set. Rows are inflated from
 * sm_counter_list_item with data binding. The holder keeps the binding, so each bind can set vo
 * and then write the labelled counts onto its text views.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.SmCounterListItemBinding;
import com.garvivik.easytouch.databinding.StepCounterHeaderBinding;
import com.garvivik.easytouch.entity.device.T9s4gSMListBean;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class SMCounterListAdapter extends BaseRecyclerViewAdapter<T9s4gSMListBean> {
    private StepCounterHeaderBinding headerBinding;

    public SMCounterListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil returns the generated binding, and its root becomes
        // the holder's itemView.
        SmCounterListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sm_counter_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder only ever returns ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        T9s4gSMListBean vo = getDataSet().get(position);
        // executePendingBindings applies the bean's values, then the labels are put in front on
        // the views, not in the bean, so a row bound again keeps one label. A total of 8 shows
        // "总：8".
        viewHolder.binding.setVo(vo);
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.totalTv.setText("总：" + vo.getTotal());
        viewHolder.binding.depthTv.setText("深：" + vo.getDepth());
        viewHolder.binding.shallowTv.setText("浅：" + vo.getShallow());

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private SmCounterListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
