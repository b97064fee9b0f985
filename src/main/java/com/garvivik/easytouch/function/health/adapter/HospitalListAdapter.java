/*
 * Lists shops or hospitals as data-bound rows of ShopItemBean. On top of the binding, each row
 * gets a rating bar, a score label and a distance label shown in metres or kilometres. Tapping a
 * row opens HospitalDetailActivity for that item and passes along the functionId and isHospital
 * values fixed at construction.
 */
package com.garvivik.easytouch.function.health.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HospitalListItemBinding;
import com.garvivik.easytouch.entity.health.HospitalVO;
import com.garvivik.easytouch.entity.homepage.ShopItemBean;
import com.garvivik.easytouch.function.health.HospitalDetailActivity;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

import java.text.DecimalFormat;

public class HospitalListAdapter extends BaseRecyclerViewAdapter<ShopItemBean> {

    private OnItemClickListener<HospitalVO> mClickListener = null;
    private Context context;
    private String functionId;
    private boolean isHospital;

    public HospitalListAdapter(Context context, String functionId, boolean isHospital) {
        super(context);
        this.context = context;
        this.functionId = functionId;
        this.isHospital = isHospital;
    }

    /**
     * The two-argument form treats the list as hospitals by passing isHospital = true.
     */
    public HospitalListAdapter(Context context, String functionId) {
        this(context, functionId, true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HospitalListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hospital_list_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final ShopItemBean vo = getDataSet().get(position);
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();
        // The rating bar uses the score converted to float, while the label shows the raw score
        // string with a unit suffix.
        itemViewHolder.binding.ratingbar.setRating(StringUtils.parse2Float(vo.getScore()));
        itemViewHolder.binding.ratingNum.setText(vo.getScore() + "分");
        // Below 1000 the distance is shown unchanged as metres. From 1000 up it is divided by 1000
        // and formatted with two decimals: 2500 becomes 2.5 and prints as 2.50KM, and 1050 prints
        // as 1.05KM. The "#.00" pattern would drop a leading zero, but that cannot happen here
        // because the kilometre value is at least 1.
        if (vo.getDistance() < 1000) {
            itemViewHolder.binding.distanceTv.setText(vo.getDistance() + "M");
        } else {
            double kM = vo.getDistance() / 1000d;
            DecimalFormat df = new DecimalFormat("#.00");
            itemViewHolder.binding.distanceTv.setText(df.format(kM) + "KM");
        }
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the bound item together with functionId and isHospital, so the detail
                // screen matches this list's settings.
                context.startActivity(HospitalDetailActivity.newIntent(context, vo, functionId, isHospital));
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private HospitalListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
