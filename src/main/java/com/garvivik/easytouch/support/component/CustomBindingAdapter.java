/*
 * Static data-binding adapters that map layout attributes onto views. Margins given in dp are
 * converted to pixels and written into the view's existing layout params. Visibility is derived
 * from a Boolean or a String value. Image attributes are forwarded to MyImageLoader, with an
 * optional placeholder or a circle or blur treatment. The generated binding code calls each method
 * whenever its bound expressions change, and the methods keep no fields, so they share no state.
 */
package com.garvivik.easytouch.support.component;

import android.databinding.BindingAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.MyImageLoader;
import com.garvivik.easytouch.support.utils.ScreenUtils;
import com.garvivik.easytouch.support.utils.StringUtils;

/**
 * Description: databinding通用逻辑的处理
 */
public class CustomBindingAdapter {

    /**
     * The view's layout params must be a MarginLayoutParams or the cast fails; only the top margin
     * is replaced and the other three are kept as they were.
     */
    @BindingAdapter({"marginTop"})
    public static void setTopMargin(View view, int marginTop){
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        // marginTop is in dp, and ScreenUtils.dp2px turns a value such as 8 into its pixel size
        // for the screen density before it is stored.
        params.setMargins(params.leftMargin, ScreenUtils.dp2px(marginTop), params.rightMargin, params.bottomMargin);
        // Setting the params back makes the view lay out again with the new margin.
        view.setLayoutParams(params);
    }

    /**
     * Same pattern as setTopMargin, replacing only the right margin.
     */
    @BindingAdapter({"marginRight"})
    public static void setRightMargin(View view, int marginRight){
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, ScreenUtils.dp2px(marginRight), params.bottomMargin);
        view.setLayoutParams(params);
    }

    /**
     * Same pattern as setTopMargin, replacing only the bottom margin.
     */
    @BindingAdapter({"marginBottom"})
    public static void setBottomMargin(View view, int marginBottom){
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, ScreenUtils.dp2px(marginBottom));
        view.setLayoutParams(params);
    }

    /**
     * Null or a blank String hides the view with GONE, while true or a non-blank String shows it;
     * a value of any other type leaves visibility unchanged.
     */
    @BindingAdapter({"visible"})
    public static void visible(View view, Object obj){
        if(obj == null){
            view.setVisibility(View.GONE);
            return;
        }
        if(obj instanceof Boolean){
            view.setVisibility((Boolean) obj ? View.VISIBLE : View.GONE);
        }else if(obj instanceof String){
            if(StringUtils.isBlank((String)obj)){
                view.setVisibility(View.GONE);
            }else{
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Same rules as visible, but hiddenType chooses the hidden state: the text inVisible gives
     * INVISIBLE, which keeps the view's space, and any other value gives GONE. With a null
     * hiddenType nothing is changed.
     */
    @BindingAdapter({"visible", "hiddenType"})
    public static void visibleByType(View view, Object obj, Object hiddenType){
        if(hiddenType == null) return;
        int inVisible = "inVisible".equals(hiddenType.toString()) ? View.INVISIBLE : View.GONE;
        if(obj == null){
            view.setVisibility(inVisible);
            return;
        }
        if(obj instanceof Boolean){
            view.setVisibility((Boolean) obj ? View.VISIBLE : inVisible);
        }else if(obj instanceof String){
            if(StringUtils.isBlank((String)obj)){
                view.setVisibility(inVisible);
            }else{
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inverse of visibleByType: null, false or a blank String shows the view, and true or a
     * non-blank String hides it in the state chosen by hiddenType. For example, dis_visible=true
     * with hiddenType inVisible gives INVISIBLE.
     */
    @BindingAdapter({"dis_visible", "hiddenType"})
    public static void disVisibleByType(View view, Object obj, Object hiddenType){
        if(hiddenType == null) return;
        int inVisible = "inVisible".equals(hiddenType.toString()) ? View.INVISIBLE : View.GONE;
        if(obj == null){
            view.setVisibility(View.VISIBLE);
            return;
        }
        if(obj instanceof Boolean){
            view.setVisibility((Boolean) obj ? inVisible : View.VISIBLE );
        }else if(obj instanceof String){
            if(StringUtils.isBlank((String)obj)){
                view.setVisibility(View.VISIBLE);
            }else{
                view.setVisibility(inVisible);
            }
        }
    }

    /**
     * When error is also bound on the same view, data binding uses the two-attribute adapter below
     * instead of this one.
     */
    @BindingAdapter({"imageUrl"})
    public static void lazyLoadImage(ImageView view, Object imageUrl){
        MyImageLoader.loadImage(view, imageUrl);
    }

    /**
     * 设置加载失败时的占位图
     * error 为加载失败时的
     * */
    @BindingAdapter({"imageUrl", "error"})
    public static void lazyLoadImageWithError(ImageView view, Object imageUrl, int error){
        // error is a drawable resource id, passed through as the placeholder for a failed load.
        MyImageLoader.loadImage(view, imageUrl, error);
    }

    @BindingAdapter({"bannerUrl"})
    public static void lazyLoadBannerImage(ImageView view, Object imageUrl){
        // The fixed banner_loading drawable is handed to the loader as the placeholder.
        MyImageLoader.loadImage(view, imageUrl, R.drawable.banner_loading);
    }

    @BindingAdapter({"headUrl"})
    public static void lazyLoadHeadImage(ImageView view, Object imageUrl){
        // Circular image with head_loading as the placeholder drawable.
        MyImageLoader.loadCircleImage(view, imageUrl, R.drawable.head_loading);
    }

    @BindingAdapter(value = {"circleUrl"})
    public static void lazyLoadCircleImage(ImageView view, Object imageUrl){
        MyImageLoader.loadCircleImage(view, imageUrl);
    }

    /**
     * 设置模糊的图片
     * */
    @BindingAdapter(value = {"blurUrl"})
    public static void lazyLoadBlurImage(ImageView view, Object imageUrl){
        MyImageLoader.loadAndBlurImage(view, imageUrl);
    }

}
