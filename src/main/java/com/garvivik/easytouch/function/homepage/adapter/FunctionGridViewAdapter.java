/*
 * Supplies grid cells for ModuleVO items. Each cell is inflated from home_grid_item through data
 * binding, and the binding is cached in a ViewHolder stored as the root view's tag. The
 * constructors fix a style and optional image and text sizes once. getView applies those settings
 * only when it inflates a new cell, and on every call it binds the item at the position and
 * flushes the binding.
 */
package com.garvivik.easytouch.function.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HomeGridItemBinding;
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseSwipeRefreshAdapter;

public class FunctionGridViewAdapter extends BaseSwipeRefreshAdapter<ModuleVO> {

    private Context mContext;
    /**
     * Both default to -1, which getView reads as keeping the layout's own size. imageWidth is used
     * only when above 0, and textSize whenever it is above -1, so a textSize of 0 is still
     * applied.
     */
    private int imageWidth, textSize;

    private int style;
    public static final int STYLE_LINE = 0;
    public static final int STYLE_NO_LINE = 1;

    public static class ViewHolder {
        public HomeGridItemBinding binding;
    }

    public FunctionGridViewAdapter(Context context) {
        this(context, STYLE_LINE);
    }

    public FunctionGridViewAdapter(Context context, int style) {
        this(context, style, -1, -1);
    }

    /**
     * imageWidth is in pixels and sets both the width and height of the image, so the icon stays
     * square. textSize is in sp, so 14 gives 14sp text.
     */
    public FunctionGridViewAdapter(Context context, int style, int imageWidth, int textSize) {
        super(context);
        mContext = context;
        this.style = style;
        this.imageWidth = imageWidth;
        this.textSize = textSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_grid_item, parent, false);
            // Styling happens only at inflation, and a reused convertView keeps it; that works
            // because style and sizes never change after construction.
            if (style == STYLE_NO_LINE) {
                holder.binding.container.setBackgroundResource(R.drawable.gridview_item_ali_no_diver_bg);
            }
            if (imageWidth > 0) {
                holder.binding.mainGirdImgv.getLayoutParams().width = imageWidth;
                holder.binding.mainGirdImgv.getLayoutParams().height = imageWidth;
            }

            if (textSize > -1)
                holder.binding.mainGirdTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            // The tag lets a recycled convertView hand back its holder, and the cast in the else
            // branch depends on every view from this adapter being tagged here.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.setVo(dataSet.get(position));
        // Applies the new item now rather than on the next frame, so a recycled cell does not show
        // the previous item's data.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }
}
