/*
 * Lists HeartRateVO readings under a header view, through the shared BaseRecyclerViewAdapter that
 * holds the data set. The header is inflated from heart_rate_header, and its test button is wired
 * to the listener given at construction. Rows come from heart_rate_list_item with the reading
 * bound as vo. The rate text is set by hand with a unit suffix, so a reading of 72 shows "72 次/分".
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
import com.garvivik.easytouch.databinding.HeartRateListItemBinding;
import com.garvivik.easytouch.entity.device.HeartRateVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class HeartRateListAdapter extends BaseRecyclerViewAdapter<HeartRateVO> {
    private View.OnClickListener testBtnClickListener;
    private HeartRateHeaderBinding headerBinding;

    /**
     * The test button listener is attached only when the header view is built and has no setter,
     * so it must be passed here.
     */
    public HeartRateListAdapter(Context context, View.OnClickListener testBtnClickListener) {
        super(context);
        this.testBtnClickListener = testBtnClickListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        // The header binding is kept in a field and is replaced each time the header is inflated.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.heart_rate_header, parent, false);
        headerBinding.testBtn.setOnClickListener(testBtnClickListener);
        return headerBinding.getRoot();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HeartRateListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.heart_rate_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        HeartRateVO vo = getDataSet().get(position);

        viewHolder.binding.rateTv.setText(vo.getHeartRate()+" 次/分");
        viewHolder.binding.setVo(vo);
        viewHolder.binding.executePendingBindings();

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private HeartRateListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
