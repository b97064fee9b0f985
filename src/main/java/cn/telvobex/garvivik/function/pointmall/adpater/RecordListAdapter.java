/*
 * Binds point-record rows into a vertical timeline. Each row shows the record's integral with a
 * sign and color chosen by type. The connector lines and circle are hidden at the list's ends, so
 * the timeline starts at the first row and stops at the last.
 */
package cn.telvobex.garvivik.function.pointmall.adpater;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding;
import cn.telvobex.garvivik.databinding.PointMallRecordListItemBinding;
import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.garvivik.model.vo.pointmall.PointRecordVO;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

public class RecordListAdapter extends BaseRecyclerViewAdapter<PointRecordVO> {

    private PointMallMainHeaderBinding headerBinding;
    private int style;
    private Context context;

    public RecordListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PointMallRecordListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.point_mall_record_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // The whole record is bound through the layout variable; the points text below is then set
        // by hand.
        holder.binding.setVo(getDataSet().get(position));
        final PointRecordVO vo = getDataSet().get(position);
        // Type "1" shows as a gain with "+" and one color. Every other type, null included, shows
        // "-" and the other color, so integral "20" of type "2" displays "-20".
        if ("1".equals(vo.getType())) {
            holder.binding.pointTv.setText("+" + vo.getIntegral());
            holder.binding.pointTv.setTextColor(Color.parseColor("#7ec9ff"));
        } else {
            holder.binding.pointTv.setText("-" + vo.getIntegral());
            holder.binding.pointTv.setTextColor(Color.parseColor("#ff7b7b"));
        }

        // INVISIBLE rather than GONE keeps the row spacing the same. Both branches set visibility
        // because holders are recycled.
        if (position == 0) {
            holder.binding.topLine.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.topLine.setVisibility(View.VISIBLE);
        }
        // With a single record, position 0 is also the last, so the top line, bottom line and
        // circle are all hidden.
        if (position == getDataSet().size() - 1) {
            holder.binding.bottomLine.setVisibility(View.INVISIBLE);
            holder.binding.bottomCircle.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.bottomLine.setVisibility(View.VISIBLE);
            holder.binding.bottomCircle.setVisibility(View.VISIBLE);
        }
        holder.binding.executePendingBindings();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PointMallRecordListItemBinding binding;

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
