/*
 * Supplies list rows for ToplistBean items and shows at most eight of them, each bound through
 * TopicTypeListNewItemBinding. Rows are recycled through a ViewHolder kept in the row's root tag.
 * Tapping a row opens TopicListActivity for its item. copy returns the backing items without the
 * "-1" entries.
 */
package cn.telvobex.garvivik.function.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.TopicTypeListNewItemBinding;
import cn.telvobex.garvivik.function.topicv4.TopicListActivity;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import java.util.ArrayList;

public class TopicTypeNewAdapter extends BaseSwipeRefreshAdapter<ToplistBean> {

    public TopicTypeNewAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        // Caps the visible rows. For example, 12 items show 8 rows, while 5 items show all 5.
        return Math.min(dataSet.size(), 8);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and tagged with its holder. A recycled row gets its holder back
        // from that tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            viewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.topic_type_list_new_item, parent, false);
            viewHolder.binding.getRoot().setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener is reattached on every call, so a recycled row always opens the item at its
        // current position.
        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToplistBean mBean = dataSet.get(position);
                // Entries with id "-1" are not opened. Any other item is passed to
                // TopicListActivity.newIntent and started from the adapter's context.
                if (!"-1".equals(mBean.getId())) {
                    mContext.startActivity(TopicListActivity.newIntent(mContext, mBean));
                }
            }
        });
        viewHolder.binding.setVo(dataSet.get(position));
        // Forces the bind now, so the row's values match dataSet before it is returned for layout.
        viewHolder.binding.executePendingBindings();

        return viewHolder.binding.getRoot();
    }

    public ArrayList<ToplistBean> copy() {
        ArrayList<ToplistBean> out = new ArrayList<>();
        for (ToplistBean item : getDataSet()) {
            // Reads the full data set rather than the capped count, so items beyond the eighth are
            // kept as long as their id is not "-1".
            if (!"-1".equals(item.getId()))
                out.add(item);
        }
        return out;
    }

    public static class ViewHolder {
        public TopicTypeListNewItemBinding binding;
    }
}
