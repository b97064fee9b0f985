/*
 * Shows hot topics in a RecyclerView built from topic_hot_list_item rows. Binding a row first sets
 * the topic's display image to the first entry of the list built from its thumbnail string. It
 * then binds the topic and makes a tap open TopicDetailActivity with the topic's id.
 */
package com.garvivik.easytouch.function.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.function.topicv4.TopicDetailActivity;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.TopicHotListItemBinding;

import java.util.List;

public class TopicHotAdapter extends BaseRecyclerViewAdapter<TopicVO> {

    private Context context;

    public TopicHotAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflation only; the row's content and click handling are set in onBindItemViewHolder.
        TopicHotListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.topic_hot_list_item, parent, false);
        TopicHotAdapter.ViewHolder holder = new TopicHotAdapter.ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TopicHotListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder traderHolder, final int position) {
        final ViewHolder holder = (ViewHolder) traderHolder;

        TopicVO entity = getDataSet().get(position);
        // The entity itself is changed, so the image choice stays in the data set; when the list
        // is empty, urlImg is left as it was.
        List<String> thumbnailList = StringUtils.splitString2List(entity.getThumbnail());
        if (thumbnailList.size() > 0) {
            entity.setUrlImg(thumbnailList.get(0));
        }
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from getDataSet() at tap time, using the position captured when
                // the row was bound.
                context.startActivity(TopicDetailActivity.newIntent(context, getDataSet().get(position).getId()));

            }
        });
        holder.binding.setVo(getDataSet().get(position));
        // Forces the binding now so a recycled row does not briefly show the previous topic.
        holder.binding.executePendingBindings();
    }

}
