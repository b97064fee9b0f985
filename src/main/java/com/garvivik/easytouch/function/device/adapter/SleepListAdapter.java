/*
 * Lists SleepVO records with quiet and deep sleep amounts, through the shared
 * BaseRecyclerViewAdapter that holds the data set. Rows are inflated from sleep_list_item with
 * data binding. Each bind writes the two labelled values by hand and then binds the record as vo.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.SleepListItemBinding;
import com.garvivik.easytouch.databinding.StepCounterHeaderBinding;
import com.garvivik.easytouch.entity.device.SleepVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class SleepListAdapter extends BaseRecyclerViewAdapter<SleepVO> {
    private StepCounterHeaderBinding headerBinding;

    public SleepListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        SleepListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.sleep_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
         SleepVO vo = getDataSet().get(position);
        // The label is joined in front of the value on the view, so quiet sleep of 120 shows
        // "安静睡眠:120".
        viewHolder.binding.textView62.setText("安静睡眠:"+vo.getQuiet());
        viewHolder.binding.textView64.setText("深度睡眠:"+vo.getDeep());
        viewHolder.binding.setVo(vo);
        // executePendingBindings applies the vo at once, so a recycled row does not show the
        // previous record.
        viewHolder.binding.executePendingBindings();

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private SleepListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
