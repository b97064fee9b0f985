/*
 * Provides grid cells for ToplistBean items from a data-bound item layout, inheriting the data set
 * from BaseSwipeRefreshAdapter. The three constructors chain into the four-argument one: context
 * alone means STYLE_LINE, and omitted sizes become -1, which leaves the layout's own image size
 * and text size in place. Style and size options are applied only when a cell is first inflated.
 * Recycled cells keep those settings and only receive the new item.
 */
package com.garvivik.easytouch.function.socialcircles.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.ScoilaMenuGridItemBinding;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseSwipeRefreshAdapter;

public class ScoialcirclesFunctionMenuGridViewAdapter extends BaseSwipeRefreshAdapter<ToplistBean> {
    private Context mContext;
    /**
     * Holds STYLE_LINE or STYLE_NO_LINE.
     */
    private int style;
    private int imageWidth;
    private int textSize;

    /**
     * 带分割线的样式
     */
    public static final int STYLE_LINE = 0;
    /**
     * 不带分割线的样式
     */
    public static final int STYLE_NO_LINE = 1;

    public ScoialcirclesFunctionMenuGridViewAdapter(Context context) {
        this(context, STYLE_LINE);
    }

    public ScoialcirclesFunctionMenuGridViewAdapter(Context context, int style) {
        this(context, style, -1, -1);
    }

    public ScoialcirclesFunctionMenuGridViewAdapter(Context context, int style, int imageWidth, int textSize) {
        super(context);
        this.mContext = context;
        this.style = style;
        this.imageWidth = imageWidth;
        this.textSize = textSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            ScoilaMenuGridItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.scoila_menu_grid_item,
                    parent,
                    false);
            holder.binding = binding;
            // Only STYLE_NO_LINE swaps the background; any other value keeps the divider
            // background defined in the layout.
            if (style == STYLE_NO_LINE) {
                // 改变成无分割线样式
                binding.container.setBackgroundResource(R.drawable.gridview_item_ali_no_diver_bg);
            }
            // A positive width makes the image square, for example 48 gives 48 by 48 pixels; the
            // -1 default skips this.
            if (imageWidth > 0) {
                binding.mainGirdImgv.getLayoutParams().width = imageWidth;
                binding.mainGirdImgv.getLayoutParams().height = imageWidth;
            }
            // Any value from 0 up is applied in sp units, so 14 gives 14sp; only the -1 default
            // keeps the layout's size.
            if (textSize > -1) {
                binding.mainGirdTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
            // The holder is stored as the root's tag so that a recycled convertView can give back
            // its binding on the else branch.
            binding.getRoot().setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.binding.setVo(this.dataSet.get(position));
        // Forces the binding to run now, so the cell shows the new item before the grid measures
        // and draws it.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class ViewHolder {
        public ScoilaMenuGridItemBinding binding;
    }

}
