/*
 * Shows ShopItemBean rows with a rating bar, score text and a distance label, and opens
 * HospitalDetailActivity for the tapped row. The functionId and isHospital values are fixed at
 * construction and passed on unchanged to the detail screen. The two-argument constructor sets
 * isHospital to true. Distances below 1000 are shown in metres, and anything else is converted to
 * kilometres with two decimals.
 */
package com.garvivik.easytouch.function.service.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.RecommendShopListItemBinding;
import com.garvivik.easytouch.entity.health.HospitalVO;
import com.garvivik.easytouch.entity.homepage.ShopItemBean;
import com.garvivik.easytouch.function.health.HospitalDetailActivity;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

import java.text.DecimalFormat;

public class RecommendShopAdapter extends BaseRecyclerViewAdapter<ShopItemBean> {

    private OnItemClickListener<HospitalVO> mClickListener = null;
    /**
     * Held so the row click handler can start the detail activity.
     */
    private Context context;
    private String functionId;
    private boolean isHospital;

    public RecommendShopAdapter(Context context, String functionId, boolean isHospital) {
        super(context);
        this.context = context;
        this.functionId = functionId;
        this.isHospital = isHospital;
    }

    public RecommendShopAdapter(Context context, String functionId) {
        this(context, functionId, true);

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private RecommendShopListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        RecommendShopListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.recommend_shop_list_item, viewGroup, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final ShopItemBean vo = getDataSet().get(i);
        holder.binding.setVo(vo);
        holder.binding.executePendingBindings();

        // The bar gets the score parsed to a float, while the label shows the raw score string
        // followed by the 分 suffix.
        holder.binding.ratingbar.setRating(StringUtils.parse2Float(vo.getScore()));
        holder.binding.ratingNum.setText(vo.getScore() + "分");

        // Double.compare(1000.0, distance) > 0 holds only when the distance is strictly below
        // 1000, which is then printed as-is with an M suffix.
        if (Double.compare(1000.0, vo.getDistance()) > 0) {
            holder.binding.distanceTv.setText(vo.getDistance() + "M");
        } else {
            // Exactly 1000 and above lands here; e.g. a distance of 3000 becomes 3 and, with the
            // "#.00" pattern, the label "3.00KM".
            double d = vo.getDistance() / 1000;
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            holder.binding.distanceTv.setText(decimalFormat.format(d) + "KM");
        }

        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean goes to the detail screen, together with the functionId and
                // isHospital values chosen at construction.
                context.startActivity(HospitalDetailActivity.newIntent(context, vo, functionId, isHospital));
            }
        });
    }

}
