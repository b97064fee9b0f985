/*
 * Shows a list of BsVO records. Each row is inflated from bs_list_item through data binding and
 * filled from the record at its position, while the base adapter owns the data set.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.BsListItemBinding;
import com.garvivik.easytouch.entity.device.BsVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class BsListAdapter extends BaseRecyclerViewAdapter<BsVO> {
    private View.OnClickListener testBtnClickListener;
    public BsListAdapter(Context context, View.OnClickListener testBtnClickListener) {
        super(context);
        this.testBtnClickListener=testBtnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToParent stays false since RecyclerView attaches the row itself; parent is given
        // so the layout's size parameters are honoured.
        BsListItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.bs_list_item,
                        parent,
                        false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        // Storing the binding on the holder saves view lookups on every bind.
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // The binding takes the whole record, and the layout decides which of its fields appear in
        // the row.
        BsVO vo=getDataSet().get(position);
        viewHolder.binding.setVo(vo);
        // Executes the pending bindings now so a recycled row does not show the previous record
        // for a frame.
        viewHolder.binding.executePendingBindings();
    }

    public static class   ItemViewHolder extends RecyclerView.ViewHolder {
        private BsListItemBinding binding;
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
