/*
 * Shows RecevieFriendsBean records in the same makefriend_list_item row layout used for
 * MakeFriendsBean lists, by unwrapping each record's friend info before binding.
 * onCreateItemViewHolder inflates the row and keeps its binding in the holder, and
 * onBindItemViewHolder fills it from the unwrapped MakeFriendsBean. A row tap opens
 * UserInfoActivity for that friend with the showAdd flag fixed at construction.
 */
package com.garvivik.easytouch.function.MakeFriends.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.MakefriendListItemBinding;
import com.garvivik.easytouch.entity.MakeFriends.MakeFriendsBean;
import com.garvivik.easytouch.entity.MakeFriends.RecevieFriendsBean;
import com.garvivik.easytouch.function.userinfo.UserInfoActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class MyFriendAdapter extends BaseRecyclerViewAdapter<RecevieFriendsBean> {
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }

        /**
         * Set once in onCreateItemViewHolder and reused on every later bind of this holder.
         */
        private MakefriendListItemBinding binding;
    }
    private Context context;
    private boolean showAdd;

    public MyFriendAdapter(Context context, boolean showAdd) {
        super(context);
        this.context = context;
        this.showAdd = showAdd;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        MakefriendListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.makefriend_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Only the nested friend info is shown and passed on; the outer record's other fields are
        // not used here.
        final MakeFriendsBean girl = getDataSet().get(position).getFriend_info();
        itemViewHolder.binding.setVo(girl);
        // A null or empty symbol shows the fixed placeholder title instead.
        if (TextUtils.isEmpty(girl.getSymbol())) itemViewHolder.binding.setTouxian("无头衔");
        else itemViewHolder.binding.setTouxian(girl.getSymbol());
        // Flushes the bindings now so the row shows this friend before it is drawn.
        itemViewHolder.binding.executePendingBindings();
        // Captures girl, so each row opens the profile of the friend it currently shows; a rebind
        // replaces this listener.
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(UserInfoActivity.newIntent(context, girl, showAdd));
            }
        });
    }
}
