/*
 * Renders a list of UserPhotoBean items as photo_list_item rows through data binding, with no
 * click handling. Each view holder keeps its generated binding, so binding a row only swaps the
 * item it shows.
 */
package com.garvivik.easytouch.function.userinfo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.PhotoListItemBinding;
import com.garvivik.easytouch.databinding.StepCounterHeaderBinding;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoBean;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

/**
 * desc   : 用户活动适配器
 */
public class ActListAdapter extends BaseRecyclerViewAdapter<UserPhotoBean> {

    private StepCounterHeaderBinding headerBinding;

    public ActListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The binding is
        // stored on the holder so each later bind reuses it instead of looking views up again.
        PhotoListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.photo_list_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        UserPhotoBean item = getDataSet().get(position);
        itemViewHolder.binding.setVo(item);
        // executePendingBindings applies the new item at once, so a recycled row does not keep
        // showing the previous item's data until the next frame.
        itemViewHolder.binding.executePendingBindings();

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private PhotoListItemBinding binding;

        public ItemViewHolder(View v) {
            super(v);
        }
    }

}
