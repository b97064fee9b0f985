/*
 * Supplies grid cells for OneMenu items. Each cell is inflated from home_grid_item_new, and its
 * binding is kept in a ViewHolder set as the root view's tag for reuse. The style, image width and
 * text size are fixed by the constructors and applied only when a cell is first inflated. Every
 * getView call then binds the item at that position and flushes the binding at once.
 */
package com.garvivik.easytouch.function.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HomeGridItemNewBinding;
import com.garvivik.easytouch.entity.health.OneMenu;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseSwipeRefreshAdapter;

public class FunctionGridViewNewAdapter extends BaseSwipeRefreshAdapter<OneMenu> {

    private Context mContext;
    /**
     * A value of -1 means the layout's own size is kept: imageWidth takes effect only above 0 and
     * textSize above -1, so 0 is skipped for the image but applied to the text.
     */
    private int imageWidth, textSize;

    private int style;
    public static final int STYLE_LINE = 0;
    public static final int STYLE_NO_LINE = 1;

    public static class ViewHolder {
        public HomeGridItemNewBinding binding;
    }

    public FunctionGridViewNewAdapter(Context context) {
        this(context, STYLE_LINE);
    }

    public FunctionGridViewNewAdapter(Context context, int style) {
        this(context, style, -1, -1);
    }

    /**
     * imageWidth, in pixels, becomes both sides of the image; textSize is in sp, so passing 12
     * gives 12sp.
     */
    public FunctionGridViewNewAdapter(Context context, int style, int imageWidth, int textSize) {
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
            holder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_grid_item_new, parent, false);
            // Reused cells keep the background and sizes from inflation, which is correct only
            // because these settings are constant per adapter.
            if (style == STYLE_NO_LINE) {
                holder.binding.container.setBackgroundResource(R.drawable.gridview_item_ali_no_diver_bg);
            }
            if (imageWidth > 0) {
                holder.binding.mainGirdImgv.getLayoutParams().width = imageWidth;
                holder.binding.mainGirdImgv.getLayoutParams().height = imageWidth;
            }

            if (textSize > -1)
                holder.binding.mainGirdTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            // A recycled convertView returns this holder through its tag; the cast in the else
            // branch depends on it.
            holder.binding.getRoot().setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.binding.setVo(dataSet.get(position));
        // Executes the binding immediately, so a reused cell shows this menu entry without a frame
        // of stale data.
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }
}
