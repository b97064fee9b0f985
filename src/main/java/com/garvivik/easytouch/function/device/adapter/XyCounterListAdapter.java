/*
 * Shows a list of T9s4gXyBean items in RecyclerView rows using the xy_list_item data-binding
 * layout. BaseRecyclerViewAdapter supplies the data set and calls onCreateItemViewHolder and then
 * onBindItemViewHolder. The binding made at creation travels inside ItemViewHolder to each later
 * bind.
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
import com.garvivik.easytouch.databinding.XyListItemBinding;
import com.garvivik.easytouch.entity.device.T9s4gXyBean;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class XyCounterListAdapter extends BaseRecyclerViewAdapter<T9s4gXyBean> {
    private StepCounterHeaderBinding headerBinding;

    public XyCounterListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView can attach the row itself, while passing the
        // parent still applies the layout params from the XML.
        XyListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.xy_list_item, parent, false);
        ItemViewHolder holder =new ItemViewHolder(binding.getRoot());
        // The binding is kept on the holder so each bind reaches the views without looking them up
        // again.
        holder.binding =binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder=(ItemViewHolder)holder;
        T9s4gXyBean bean = getDataSet().get(position);
        // executePendingBindings applies the new bean at once rather than on the next frame, so a
        // recycled row does not briefly show the previous item's values.
        viewHolder.binding.setVo(bean);
        viewHolder.binding.executePendingBindings();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private XyListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
