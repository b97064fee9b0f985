/*
 * Shows a list of ReportVO records under a header inflated from kang_yang_list_header. Each row
 * shows either a comment button or a rating bar, chosen from the record's is_comment value. All
 * rows share one caller-supplied listener for the comment button, and each button carries its
 * record as the view tag. A tap on the row container goes to an item listener with that row's
 * record.
 */
package com.garvivik.easytouch.function.health.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.KangYangListHeaderBinding;
import com.garvivik.easytouch.databinding.KangYangListItemBinding;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.entity.health.ReportVO;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class KangYangListAdapter extends BaseRecyclerViewAdapter<ReportVO> {

    private Context context = null;
    private OnItemClickListener<ReportVO> onItemClickListener = null;
    /**
     * One listener serves every row's comment button. It can tell which record was tapped through
     * the view's tag, which is set to the bound ReportVO.
     */
    private View.OnClickListener onCommentListener;
    private ModuleVO moduleVO;

    public KangYangListAdapter(Context context, ModuleVO moduleVO, OnItemClickListener<ReportVO> onItemClickListener
            , View.OnClickListener onCommentListener) {
        super(context);
        this.context = context;
        this.moduleVO = moduleVO;
        this.onItemClickListener = onItemClickListener;
        this.onCommentListener = onCommentListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        KangYangListHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kang_yang_list_header, parent, false);
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return binding.getRoot();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        KangYangListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kang_yang_list_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final ReportVO vo = getDataSet().get(position);
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();
        // The tag is reset on each bind, so on a recycled holder it always refers to the record at
        // the current position.
        itemViewHolder.binding.textView22.setTag(vo);
        itemViewHolder.binding.textView22.setOnClickListener(onCommentListener);

        // The string "0" shows the comment button and turns the rating bar INVISIBLE, which keeps
        // its space so the row does not shift. Any other value is parsed as an integer and passed
        // to setRating, so "4" gives setRating(4). A null value takes the else branch, because
        // equals is called on the literal. Both branches set both views, since a recycled holder
        // may still show the other state.
        if("0".equals(vo.getIs_comment())){
            itemViewHolder.binding.textView22.setVisibility(View.VISIBLE);
            itemViewHolder.binding.ratingbar.setVisibility(View.INVISIBLE);
        } else {
            itemViewHolder.binding.textView22.setVisibility(View.INVISIBLE);
            itemViewHolder.binding.ratingbar.setVisibility(View.VISIBLE);
            itemViewHolder.binding.ratingbar.setRating(StringUtils.parse2Int(vo.getIs_comment()));
        }

        // Row taps go to the item listener with the record captured at bind time.
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(vo);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private KangYangListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
