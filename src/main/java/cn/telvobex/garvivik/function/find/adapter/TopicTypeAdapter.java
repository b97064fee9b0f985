/*
 * Supplies list rows for SquareTypeVO items and shows at most eight of them, each bound through
 * TopicTypeListItemBinding. Rows are recycled through a ViewHolder stored as the row's root tag.
 * copy returns every backing item except those whose id is "-1".
 */
package cn.telvobex.garvivik.function.find.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.TopicTypeListItemBinding;
import cn.telvobex.garvivik.model.vo.square.SquareTypeVO;
import cn.telvobex.support.view.swiperefresh.BaseSwipeRefreshAdapter;

import java.util.ArrayList;

public class TopicTypeAdapter extends BaseSwipeRefreshAdapter<SquareTypeVO> {

    public TopicTypeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        // Caps the visible rows. For example, 20 items give 8 rows, while 3 items give 3.
        return Math.min(dataSet.size(), 8);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row stores its holder as the root tag. A recycled row reads the holder back from
        // that tag, which depends on convertView having been created here.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            viewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.topic_type_list_item, parent, false);
            viewHolder.binding.getRoot().setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listener is replaced on every call, so it captures the position of the item now in
        // the row.
        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"-1".equals(dataSet.get(position).getId())) {
                }
            }
        });
        viewHolder.binding.setVo(dataSet.get(position));
        // Binds immediately, so a recycled row never shows the previous item's values.
        viewHolder.binding.executePendingBindings();

        return viewHolder.binding.getRoot();
    }

    public ArrayList<SquareTypeVO> copy() {
        ArrayList<SquareTypeVO> out = new ArrayList<>();
        for (SquareTypeVO item : getDataSet()) {
            // Scans the whole data set, not just the eight visible rows, and drops entries with id
            // "-1".
            if (!"-1".equals(item.getId()))
                out.add(item);
        }
        return out;
    }

    public static class ViewHolder {
        public TopicTypeListItemBinding binding;
    }
}
