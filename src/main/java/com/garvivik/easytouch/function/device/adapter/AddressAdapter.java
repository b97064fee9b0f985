/*
 * Lists search suggestions from the Baidu map SDK. Each row is inflated with data binding and
 * shows one SuggestionResult.SuggestionInfo. Taps are reported to an optional AddressListener that
 * can be set at any time after construction.
 */
package com.garvivik.easytouch.function.device.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.AddressListItemBinding;

public class AddressAdapter extends BaseRecyclerViewAdapter<SuggestionResult.SuggestionInfo> {
    private Context context;
    private AddressListener listener;
    public AddressAdapter(Context context) {
        super(context, false);
        this.context=context;
       hiddenFootStatus();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AddressListItemBinding binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.address_list_item,
                        parent,
                        false);
        // The binding is kept on the holder, so binding a row needs no view lookups.
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        SuggestionResult.SuggestionInfo suggestionInfo=getDataSet().get(position);
        // A new listener is set on every bind, so a recycled row always reports the item now at
        // its position rather than the one it showed before.
        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setAddressListener may be called before
                // or after rows are bound; with none set, taps do nothing.
                if(listener!=null){
                    listener.onClickItem(suggestionInfo);
                }
            }
        });
        viewHolder.binding.setVo(getDataSet().get(position));
        // This applies the bound values now instead of on the next frame, so the row is measured
        // and drawn with this item's data.
        viewHolder.binding.executePendingBindings();
    }
    public void setAddressListener(AddressListener listener){
        this.listener=listener;
    }
    public interface AddressListener{
        void onClickItem(SuggestionResult.SuggestionInfo suggestionInfo);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AddressListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
