/*
 * Feeds a check-in history into the shared swipe-refresh RecyclerView adapter and adds a header
 * with a check-in button. The button's label and enabled state follow the static check-in flag
 * read from CheckInListActivity. getHeadView builds the header once and immediately calls
 * refreshCheckStatusData, and callers run that method again after the flag changes. Each row binds
 * one CheckInVO through data binding, and textView5 is hidden on the last row.
 */
package com.garvivik.easytouch.function.setting.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.CheckInHeaderBinding;
import com.garvivik.easytouch.databinding.CheckInListItemBinding;
import com.garvivik.easytouch.entity.setting.CheckInVO;
import com.garvivik.easytouch.function.setting.CheckInListActivity;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

public class CheckInListAdapter extends BaseRecyclerViewAdapter<CheckInVO> {

    /**
     * Click handler supplied by the caller and attached to the header's check-in button; the
     * adapter never handles the click itself.
     */
    private View.OnClickListener checkInClick;


    public CheckInListAdapter(Context context, View.OnClickListener checkInClick) {
        super(context);
        this.checkInClick = checkInClick;
    }


    /**
     * Set only by getHeadView, so refreshCheckStatusData must not run before the header has been
     * inflated or it dereferences null.
     */
    private CheckInHeaderBinding headerBinding;

    @Override
    protected View getHeadView(Context context, ViewGroup viewGroup) {
        // Inflated with attachToParent false because the RecyclerView attaches the header view
        // itself.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.check_in_header, viewGroup, false);
        headerBinding.checkInBtn.setOnClickListener(checkInClick);
        refreshCheckStatusData();
        return headerBinding.getRoot();
    }

    public void refreshCheckStatusData() {
        // When the flag is set, the button shows the checked-in label and is disabled; otherwise
        // it shows the plain label and accepts clicks again.
        if (CheckInListActivity.isIsCheck()) {
            headerBinding.textView48.setText("已 签 到");
            headerBinding.checkInBtn.setEnabled(false);
        } else {
            headerBinding.textView48.setText("签  到");
            headerBinding.checkInBtn.setEnabled(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        CheckInListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.check_in_list_item, viewGroup, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        CheckInVO checkInVO = getDataSet().get(i);
        holder.binding.setVo(checkInVO);
        // executePendingBindings applies the new VO immediately rather than on the next frame, so
        // a recycled row does not briefly show the previous item's values.
        holder.binding.executePendingBindings();
        // Both branches set visibility because holders are recycled. With three items, index 2
        // hides textView5 and indices 0 and 1 show it, even if their holder last served the final
        // row.
        if (i == getDataSet().size() - 1) {
            holder.binding.textView5.setVisibility(View.GONE);
        } else {
            holder.binding.textView5.setVisibility(View.VISIBLE);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        private CheckInListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
