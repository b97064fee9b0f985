/*
 * Shows a list of topic messages (TopMsgBean) whose rows are filled entirely by data binding from
 * per_topic_new_list_item. onCreateItemViewHolder inflates the row and keeps its binding on the
 * ViewHolder. onBindItemViewHolder then sets a tap handler that opens the topic detail and passes
 * the item to the binding through setVo. Unlike the other per-topic adapters, this one does no
 * image or delete-button handling while binding.
 */
package cn.telvobex.garvivik.function.perhomev4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PerTopicNewListItemBinding;
import cn.telvobex.garvivik.function.topicv4.TopicDetailNewActivity;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import cn.telvobex.garvivik.model.vo.UserVO;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

public class TopicListNewAdapter extends BaseRecyclerViewAdapter<TopMsgBean> {

    /**
     * Read once in the constructor and used only by isShowDelBtn.
     */
    private UserVO currUser;
    private boolean isHomePage;
    private Context context;

    private OnClickListener listener;

    public TopicListNewAdapter(Context context, boolean isHomePage) {
        super(context);
        this.context = context;
        this.isHomePage = isHomePage;
        currUser = UserVOHelper.getInstance().getCurrUserVO();
    }

    public TopicListNewAdapter(Context context) {
        this(context, false);
    }

    @Override public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        PerTopicNewListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.per_topic_new_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override public void onBindItemViewHolder(RecyclerView.ViewHolder vh, final int position) {
        final ViewHolder itemHolder = (ViewHolder)vh;

        itemHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Looks up the item by the position captured when the row was bound.
                context.startActivity(TopicDetailNewActivity.newIntent(context, getDataSet().get(position)));
            }
        });

        itemHolder.binding.setVo(getDataSet().get(position));
        // Forces the binding to apply the item now so the row is measured with its data.
        itemHolder.binding.executePendingBindings();
    }

    /**
     * Returns false on the home page. Otherwise it returns true for the topic's author, or when
     * the current user's is_admin value parses as true.
     */
    private boolean isShowDelBtn(TopicVO vo){
        if(isHomePage){ //主页隐藏删除按钮
            return false;
        }

        return currUser.getUserID().equals(vo.getUserid()) || StringUtils.parse2Boolean(currUser.getIs_admin());
    }

    public void delTopic(String id){

    }

    public void updateTopicFollow(String topicId, String is_follow) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PerTopicNewListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{
        void onDel(TopicVO topicVO);
        void onFollow(TopicVO topicVO);
    }
}
