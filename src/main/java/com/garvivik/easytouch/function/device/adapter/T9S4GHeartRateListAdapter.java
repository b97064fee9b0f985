/*
 * Lists T9S4GHeartRateVO readings under a header whose test button is wired to the listener passed
 * in, through the shared BaseRecyclerViewAdapter that holds the data set. It reuses the
 * heart_rate_header layout. Its row layout is heart_rate_list_t9s4g_item, and it reads the value
 * through getHeart_rate. Each bind writes the rate with its unit, so 80 shows as "80 次/分", and
 * then binds the reading as vo.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HeartRateHeaderBinding;
import com.garvivik.easytouch.databinding.HeartRateListT9s4gItemBinding;
import com.garvivik.easytouch.entity.device.T9S4GHeartRateVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class T9S4GHeartRateListAdapter extends BaseRecyclerViewAdapter<T9S4GHeartRateVO> {
    private View.OnClickListener testBtnClickListener;
    private HeartRateHeaderBinding headerBinding;

    /**
     * The listener is stored only here and attached when the header is built, so it cannot be
     * swapped later.
     */
    public T9S4GHeartRateListAdapter(Context context, View.OnClickListener testBtnClickListener) {
        super(context);
        this.testBtnClickListener = testBtnClickListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        // Each header inflation replaces the stored header binding.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.heart_rate_header, parent, false);
        headerBinding.testBtn.setOnClickListener(testBtnClickListener);
        return headerBinding.getRoot();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HeartRateListT9s4gItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.heart_rate_list_t9s4g_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateItemViewHolder only ever returns ItemViewHolder, and
        // position is used directly as the index into getDataSet().
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        T9S4GHeartRateVO vo = getDataSet().get(position);

        viewHolder.binding.rateTv.setText(vo.getHeart_rate()+" 次/分");
        viewHolder.binding.setVo(vo);
        viewHolder.binding.executePendingBindings();

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private HeartRateListT9s4gItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
