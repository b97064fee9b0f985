/*
 * Supplies grid cells for HomeMenuBean items from home_menu_grid_item, caching each binding in a
 * ViewHolder attached as the root view's tag. Constructor settings for divider style, square image
 * size and text size are applied once, when a cell is inflated. Each getView binds the entity at
 * the position and executes the binding straight away.
 */
package com.garvivik.easytouch.function.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HomeMenuGridItemBinding;
import com.garvivik.easytouch.entity.health.HomeMenuBean;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseSwipeRefreshAdapter;

public class FunctionMenuGridViewAdapter extends BaseSwipeRefreshAdapter<HomeMenuBean> {

    private Context mContext;
    /**
     * Both start at -1 through the shorter constructors. getView uses imageWidth only when it is
     * positive and textSize when it is above -1, so defaults leave the layout untouched.
     */
    private int imageWidth, textSize;

    private int style;
    public static final int STYLE_LINE = 0;
    public static final int STYLE_NO_LINE = 1;

    public static class ViewHolder {
        public HomeMenuGridItemBinding binding;
    }

    public FunctionMenuGridViewAdapter(Context context) {
        this(context, STYLE_LINE);
    }

    public FunctionMenuGridViewAdapter(Context context, int style) {
        this(context, style, -1, -1);
    }

    /**
     * For example, imageWidth 96 makes the image 96 by 96 pixels and textSize 13 sets 13sp text,
     * while STYLE_NO_LINE swaps in the no-divider background.
     */
    public FunctionMenuGridViewAdapter(Context context, int style, int imageWidth, int textSize) {
        super(context);
        mContext = context;
        this.style = style;
        this.imageWidth = imageWidth;
        this.textSize = textSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Only fresh inflations are styled; reused cells keep their earlier styling, which matches
        // because the settings never change.
        if (convertView == null) {
            holder = new ViewHolder();
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_menu_grid_item, parent, false);
            if (style == STYLE_NO_LINE) {
                holder.binding.container.setBackgroundResource(R.drawable.gridview_item_ali_no_diver_bg);
            }
            if (imageWidth > 0) {
                holder.binding.mainGirdImgv.getLayoutParams().width = imageWidth;
                holder.binding.mainGirdImgv.getLayoutParams().height = imageWidth;
            }

            if (textSize > -1)
                holder.binding.mainGirdTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            // The holder rides on the root's tag, so the else branch can cast it back from a
            // recycled convertView.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.setVo(dataSet.get(position));
        // Forces the binding to apply now instead of on the next frame, so reused cells don't
        // flash old data.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }
}
