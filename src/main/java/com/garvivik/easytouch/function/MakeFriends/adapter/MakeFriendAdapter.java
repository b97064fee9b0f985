/*
 * Turns a list of MakeFriendsBean items into rows of the makefriend_list_item layout for the
 * swipe-refresh base adapter. onCreateItemViewHolder inflates the data-bound row and keeps its
 * binding in the holder, and onBindItemViewHolder later uses that binding to fill the row and wire
 * its click. Tapping a row opens UserInfoActivity for that item and passes along the showAdd flag
 * given at construction.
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
import com.garvivik.easytouch.function.userinfo.UserInfoActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class MakeFriendAdapter extends BaseRecyclerViewAdapter<MakeFriendsBean> {
    /**
     * Holds the row's data binding so binds can reach the generated views without lookups; the
     * field is set right after construction in onCreateItemViewHolder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }

        private MakefriendListItemBinding binding;
    }
    private Context context;
    /**
     * Passed unchanged to UserInfoActivity on every row click; the adapter does not read it for
     * anything else.
     */
    private boolean showAdd;

    public MakeFriendAdapter(Context context, boolean showAdd) {
        super(context);
        this.context = context;
        this.showAdd = showAdd;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        MakefriendListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.makefriend_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Declared final so the click listener below can capture the item bound at this position.
        final MakeFriendsBean girl = getDataSet().get(position);
        itemViewHolder.binding.setVo(girl);
        // A null or empty symbol falls back to a fixed placeholder title, so the title slot is
        // never blank.
        if (TextUtils.isEmpty(girl.getSymbol())) itemViewHolder.binding.setTouxian("无头衔");
        else itemViewHolder.binding.setTouxian(girl.getSymbol());
        // Applies the pending binding values now instead of on the next frame, so a recycled row
        // does not briefly show its previous item.
        itemViewHolder.binding.executePendingBindings();
        // Each bind sets a new listener, replacing the one left from the holder's previous item.
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(UserInfoActivity.newIntent(context, girl, showAdd));
            }
        });
    }
}
