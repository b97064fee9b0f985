/*
 * Renders the online question-and-answer list with two row layouts. Messages whose is_admin field
 * is "1" use the reply layout, and all others use a second layout that also shows the user's
 * avatar as a circle. getItemViewType chooses the layout, onCreateItemViewHolder inflates the
 * matching binding, and onBindItemViewHolder picks its branch by holder class. The avatar URL is
 * shared state set through setUserHeaderUrl and read on every no-reply bind.
 */
package com.garvivik.easytouch.function.setting.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.OnLineAskListItem2Binding;
import com.garvivik.easytouch.databinding.OnLineAskListItemBinding;
import com.garvivik.easytouch.entity.setting.OnLineAskVO;
import com.garvivik.easytouch.support.utils.MyImageLoader;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class OnLineAskListAdapter extends BaseRecyclerViewAdapter<OnLineAskVO> {

    /**
     * Values 3 and 4 stay clear of 2 and 1, which getItemViewType returns for the header and
     * footer positions.
     */
    public static final int TYPE_REPLY = 3;//已回复
    public static final int TYPE_NO_REPLY = 4;//未回复

    public OnLineAskListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than TYPE_REPLY falls through to the no-reply layout, so only value
        // 3 produces a reply row.
        if (viewType == TYPE_REPLY) {
            OnLineAskListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.on_line_ask_list_item, viewGroup, false);
            ReplyItemViewHolder holder = new ReplyItemViewHolder(binding.getRoot());
            holder.binding = binding;
            viewHolder = holder;
        } else {
            OnLineAskListItem2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.on_line_ask_list_item_2, viewGroup, false);
            NoReplyItemViewHolder holder = new NoReplyItemViewHolder(binding.getRoot());
            holder.binding = binding;
            viewHolder = holder;
        }
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Branching on holder class matches the view type, because each holder class is created
        // for exactly one layout in onCreateItemViewHolder.
        if (viewHolder instanceof ReplyItemViewHolder) {//已回复
            ReplyItemViewHolder holder = (ReplyItemViewHolder) viewHolder;
            OnLineAskVO askVO = getDataSet().get(i);
            holder.binding.setVo(askVO);
            holder.binding.executePendingBindings();
        } else {
            NoReplyItemViewHolder holder = (NoReplyItemViewHolder) viewHolder;
            OnLineAskVO askVO = getDataSet().get(i);
            // The avatar is reloaded on every bind, so a changed URL reaches a row only when that
            // row is bound again.
            MyImageLoader.loadCircleImage(holder.binding.imageView17, userHeaderUrl);
            holder.binding.setVo(askVO);
            holder.binding.executePendingBindings();
        }
    }

    /**
     * setUserHeaderUrl does not notify the adapter, so rows already on screen keep their old
     * avatar until they are rebound.
     */
    private String userHeaderUrl;

    public void setUserHeaderUrl(String userHeaderUrl) {
        this.userHeaderUrl = userHeaderUrl;
    }

    @Override
    public int getItemViewType(int position) {
        // header view type
        if (position == 0){
            return 2;
        }

        // footer view type
        if (position == getItemCount() - 1){
            return 1;
        }

        // Comparing from the literal side means a null is_admin is simply not "1" and yields
        // TYPE_NO_REPLY instead of throwing.
        if ("1".equals(getListData(position).getIs_admin())) {
            return TYPE_REPLY;
        }
        return TYPE_NO_REPLY;
    }

    public static class NoReplyItemViewHolder extends RecyclerView.ViewHolder {
        private OnLineAskListItem2Binding binding;

        public NoReplyItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ReplyItemViewHolder extends RecyclerView.ViewHolder {
        private OnLineAskListItemBinding binding;

        public ReplyItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
