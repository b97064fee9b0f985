/*
 * Shows a list of HomeMenuBean items and keeps exactly one row highlighted, tracked by its
 * position in selectItem. Each row is inflated through data binding and bound to its bean. Tapping
 * a row sends its bean to the listener and paints that row white straight away. It then records
 * the row as selected and asks the adapter to redraw the previously selected row. resetItems moves
 * the highlight back to the first row whenever the list is replaced.
 */
package com.garvivik.easytouch.function.service.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.OrgTypeListItemBinding;
import com.garvivik.easytouch.entity.health.HomeMenuBean;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class OrgTypeAdapter extends BaseRecyclerViewAdapter<HomeMenuBean> {

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private OrgTypeListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    private OnItemClickListener<HomeMenuBean> onItemClickListener;
    /**
     * Index into getDataSet() of the highlighted row; starting at 0 means the first row is
     * highlighted before any tap.
     */
    private int selectItem = 0;

    public OrgTypeAdapter(Context context, OnItemClickListener<HomeMenuBean> onItemClickListener) {
        super(context);
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        OrgTypeListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.org_type_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final HomeMenuBean bean = getDataSet().get(position);
        viewHolder.binding.setVo(bean);
        viewHolder.binding.executePendingBindings();
        Log.e("Test", "onBindItemViewHolder111 i>>>>>>>>>>" + position);
        // Copied into a final local so the click listener records the position this row was bound
        // at.
        final int i = position;
        // The selected row gets a plain white background and every other row gets the default
        // drawable; both branches are needed because holders are recycled between rows.
        if (selectItem == i) {
            viewHolder.binding.container.setBackgroundColor(0xFFFFFFFF);
        } else {
            viewHolder.binding.container.setBackgroundResource(R.drawable.recycler_view_bg);
        }

        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(bean);

                // The tapped row is repainted directly rather than notified, so it turns white
                // without waiting for a rebind.
                v.setBackgroundColor(0xFFFFFFFF);

                int lastIndex = selectItem;
                selectItem = i;

                Log.e("Test", "notifyItemChanged>>>>>>>>>>lastIndex=" + (lastIndex + 1));
                // The old row is notified one place past its data index, e.g. selectItem 2 leads
                // to notifyItemChanged(3); the newly tapped row is not notified here.
                notifyItemChanged(lastIndex + 1);
            }
        });
    }

    @Override
    public void resetItems(List<HomeMenuBean> list) {
        // Cleared before the base class takes the new list, so an index from the old list never
        // carries over.
        selectItem = 0;
        super.resetItems(list);
    }
}
