/*
 * Shows HealthReportVO rows under a header inflated from health_report_detail_list_header.
 * getHeadView inflates that header and keeps its binding. setHeaderData then pushes a
 * ReportListResultBean and a date string into that binding. Rows use
 * health_report_detai_list_item, and a tap on a row's container goes to the constructor's
 * listener.
 */
package com.garvivik.easytouch.function.healthreport.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HealthReportDetaiListItemBinding;
import com.garvivik.easytouch.databinding.HealthReportDetailListHeaderBinding;
import com.garvivik.easytouch.entity.healthreport.HealthReportVO;
import com.garvivik.easytouch.entity.healthreport.ReportListResultBean;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class HeathReportDetailListAdapter extends BaseRecyclerViewAdapter<HealthReportVO> {

    private OnItemClickListener<HealthReportVO> onItemClickListener;
    private Context context;
    /**
     * Assigned only in getHeadView. setHeaderData dereferences it, so calling setHeaderData before
     * the header is inflated throws NullPointerException.
     */
    private HealthReportDetailListHeaderBinding headerBinding;

    public HeathReportDetailListAdapter(Context context, OnItemClickListener<HealthReportVO> onItemClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        // Each call inflates a new header and replaces the stored binding, so setHeaderData writes
        // to the most recently inflated header.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_report_detail_list_header, parent, false);
        return headerBinding.getRoot();
    }

    public void setHeaderData(ReportListResultBean bean, String date) {
        // No executePendingBindings here, so the header shows the new values on the binding's next
        // scheduled rebind.
        headerBinding.setVo(bean);
        headerBinding.setDate(date);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The binding is stored on the holder so onBindItemViewHolder can set the vo without
        // finding views again.
        HealthReportDetaiListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_report_detai_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The cast holds for holders made by onCreateItemViewHolder. executePendingBindings makes
        // a recycled row show this vo immediately instead of one frame later.
        final HealthReportVO vo = getDataSet().get(position);
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();

        // The listener is replaced on every bind and captures this row's vo. onItemClickListener
        // must be non-null or the click throws.
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(vo);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private HealthReportDetaiListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
