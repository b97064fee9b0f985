/*
 * Shows HealthReportVO rows from health_report_list_item under a header from
 * health_report_list_header. getHeadView inflates the header and keeps its binding, and
 * setHeaderData fills that binding with a ReportListResultBean and a date string. A tap on a row's
 * container goes to the listener given to the constructor.
 */
package com.garvivik.easytouch.function.healthreport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HealthReportListHeaderBinding;
import com.garvivik.easytouch.databinding.HealthReportListItemBinding;
import com.garvivik.easytouch.entity.healthreport.HealthReportVO;
import com.garvivik.easytouch.entity.healthreport.ReportListResultBean;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class HeathReportListAdapter extends BaseRecyclerViewAdapter<HealthReportVO> {

    private OnItemClickListener<HealthReportVO> onItemClickListener;
    private Context context;
    /**
     * Null until getHeadView runs. setHeaderData uses it unchecked, so that order is required.
     */
    private HealthReportListHeaderBinding headerBinding;

    public HeathReportListAdapter(Context context, OnItemClickListener<HealthReportVO> onItemClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        // A later call replaces this binding, and setHeaderData then affects only the newest
        // header view.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_report_list_header, parent, false);
        return headerBinding.getRoot();
    }

    public void setHeaderData(ReportListResultBean bean, String date) {
        headerBinding.setVo(bean);
        // The values are set without forcing a rebind, so the header updates on the binding's next
        // frame.
        headerBinding.setDate(date);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because the RecyclerView attaches rows itself. The
        // binding is kept on the holder for reuse in every bind.
        HealthReportListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_report_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Forcing pending bindings right away stops a recycled row from briefly showing the item
        // it held before.
        final HealthReportVO vo = getDataSet().get(position);
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();

        // Set again on each bind so the click reports the vo now in this row. A null listener
        // passed to the constructor would throw here.
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(vo);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private HealthReportListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
