/*
 * Shows report records in a RecyclerView using the treatment item layout. It has no header view.
 * onCreateItemViewHolder inflates a binding, and onBindItemViewHolder fills it from getDataSet. A
 * row tap passes the ReportVO to onItemClickListener, and the comment view passes its tagged
 * record to the shared onCommentListener. Each row shows either the comment view or a star rating,
 * depending on is_comment.
 */
package com.garvivik.easytouch.function.health.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.TreatmentListItemBinding;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.health.ReportVO;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class TreatmentListAdapter extends BaseRecyclerViewAdapter<ReportVO> {
    private Context context;
    private ModuleVO moduleVO;
    private OnItemClickListener<ReportVO> onItemClickListener;
    private View.OnClickListener onCommentListener;

    public TreatmentListAdapter(Context context, ModuleVO moduleVO, OnItemClickListener<ReportVO> onItemClickListener, View.OnClickListener onCommentListener) {
        super(context);
        this.context = context;
        this.moduleVO = moduleVO;
        this.onItemClickListener = onItemClickListener;
        this.onCommentListener = onCommentListener;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set once in onCreateItemViewHolder and reused on every later bind of this holder.
         */
        private TreatmentListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        TreatmentListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.treatment_list_item, parent, false);
        ItemViewHolder vh = new ItemViewHolder(binding.getRoot());
        vh.binding = binding;
        return vh;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is valid because this adapter only creates ItemViewHolder instances.
        final ItemViewHolder vh = (ItemViewHolder) holder;
        final ReportVO vo = getDataSet().get(position);
        vh.binding.setVo(vo);
        // Forces the bound values onto the views immediately, so a reused row is correct before it
        // is drawn.
        vh.binding.executePendingBindings();
        // The listener is replaced on each bind so it captures the record now at this position.
        vh.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(vo);
            }
        });
        // The tag lets the single comment listener find this row's record through getTag.
        vh.binding.textView22.setTag(vo);
        vh.binding.textView22.setOnClickListener(onCommentListener);
        // Each branch resets both views because a recycled row may hold the other state. For
        // example, is_comment "3" hides the comment view and shows 3 stars. "0" shows the comment
        // view instead.
        if("0".equals(vo.getIs_comment())){
            vh.binding.textView22.setVisibility(View.VISIBLE);
            vh.binding.ratingbar.setVisibility(View.INVISIBLE);
        }else{
            vh.binding.textView22.setVisibility(View.INVISIBLE);
            vh.binding.ratingbar.setVisibility(View.VISIBLE);
            vh.binding.ratingbar.setRating(StringUtils.parse2Int(vo.getIs_comment()));
        }
    }
}
