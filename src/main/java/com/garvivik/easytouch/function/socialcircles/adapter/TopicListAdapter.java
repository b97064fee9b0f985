/*
 * Adapts a list of TopMsgBean items for a RecyclerView. It reuses the item layout binding and
 * ViewHolder class of TopicListNewAdapter rather than its own nested ViewHolder. Each bound row
 * opens the topic detail screen when its container is tapped. The user is read once, when the
 * adapter is constructed. The isHomePage flag set then decides whether delete controls may apply.
 */
package com.garvivik.easytouch.function.socialcircles.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.databinding.PerTopicNewListItemBinding;
import cn.telvobex.garvivik.function.perhomev4.adapter.TopicListNewAdapter;
import cn.telvobex.garvivik.function.topicv4.TopicDetailNewActivity;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import cn.telvobex.garvivik.model.vo.UserVO;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import com.garvivik.easytouch.R;

public class TopicListAdapter extends BaseRecyclerViewAdapter<TopMsgBean> {
    private Context context;
    private UserVO currUser;
    private TopicListNewAdapter.OnClickListener listener;
    private boolean isHomePage;

    public TopicListAdapter(Context context, boolean isHomePage) {
        super(context);
        this.context = context;
        this.isHomePage = isHomePage;
        // The current user is captured once here, so a later change of logged-in user is not seen
        // by an existing adapter.
        currUser = UserVOHelper.getInstance().getCurrUserVO();
    }

    public TopicListAdapter(Context context) {
        this(context, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PerTopicNewListItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.per_topic_new_list_item,
                parent,
                false);
        // The holder created here and the cast in onBindItemViewHolder must name the same
        // TopicListNewAdapter.ViewHolder type, or binding fails with ClassCastException.
        TopicListNewAdapter.ViewHolder holder = new TopicListNewAdapter.ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TopicListNewAdapter.ViewHolder itemHolder = (TopicListNewAdapter.ViewHolder) holder;
        // A new listener is set on every bind, so a recycled row always replaces the listener it
        // had for its previous item.
        itemHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again by the position captured when the row was bound, and
                // is passed to the detail activity's intent.
                context.startActivity(TopicDetailNewActivity.newIntent(context, getDataSet().get(position)));
            }
        });

        TopMsgBean vo = this.getDataSet().get(position);

        itemHolder.binding.setVo(vo);
        itemHolder.binding.executePendingBindings();

    }

    /**
     * On the home page this is always false; otherwise it is true when the current user owns the
     * topic or the user's admin flag parses as true.
     */
    private boolean isShowDelBtn(TopicVO vo) {
        if (isHomePage) return false;
        return currUser.getUserID().equals(vo.getUserid()) || StringUtils.parse2Boolean(currUser.getIs_admin());
    }

    /**
     * Takes TopicListNewAdapter's listener type, not the OnClickListener interface declared in
     * this class.
     */
    public void setListener(TopicListNewAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    public void updateTopicFollow(String topicId, String userId) {
    }

    public void delTopic(String topicId) {
    }

    /**
     * Callbacks for follow and delete actions, both keyed by a TopicVO.
     */
    public interface OnClickListener {
        void onFollow(TopicVO vo);

        void onDel(TopicVO vo);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PerTopicNewListItemBinding binding;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
