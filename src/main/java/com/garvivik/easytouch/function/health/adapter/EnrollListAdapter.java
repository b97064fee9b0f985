/*
 * Shows enrollment records in a RecyclerView list, one data-bound row per EnrollVO taken from the
 * base adapter's data set. Each row forwards two kinds of tap to callbacks given to the
 * constructor: a tap on the row container and a tap on its cancel button. Both callbacks receive
 * the record bound at that position. The isChoose flag is fixed at construction and, when true,
 * hides the cancel button on every row.
 */
package com.garvivik.easytouch.function.health.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.EnrollListItemBinding;
import com.garvivik.easytouch.entity.health.EnrollVO;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class EnrollListAdapter extends BaseRecyclerViewAdapter<EnrollVO> {

    private Context context = null;
    private OnItemClickListener<EnrollVO> onItemClickListener = null;
    private OnItemClickListener<EnrollVO> onCancelClickListener = null;
    /**
     * Set once in the constructor; when true, every bound row has its cancel button set to GONE.
     */
    private boolean isChoose = false;

    public EnrollListAdapter(Context context,boolean isChoose,OnItemClickListener<EnrollVO> onItemClickListener,OnItemClickListener<EnrollVO> onCancelClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.onCancelClickListener = onCancelClickListener;
        this.isChoose = isChoose;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        EnrollListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.enroll_list_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The button is only ever set to GONE, never back to VISIBLE. This stays consistent across
        // recycled holders because isChoose cannot change after construction.
        if(isChoose){
            itemViewHolder.binding.cancelBtn.setVisibility(View.GONE);
        }
        final EnrollVO vo = getDataSet().get(position);
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();
        // Listeners are replaced on every bind, so a recycled holder always reports the record at
        // its current position rather than the one it showed before.
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(vo);
            }
        });
        itemViewHolder.binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickListener.onClick(vo);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private EnrollListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
