/*
 * Lists a user's posts (UserActBean) as user_act_list_item rows and opens TopicDetailNewActivity
 * for the tapped post. Each row binds the post together with the adapter-wide imgUrl. The click
 * builds a TopMsgBean from the adapter's uuid and the post's id. Whether rows get the extra
 * background is decided once per created holder from hasLine.
 */
package com.garvivik.easytouch.function.userinfo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.function.topicv4.TopicDetailNewActivity;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.UserActListItemBinding;
import com.garvivik.easytouch.entity.MakeFriends.UserActBean;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

/**
 * desc   : 用户动态适配器
 */
public class UserActAdapter extends BaseRecyclerViewAdapter<UserActBean> {

    private boolean hasLine;//是否有line
    private String imgUrl;//用户头像
    private String uuid;//用户uuid
    private Context context;

    public UserActAdapter(Context context) {
        // Defaults to the row background on, with empty imgUrl and uuid strings.
        this(context, true, "", "");
    }

    public UserActAdapter(Context context, boolean hasLine, String imgUrl, String uuid) {
        super(context);
        this.context = context;
        this.hasLine = hasLine;
        this.imgUrl = imgUrl;
        this.uuid = uuid;

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        UserActListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_act_list_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        Log.e("Test", "hasLine======" + hasLine);
        // Set at creation rather than at bind time because hasLine is fixed for the adapter's
        // lifetime, so every recycled holder already carries the right background.
        if (hasLine) {
            binding.container.setBackgroundResource(R.drawable.gridview_item_ali_bg);
        }
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        UserActBean item = getDataSet().get(position);
        itemViewHolder.binding.setVo(item);
        // The same imgUrl is bound to every row, so all rows show one shared image.
        itemViewHolder.binding.setImgUrl(imgUrl);
        itemViewHolder.binding.executePendingBindings();
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopMsgBean topMsgBean = new TopMsgBean();
                topMsgBean.setUser_uuid(uuid);
                // The post id must be a decimal integer string; otherwise parseInt throws
                // NumberFormatException inside the click handler.
                topMsgBean.setId(Integer.parseInt(dataSet.get(position).getId()));
                context.startActivity(TopicDetailNewActivity.newIntent(context, topMsgBean));
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private UserActListItemBinding binding;

        public ItemViewHolder(View v) {
            super(v);
        }
    }

}
