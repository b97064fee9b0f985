/*
 * Shows health news categories as a grid of data-bound tiles, each with a mask view tinted from a
 * palette of eight colour strings. The palette lives in a static list that every instance shares
 * and that each constructor appends to. A tile's colour is chosen by its position modulo the list
 * size. Taps go to an optional listener along with the tile's HealthNewsTypeVO.
 */
package com.garvivik.easytouch.function.health.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HealthTypeGridItemBinding;
import com.garvivik.easytouch.entity.health.HealthNewsTypeVO;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HealthTypeGridAdapter extends BaseRecyclerViewAdapter<HealthNewsTypeVO> {

    /**
     * Public and static, so all adapters read and grow the same list. Because the constructor
     * always appends the same eight entries in the same order, index i % size always yields the
     * same colour as i % 8.
     */
    public static List<String> MASK_COLOR_ARRAY = new ArrayList<>();

    private OnItemClickListener<HealthNewsTypeVO> onItemClickListener = null;

    public HealthTypeGridAdapter(Context context, OnItemClickListener<HealthNewsTypeVO> onItemClickListener) {
        super(context);
        MASK_COLOR_ARRAY.add("#CC678e6b");
        MASK_COLOR_ARRAY.add("#CCd28a35");
        MASK_COLOR_ARRAY.add("#CC8a98b5");
        MASK_COLOR_ARRAY.add("#CC70909b");
        MASK_COLOR_ARRAY.add("#CCd9d0c1");
        MASK_COLOR_ARRAY.add("#CCd38390");
        MASK_COLOR_ARRAY.add("#CCada9a8");
        MASK_COLOR_ARRAY.add("#CC546a78");
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HealthTypeGridItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_type_grid_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }


    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final HealthNewsTypeVO vo = getDataSet().get(position);
        // Colours repeat every eight positions: positions 0, 8 and 16 all get the first colour,
        // and position 9 gets the second. Color.parseColor throws IllegalArgumentException on a
        // malformed string, so every entry must stay a valid colour literal.
        itemViewHolder.binding.maskView.setBackgroundColor(Color.parseColor(MASK_COLOR_ARRAY.get(position % (MASK_COLOR_ARRAY.size()))));
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; a tap then does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(vo);
                }
            }
        });
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private HealthTypeGridItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
