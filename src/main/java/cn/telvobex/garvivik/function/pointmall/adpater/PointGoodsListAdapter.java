/*
 * Fills a two-column grid of point-mall goods and manages the header above it. Item binding picks
 * a left or right shadow and a corner background from each position. The header methods keep a
 * HomePageBean in headVo and update the points flipper and check-in image from it. getHeadView
 * must run before setHeader, and setHeader before setPointNext, because those methods use
 * headerBinding and headVo. Item taps go to the OnClickListener passed to setListener.
 */
package cn.telvobex.garvivik.function.pointmall.adpater;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding;
import cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding;
import cn.telvobex.garvivik.model.vo.pointmall.HomePageBean;
import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

public class PointGoodsListAdapter extends BaseRecyclerViewAdapter<PointGoodsVO> {

    /**
     * Which of the two flipper text views holds the latest points value; null until the first
     * setPointNext call, which writes to pointTv2.
     */
    private TextView currentPointTv;

    public PointGoodsListAdapter(Context context) {
        super(context);
    }

    private PointMallMainHeaderBinding headerBinding;
    private HomePageBean headVo;

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context)
                , R.layout.point_mall_main_header, parent, false);
        return headerBinding.getRoot();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PointMallGoodsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.point_mall_goods_list_item, parent, false);
        // Set once per created view; recycled holders keep the strike-through.
        binding.sumPriceTv.setPaintFlags(binding.sumPriceTv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final PointGoodsVO vo = getDataSet().get(position);
        // The listener is set again on every bind because a recycled holder would otherwise report
        // the goods item it showed before.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.onItemClick(vo);
            }
        });
        // Even positions take the left shadow and odd positions the right; both shadows are set
        // each time so a recycled view drops its old side.
        int style = position % 2;
        if (0 == style) {
            holder.binding.rightShadow.setVisibility(View.GONE);
            holder.binding.leftShadow.setVisibility(View.VISIBLE);
        } else {
            holder.binding.leftShadow.setVisibility(View.GONE);
            holder.binding.rightShadow.setVisibility(View.VISIBLE);
        }

        // The corner backgrounds expect an even item count, which MallMainPresenter.makeListFull
        // provides: 5 goods are padded to 6, so position 4 gets left-bottom and position 5
        // right-bottom. The first two checks win, so with exactly 2 items the bottom-corner
        // backgrounds are never used.
        if (position == 0) {
            holder.binding.container.setBackgroundResource(R.drawable.gridview_item_ali_left_top_bg);
        } else if (position == 1) {
            holder.binding.container.setBackgroundResource(R.drawable.gridview_item_ali_right_top_bg);
        } else if (position == getListDataCount() - 2) {
            holder.binding.container.setBackgroundResource(R.drawable.gridview_item_ali_left_bottom_bg);
        } else if (position == getListDataCount() - 1) {
            holder.binding.container.setBackgroundResource(R.drawable.gridview_item_ali_right_bottom_bg);
        } else {
            if (0 == style) {
                holder.binding.container.setBackgroundResource(R.drawable.gridview_item_ali_left_bg);
            } else {
                holder.binding.container.setBackgroundResource(R.drawable.gridview_item_ali_right_bg);
            }
        }

        holder.binding.setVo(vo);
        holder.binding.executePendingBindings();
    }

    /**
     * Stores headVo and fills the header from it; the check-in image becomes unclickable when
     * getIs_sign is "1" and clickable otherwise.
     */
    public void setHeader(HomePageBean headVo) {
        this.headVo = headVo;
        headerBinding.setVo(headVo);
        headerBinding.pointTvFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_in));
        headerBinding.pointTvFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_up_out));

        if ("1".equals(headVo.getIs_sign())) {
            headerBinding.checkInImg.setImageResource(R.drawable.check_in_on);
            headerBinding.checkInImg.setClickable(false);
        } else {
            headerBinding.checkInImg.setImageResource(R.drawable.check_in);
            headerBinding.checkInImg.setClickable(true);
        }
    }

    /**
     * Adds point to the stored integral, shows currentSign, and brings in the new total. For
     * example, integral "100" plus point "10" gives "110", which is also written back to headVo so
     * the next call adds to it.
     */
    public void setPointNext(String point, String currentSign) {
        String currentPointDirect = String.valueOf(StringUtils.parse2Int(headVo.getIntegral()) + StringUtils.parse2Int(point));
        headVo.setIntegral(currentPointDirect);

        headerBinding.pointCheckInTv.setText(currentSign);

        // Alternate between the two flipper text views so the new value slides in
        if (currentPointTv == null || currentPointTv == headerBinding.pointTv) {
            headerBinding.pointTv2.setText(currentPointDirect);
            currentPointTv = headerBinding.pointTv2;
        } else {
            headerBinding.pointTv.setText(currentPointDirect);
            currentPointTv = headerBinding.pointTv;
        }
        // Advances the flipper using the push-up in and out animations loaded in setHeader.
        headerBinding.pointTvFlipper.showNext();
        // Gives the same unclickable checked state that setHeader sets when getIs_sign is "1".
        headerBinding.checkInImg.setImageResource(R.drawable.check_in_on);
        headerBinding.checkInImg.setClickable(false);
    }

    public void setDataListEmpty(boolean show) {
        headerBinding.emptyTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PointMallGoodsListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void onItemClick(PointGoodsVO vo);
    }
}
