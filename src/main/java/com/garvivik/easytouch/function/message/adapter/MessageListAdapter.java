/*
 * Adapts MessageVO items to rows of the message_list_item layout for the shared recycler base
 * class. Each row's data-binding object is created together with its view holder and kept on it.
 * Binding a position then only hands that holder the item at the same index of the base class's
 * data set.
 */
package com.garvivik.easytouch.function.message.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.MessageListItemBinding;
import com.garvivik.easytouch.entity.message.MessageVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class MessageListAdapter extends BaseRecyclerViewAdapter<MessageVO> {

    public MessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        MessageListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        MessageVO vo = getDataSet().get(position);
        itemHolder.binding.setVo(vo);
        // Applies the bound values at once instead of on the next frame, so a recycled row does
        // not briefly show the previous item.
        itemHolder.binding.executePendingBindings();
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {


        private MessageListItemBinding binding;


        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
