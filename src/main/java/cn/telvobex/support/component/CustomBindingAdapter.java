/*
 * Supplies static data-binding adapters that layout XML reaches through custom attributes. Three
 * adapters each set one margin from a dp value. Three map a Boolean, a string or null onto view
 * visibility. Most of the rest hand an image source to MyImageLoader. Each adapter acts only on
 * the view it is given and keeps no state, so the order in which the binding calls them does not
 * matter.
 */
package cn.telvobex.support.component;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;

public class CustomBindingAdapter {
    /**
     * The value is in dp and is converted with ScreenUtils.dp2px. The other three margins are
     * copied from the current params, so only the top one changes. The cast requires the parent to
     * give the view MarginLayoutParams; with any other params type it throws ClassCastException.
     */
    @BindingAdapter("marginTop")
    public static void setTopMargin(View view, int top) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, ScreenUtils.dp2px(top), lp.rightMargin, lp.bottomMargin);
        view.setLayoutParams(lp);
    }

    /**
     * Same pattern as marginTop, changing only the right margin. setLayoutParams is called again
     * so the view is laid out with the changed params.
     */
    @BindingAdapter("marginRight")
    public static void setRightMargin(View view, int right) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin, ScreenUtils.dp2px(right), lp.bottomMargin);
        view.setLayoutParams(lp);
    }

    /**
     * Changes only the bottom margin. The same MarginLayoutParams precondition holds.
     */
    @BindingAdapter("marginBottom")
    public static void setBottomMargin(View view, int bottom) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, ScreenUtils.dp2px(bottom));
        view.setLayoutParams(lp);
    }

    /**
     * null, false and a blank string give GONE; true and a non-blank string give VISIBLE. A value
     * of any other type, such as an Integer, leaves the visibility as it was.
     */
    @BindingAdapter("visible")
    public static void visible(View view, Object visible) {
        if (visible == null) {
            view.setVisibility(View.GONE);
        } else if (visible instanceof Boolean) {
            view.setVisibility(((Boolean) visible) ? View.VISIBLE : View.GONE);
        } else if (visible instanceof String) {
            if (StringUtils.isBlank(visible.toString())) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Used when a view sets both attributes. hiddenType "inVisible" hides with INVISIBLE, so the
     * view keeps its space. Any other type value hides with GONE, and a null type returns without
     * touching the view.
     */
    @BindingAdapter({"visible", "hiddenType"})
    public static void visibleByType(View view, Object visible, Object type) {
        if (null == type) return;
        final int visibility;
        if ("inVisible".equals(type.toString())) {
            visibility = View.INVISIBLE;
        } else {
            visibility = View.GONE;
        }
        if (visible == null) {
            view.setVisibility(visibility);
        } else if (visible instanceof Boolean) {
            view.setVisibility(((Boolean) visible) ? View.VISIBLE : visibility);
        } else if (visible instanceof String) {
            if (StringUtils.isBlank(visible.toString())) {
                view.setVisibility(visibility);
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This is the inverse of visibleByType. null, false or a blank string show the view, while
     * true or a non-blank string hide it with the mode taken from hiddenType. For example,
     * dis_visible true with hiddenType "inVisible" gives INVISIBLE. Values of other types change
     * nothing.
     */
    @BindingAdapter({"dis_visible", "hiddenType"})
    public static void disVisibleByType(View view, Object visible, Object type) {
        if (null == type) return;
        final int visibility;
        if ("inVisible".equals(type.toString())) {
            visibility = View.INVISIBLE;
        } else {
            visibility = View.GONE;
        }
        if (visible == null) {
            view.setVisibility(View.VISIBLE);
        } else if (visible instanceof Boolean) {
            view.setVisibility((((Boolean) visible) ? visibility : View.VISIBLE));
        } else if (visible instanceof String) {
            if (StringUtils.isBlank(visible.toString())) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(visibility);
            }
        }
    }

    @BindingAdapter("imageUrl")
    public static void lazyLoadImage(ImageView iv, Object path) {
        MyImageLoader.loadImage(iv, path);
    }
    @BindingAdapter("imageUrll")
    public static void lazyLoadImagee(ImageView iv, Object path) {
        MyImageLoader.loadImagee(iv, path);
    }
    /**
     * The data-binding library picks this over the one-attribute imageUrl adapter when the error
     * attribute is also set. error is handed to the loader as its third argument.
     */
    @BindingAdapter({"imageUrl", "error"})
    public static void lazyLoadImageWithError(ImageView iv, Object path, int error) {
        MyImageLoader.loadImage(iv, path, error);
    }

    /**
     * Passes a fixed drawable resource as the loader's third argument.
     */
    @BindingAdapter("bannerUrl")
    public static void lazyLoadBannerImage(ImageView iv, Object path) {
        MyImageLoader.loadImage(iv, path, R.drawable.banner_loading);
    }

    /**
     * Goes through the circular loader and passes its own fixed drawable resource.
     */
    @BindingAdapter("headUrl")
    public static void lazyLoadHeadImage(ImageView iv, Object path) {
        MyImageLoader.loadCircleImage(iv, path, R.drawable.head_loading);
    }
    @BindingAdapter("circleUrl")
    public static void lazyLoadCircleImage(ImageView iv, Object path) {
        MyImageLoader.loadCircleImage(iv, path);
    }

    @BindingAdapter("roundUrl")
    public static void loadRoundImage(ImageView iv, Object path) {
        MyImageLoader.loadRoundImage(iv, path);
    }

    @BindingAdapter("blurUrl")
    public static void lazyLoadBlurImage(ImageView iv, Object path) {

    }
}
