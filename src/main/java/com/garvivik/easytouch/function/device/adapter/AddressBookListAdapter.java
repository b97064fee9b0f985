/*
 * Adapter for address book entries. Each row binds one AddressBookVO through data binding and
 * loads a round avatar picked from the entry's person name. A tap on the row's delete icon goes to
 * the delete listener given to the constructor.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.talk.utils.RelationUtil;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.AddressBookListItemBinding;
import com.garvivik.easytouch.entity.device.AddressBookVO;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class AddressBookListAdapter extends BaseRecyclerViewAdapter<AddressBookVO> {
    private OnItemClickListener<AddressBookVO> onItemClickListener;
    private OnItemClickListener<AddressBookVO> onItemDelListener;
    private View.OnClickListener unBindListener;
    /**
     * The delete listener is called without a null check, so it must be non-null if rows with a
     * delete icon can be tapped.
     */
    public AddressBookListAdapter(Context context, OnItemClickListener<AddressBookVO> onItemClickListener, OnItemClickListener<AddressBookVO> onItemDelListener) {
        super(context);
        this.onItemClickListener=onItemClickListener;
        this.onItemDelListener=onItemDelListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AddressBookListItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.address_book_list_item,
                        parent,
                        false);
        // Holding the binding on the holder lets onBindItemViewHolder reach the row's views
        // directly.
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        // This is final so the click listener can capture it. Because the listener is replaced on
        // every bind, a recycled row passes the entry it currently shows.
        final AddressBookVO deviceVO=getDataSet().get(position);
        viewHolder.binding.imageView24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDelListener.onClick(deviceVO);
            }
        });
        // The avatar image comes from RelationUtil's head for person_name and is loaded as a
        // circle by MyImageLoader. It is set directly on the view, outside the data binding.
        MyImageLoader.loadCircleImage(viewHolder.binding.imageView34, RelationUtil.getInstance().getRelationHead(deviceVO.getPerson_name()));
        viewHolder.binding.setVo(deviceVO);
        // Forces the binding to apply now so a recycled row does not briefly show the previous
        // entry.
        viewHolder.binding.executePendingBindings();
    }

    public static class   ItemViewHolder extends RecyclerView.ViewHolder {
        private AddressBookListItemBinding binding;
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

}
