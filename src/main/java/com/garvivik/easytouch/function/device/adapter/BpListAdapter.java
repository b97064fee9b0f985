/*
 * Shows a list of BpVO records. Each row is inflated from bp_list_item with data binding, and the
 * record at its position is pushed into the binding. The base adapter holds the data set.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.BpListItemBinding;
import com.garvivik.easytouch.entity.device.BpVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class BpListAdapter extends BaseRecyclerViewAdapter<BpVO> {
    private View.OnClickListener testBtnClickListener;
    public BpListAdapter(Context context, View.OnClickListener testBtnClickListener) {
        super(context);
        this.testBtnClickListener=testBtnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's size parameters apply.
        BpListItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.bp_list_item,
                        parent,
                        false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        // The binding is kept on the holder so binding a row needs no view lookups.
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The record at this position is handed to the binding, and the layout's expressions fill
        // the row from it.
        BpVO vo=getDataSet().get(position);
        viewHolder.binding.setVo(vo);
        // Applies the values at once rather than on the next frame, so a recycled row is measured
        // with this record.
        viewHolder.binding.executePendingBindings();
    }

    public static class   ItemViewHolder extends RecyclerView.ViewHolder {
        private BpListItemBinding binding;
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
