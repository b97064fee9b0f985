/*
 * Lists received friend records in receviefriend_list_item rows, each showing the sender's user
 * info and an add button. onBindItemViewHolder hides a row entirely when its status is 1, and
 * otherwise binds the user info, the title text and two click handlers. Tapping the row opens
 * UserInfoActivity for that user with the add option on. The add button hands the whole record to
 * the AddListener given at construction, so the caller performs the actual accept.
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
import com.garvivik.easytouch.databinding.ReceviefriendListItemBinding;
import com.garvivik.easytouch.entity.MakeFriends.RecevieFriendsBean;
import com.garvivik.easytouch.function.userinfo.UserInfoActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class RecevieFriendAdapter extends BaseRecyclerViewAdapter<RecevieFriendsBean> {
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }

        private ReceviefriendListItemBinding binding;
    }

    /**
     * Callback for the per-row add button; it receives the full record rather than only its user
     * info, so the caller also sees fields such as status.
     */
    public interface AddListener {
        void addUser(RecevieFriendsBean vo);
    }

    private Context context;
    /**
     * Called from every visible row's add button, so it must be non-null by the time a row is
     * tapped.
     */
    private AddListener addListener;

    public RecevieFriendAdapter(Context context, AddListener addListener) {
        super(context);
        this.context = context;
        this.addListener = addListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ReceviefriendListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.receviefriend_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final RecevieFriendsBean girl = getDataSet().get(position);
        // status 1: item is hidden
        if (girl.getStatus() == 1) {
            itemViewHolder.binding.container.setVisibility(View.GONE);
        } else {
            // Visibility is set in both branches because holders are recycled: a holder hidden for
            // a status-1 item must be shown again when reused for another item.
            itemViewHolder.binding.container.setVisibility(View.VISIBLE);
            itemViewHolder.binding.setVo(girl.getUser_info());
            // A null or empty symbol on the user info falls back to the fixed placeholder title.
            if (TextUtils.isEmpty(girl.getUser_info().getSymbol())) itemViewHolder.binding.setTouxian("无头衔");
            else itemViewHolder.binding.setTouxian(girl.getUser_info().getSymbol());
            itemViewHolder.binding.executePendingBindings();
            itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Always passes true here, whereas the other two adapters pass a flag taken
                    // from their constructor.
                    context.startActivity(UserInfoActivity.newIntent(context, girl.getUser_info(), true));
                }
            });
            itemViewHolder.binding.addUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands over the outer record, not getUser_info().
                    addListener.addUser(girl);
                }
            });
        }

    }
}
