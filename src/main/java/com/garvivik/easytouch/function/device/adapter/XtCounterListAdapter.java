/*
 * Lists T9s4gXtBean records in a RecyclerView through the shared BaseRecyclerViewAdapter, which
 * holds the data set. Rows are inflated from xt_list_item with data binding. Each bind only sets
 * the record as the layout's vo variable and leaves all text formatting to that layout.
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
import com.garvivik.easytouch.databinding.XtListItemBinding;
import com.garvivik.easytouch.entity.device.T9s4gXtBean;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class XtCounterListAdapter extends BaseRecyclerViewAdapter<T9s4gXtBean> {
    private StepCounterHeaderBinding headerBinding;

    public XtCounterListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The generated binding's root becomes the holder's itemView, and the holder keeps the
        // binding for later binds.
        XtListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.xt_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        T9s4gXtBean vo = getDataSet().get(position);
        viewHolder.binding.setVo(vo);
        // executePendingBindings pushes the values now, so a reused row shows its new record at
        // once.
        viewHolder.binding.executePendingBindings();

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private XtListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
