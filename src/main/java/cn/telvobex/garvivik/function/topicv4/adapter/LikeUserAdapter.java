/*
 * Binds TopLikeBean entries into topic_like_list_item rows, reusing recycled views through a
 * ViewHolder kept in the view's tag. getCount caps the rows at 8, so only the first eight entries
 * are drawn. copy() gives a separate list that leaves out entries whose id is "-1".
 */
package cn.telvobex.garvivik.function.topicv4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.TopicLikeListItemBinding;
import cn.telvobex.garvivik.model.protocol.newTopic.TopLikeBean;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import java.util.ArrayList;

public class LikeUserAdapter extends BaseSwipeRefreshAdapter<TopLikeBean> {

    public LikeUserAdapter(final Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A new binding is inflated only when there is no recycled view; otherwise the one stored
        // in the tag is reused.
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.topic_like_list_item, parent, false);
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The listener is set again on every bind, so a recycled row reads the data at its current
        // position.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopLikeBean item = dataSet.get(position);
                "-1".equals(item.getId());
            }
        });
        // executePendingBindings applies the new item at once, before the recycled row is shown.
        holder.binding.setVo(dataSet.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    /**
     * id 不为 -1 的点赞用户数据副本
     *
     * @return dest
     */
    public ArrayList<TopLikeBean> copy() {
        // The list is new, but it holds the same bean objects as the data set.
        ArrayList<TopLikeBean> dest = new ArrayList<>();
        for (TopLikeBean likeBean : getDataSet()) {
            if (!"-1".equals(likeBean.getId())) {
                dest.add(likeBean);
            }
        }
        return dest;
    }

    @Override
    public int getCount() {
        // For example, 12 liked users give 8 rows and 3 give 3, so getView positions stay below
        // dataSet.size().
        return Math.min(dataSet.size(), 8);
    }


    /**
     * Kept as the view's tag so a recycled row can reach its binding without inflating again.
     */
    public static class ViewHolder {
        public TopicLikeListItemBinding binding;

    }
    
}
