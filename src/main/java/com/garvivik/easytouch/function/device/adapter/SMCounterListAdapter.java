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

/**
 * List of sleep-monitor records with total, deep and shallow values.
 */
public class SMCounterListAdapter extends BaseRecyclerViewAdapter<T9s4gSMListBean> {
    private StepCounterHeaderBinding headerBinding;

    public SMCounterListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        SmCounterListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sm_counter_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        T9s4gSMListBean vo = getDataSet().get(position);
        // The labels are written into the bean itself, so the layout shows them through the bound
        // fields. A total of 8 becomes "总：8".
        vo.setTotal("总：" + vo.getTotal());
        vo.setDepth("深：" + vo.getDepth());
        vo.setShallow("浅：" + vo.getShallow());
        // executePendingBindings applies the labelled values before the row is drawn.
        viewHolder.binding.setVo(vo);
        viewHolder.binding.executePendingBindings();

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private SmCounterListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
