/*
 * Fills a list view with ToplistBean items using the row-reuse pattern: each new row carries a
 * holder with its data binding as its tag, and that holder is recovered when the row is reused.
 */
package cn.telvobex.garvivik.function.topicv4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PerTopicTypeListItemBinding;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

public class TopicTypeListAdapter extends BaseSwipeRefreshAdapter<ToplistBean> {

  private Context mContext;

  public TopicTypeListAdapter(Context context) {
    super(context);
    mContext = context;
  }

  public static class ViewHolder {

    public PerTopicTypeListItemBinding binding;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A non-null convertView is taken to be a row built here earlier, so its tag holds this
    // ViewHolder.
    if (convertView == null) {
      holder = new ViewHolder();
      holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout
          .per_topic_type_list_item, parent, false);
      holder.binding.getRoot().setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    holder.binding.setVo(dataSet.get(position));
    // Applies the new item at once, so a reused row never shows its previous item.
    holder.binding.executePendingBindings();
    return holder.binding.getRoot();
  }
}
