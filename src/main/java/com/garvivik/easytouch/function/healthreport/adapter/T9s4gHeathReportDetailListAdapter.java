/*
 * Shows HealthReportVO rows from health_report_detai_list_item under a header from
 * health_report_detail_list_header, the same layouts HeathReportDetailListAdapter uses.
 * getHeadView inflates the header and keeps its binding for setHeaderData.
 * T9s4gHealthReportDetailListActivity overrides getHeadView to call setHeaderData right after this
 * inflation. A tap on a row's container is passed to the listener given to the constructor.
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

public class T9s4gHeathReportDetailListAdapter extends BaseRecyclerViewAdapter<HealthReportVO> {

    private OnItemClickListener<HealthReportVO> onItemClickListener;
    private Context context;
    /**
     * Created only by getHeadView. setHeaderData has no null check, so the header must be inflated
     * first.
     */
    private HealthReportDetailListHeaderBinding headerBinding;

    public T9s4gHeathReportDetailListAdapter(Context context, OnItemClickListener<HealthReportVO> onItemClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        // A new inflation replaces the previous binding, so header data always goes to the latest
        // header view.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_report_detail_list_header, parent, false);
        return headerBinding.getRoot();
    }

    public void setHeaderData(ReportListResultBean bean, String date) {
        headerBinding.setVo(bean);
        // No executePendingBindings, so the header reflects these values on the binding's next
        // scheduled rebind.
        headerBinding.setDate(date);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps the binding so each bind sets the vo directly instead of looking views
        // up.
        HealthReportDetaiListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_report_detai_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // executePendingBindings applies the vo immediately, so a reused row never shows stale
        // values for a frame.
        final HealthReportVO vo = getDataSet().get(position);
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();

        // A new listener per bind captures this row's current vo. onItemClickListener must not be
        // null, since it is called unchecked.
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
