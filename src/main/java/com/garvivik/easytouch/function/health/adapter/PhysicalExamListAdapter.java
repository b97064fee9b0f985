/*
 * Shows report records in a RecyclerView under a single header row, binding each ReportVO to an
 * inflated item layout through data binding. getHeadView, onCreateItemViewHolder and
 * onBindItemViewHolder override hooks of BaseRecyclerViewAdapter, and getDataSet supplies the
 * rows. The two listeners given to the constructor are shared by every row. A row tap hands its
 * ReportVO to onItemClickListener, and a tap on the comment view goes to onCommentListener with
 * the record stored as that view's tag. Each row shows either the comment view or a star rating,
 * chosen from is_comment.
 */
package com.garvivik.easytouch.function.health.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding;
import com.garvivik.easytouch.databinding.PhysicalExamListItemBinding;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.health.ReportVO;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class PhysicalExamListAdapter extends BaseRecyclerViewAdapter<ReportVO> {
    private Context context;
    private ModuleVO moduleVO;
    private OnItemClickListener<ReportVO> onItemClickListener;
    private View.OnClickListener onCommentListener;

    public PhysicalExamListAdapter(Context context, ModuleVO moduleVO, OnItemClickListener<ReportVO> onItemClickListener, View.OnClickListener onCommentListener) {
        super(context);
        this.context = context;
        this.moduleVO = moduleVO;
        this.onItemClickListener = onItemClickListener;
        this.onCommentListener = onCommentListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the header view itself.
        PhysicalExamListHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.physical_exam_list_header, parent, false);
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return binding.getRoot();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled in by onCreateItemViewHolder right after construction, so onBindItemViewHolder
         * can reach child views without lookups.
         */
        private PhysicalExamListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PhysicalExamListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.physical_exam_list_item, parent, false);
        ItemViewHolder vh = new ItemViewHolder(binding.getRoot());
        vh.binding = binding;
        return vh;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder always returns an ItemViewHolder.
        final ItemViewHolder vh = (ItemViewHolder) holder;
        final ReportVO vo = getDataSet().get(position);
        vh.binding.setVo(vo);
        // Applies the record now rather than on the next frame, so a recycled row never shows the
        // previous record's values.
        vh.binding.executePendingBindings();
        // A new listener is set on each bind and captures this row's record, so a recycled holder
        // reports the current record and not the one it showed before.
        vh.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(vo);
            }
        });
        // Every row shares the same onCommentListener, so the tag is the only way that listener
        // can tell which record was tapped.
        vh.binding.textView22.setTag(vo);
        vh.binding.textView22.setOnClickListener(onCommentListener);
        // Both branches set both views because holders are recycled, and a row that last showed
        // stars must hide them again. With is_comment "0", the comment view shows and the rating
        // bar is hidden. With "4", the rating bar shows the parsed value 4. INVISIBLE keeps the
        // space, so the row layout does not shift.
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
