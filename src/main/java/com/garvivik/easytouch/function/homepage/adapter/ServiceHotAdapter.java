/*
 * Lists HospitalVO entries in a RecyclerView, one service_hot_list_item per row, with the binding
 * kept on the ViewHolder. onCreateItemViewHolder only inflates. onBindItemViewHolder sets the
 * rating bar from the entity's score, binds the entity and flushes the binding.
 */
package com.garvivik.easytouch.function.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.ServiceHotListItemBinding;
import com.garvivik.easytouch.entity.health.HospitalVO;
import com.garvivik.easytouch.support.utils.StringUtils;

public class ServiceHotAdapter extends BaseRecyclerViewAdapter<HospitalVO> {

    private Context context;

    public ServiceHotAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ServiceHotListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.service_hot_list_item, parent, false);
        // The binding is attached after construction because the holder constructor takes only the
        // root view.
        ServiceHotAdapter.ViewHolder holder = new ServiceHotAdapter.ViewHolder(binding.getRoot());
        holder.binding = binding;

        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ServiceHotListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder traderHolder, final int position) {
        final ViewHolder holder = (ViewHolder) traderHolder;
        // The entity is read from the data set using the position RecyclerView passes in for this
        // bind.
        HospitalVO entity = getDataSet().get(position);

        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The rating is set by hand, apart from the data binding, using the float that
        // StringUtils.parse2Float produces from the entity's score.
        holder.binding.ratingbar.setRating(StringUtils.parse2Float(entity.getScore()));
        holder.binding.setVo(getDataSet().get(position));
        // Flushes the binding immediately so a recycled row shows this entity at once.
        holder.binding.executePendingBindings();
    }

}
