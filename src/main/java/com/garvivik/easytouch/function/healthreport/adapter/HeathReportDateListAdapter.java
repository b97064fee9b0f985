/*
 * Binds each HealthReportDateVO in the base adapter's data set to a health_report_date_list_item
 * row through data binding. A tap on the row's container is passed to the listener given to the
 * constructor.
 */
package com.garvivik.easytouch.function.healthreport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HealthReportDateListItemBinding;
import com.garvivik.easytouch.entity.healthreport.HealthReportDateVO;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class HeathReportDateListAdapter extends BaseRecyclerViewAdapter<HealthReportDateVO> {

    /**
     * Must be non-null, because every row click calls it without a check.
     */
    private OnItemClickListener<HealthReportDateVO> onItemClickListener;
    private Context context;

    public HeathReportDateListAdapter(Context context, OnItemClickListener<HealthReportDateVO> onItemClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false so the RecyclerView adds it itself. The
        // binding is kept on the holder so later binds need no view lookups.
        HealthReportDateListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_report_date_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final HealthReportDateVO vo = getDataSet().get(position);
        // executePendingBindings applies the new vo at once rather than on the next frame, so a
        // recycled row does not briefly show the previous item's values.
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();

        // A fresh listener is set on each bind and captures this position's vo, so a recycled row
        // reports the item it now shows.
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(vo);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by onCreateItemViewHolder right after construction; null until then.
         */
        private HealthReportDateListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
