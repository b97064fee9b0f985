/*
 * Loads images into ImageViews with Glide from several kinds of source. The public entry points
 * choose a placeholder and hand off to private loaders that branch on the source's runtime type. A
 * non-blank String goes through Glide, and one starting with http or https is wrapped in
 * GlideUrlCustomCacheKey. An Integer or Drawable is usually set directly, and anything else shows
 * the placeholder. The circle and rounded variants decode to a Bitmap and wrap it in a
 * RoundedBitmapDrawable, while other helpers measure a bitmap before choosing a layout, or
 * download to a file and report through DownloadPicListener.
 */
package cn.telvobex.support.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.RawRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telvobex.garvivik.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 *          有关图片加载、处理的工具类。不依赖业务信息，供各模块使用。
 *
 */

public class MyImageLoader {

    /**
     * Glide stores and looks up cached images by getCacheKey. Every load wrapped in this class is
     * therefore keyed by what CacheUtils.getCacheKey returns for the URL text, not by the URL text
     * itself.
     */
    public static class GlideUrlCustomCacheKey extends GlideUrl {

        public GlideUrlCustomCacheKey(String url) {
            super(url);
        }

        @Override
        public String getCacheKey() {
            return CacheUtils.getCacheKey(super.toStringUrl());
        }
    }

    /**
     * gif加载
     */
    public static void loadGif(ImageView imageView, @RawRes int rawId) {
        // The raw resource goes through a GlideDrawableImageViewTarget rather than a plain
        // into(view), so the loaded drawable is handled as a GlideDrawable target.
        Glide.with(imageView.getContext())
                .load(rawId)
                .into(new GlideDrawableImageViewTarget(imageView));
    }

    public static void loadImage(ImageView view, Object object) {
        loadByGlide(view, object, R.drawable.img_loading);
    }

    /**
     * Same as loadImage except that the placeholder is ic_launcher instead of img_loading.
     */
    public static void loadImagee(ImageView view, Object object) {
        loadByGlide(view, object, R.drawable.ic_launcher);
    }

    public static void loadImage(ImageView view, Object object, int res) {
        loadByGlide(view, object, res);
    }

    public static void loadRoundImage(ImageView view, Object object) {
        loadRoundByGlide(view, object, R.drawable.img_loading);
    }

    public static void loadCircleImage(ImageView view, Object object) {
        loadCircleByGlide(view, object, R.drawable.img_loading);
    }

    public static void loadCircleImage(ImageView view, Object object, int defResId) {
        loadCircleByGlide(view, object, defResId);
    }

    private static void loadByGlide(ImageView view, Object object, int defResId) {
        try {
            // Clears any earlier Glide request on this view first. The Integer and Drawable
            // branches below bypass Glide, so a slow earlier load could otherwise finish later and
            // overwrite the image they set.
            Glide.clear(view);
            // A null value, a value of another type, or a String that StringUtils.isNotBlank
            // rejects falls through to the later branches. A blank String reaches the final else
            // and shows defResId.
            if (object instanceof String && StringUtils.isNotBlank(object.toString())) {
                String url = (String) object;
                if (url.toLowerCase().startsWith("http")) {
                    // DiskCacheStrategy.SOURCE keeps the original downloaded data on disk rather
                    // than the resized result.
                    Glide.with(view.getContext())
                            .load(new GlideUrlCustomCacheKey(url))
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(defResId)
                            .into(view);
                } else {
                    Glide.with(view.getContext())
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(defResId)
                            .into(view);
                }
            } else if (object instanceof Integer) {
                view.setImageResource((Integer) object);
            } else if (object instanceof Drawable) {
                view.setImageDrawable((Drawable) object);
            } else {
                view.setImageResource(defResId);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so callers get no error from a failed load
            // setup.
            e.printStackTrace();
        }
    }

    /**
     * Branches the same way as loadByGlide but adds centerCrop and does not clear the view first.
     * Its only caller is the tall-image path in loadImageWithFixHeight.
     */
    private static void loadByGlideWithCenterCrop(ImageView view, Object object, int defResId) {
        try {
            if (object instanceof String && StringUtils.isNotBlank(object.toString())) {
                String url = (String) object;
                if (url.toLowerCase().startsWith("http")) {
                    Glide.with(view.getContext())
                            .load(new GlideUrlCustomCacheKey(url))
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .centerCrop()
                            .placeholder(defResId)
                            .into(view);
                } else {
                    Glide.with(view.getContext())
                            .load(url)
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .centerCrop()
                            .placeholder(defResId)
                            .into(view);
                }
            } else if (object instanceof Integer) {
                view.setImageResource((Integer) object);
            } else if (object instanceof Drawable) {
                view.setImageDrawable((Drawable) object);
            } else {
                view.setImageResource(defResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike loadByGlide, an Integer resource id also goes through Glide here, so it is cropped to
     * a circle too. A Drawable value is not matched and shows defResId.
     */
    private static void loadCircleByGlide(final ImageView view, Object object, int defResId) {
        try {
            if (object instanceof String && StringUtils.isNotBlank(object.toString())) {
                Glide.with(view.getContext())
                        .load(object.toString().toLowerCase().startsWith("http") ? (Object) new GlideUrlCustomCacheKey(object.toString()) : object.toString())
                        .asBitmap()
                        .centerCrop()
                        .placeholder(defResId)
                        .into(new BitmapImageViewTarget(view) {
                            // Replaces the default of setting the raw bitmap. The center-cropped
                            // bitmap is wrapped in a RoundedBitmapDrawable marked circular before
                            // it is shown.
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                view.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else if (object instanceof Integer) {
                Glide.with(view.getContext())
                        .load((Integer) object)
                        .asBitmap()
                        .centerCrop()
                        .placeholder(defResId)
                        .into(new BitmapImageViewTarget(view) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                view.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                view.setImageResource(defResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles strings like the circle loader but rounds the corners instead. Any non-String value,
     * including a resource id, shows defResId.
     */
    private static void loadRoundByGlide(final ImageView view, Object object, int defResId) {
        try {
            if (object instanceof String && StringUtils.isNotBlank(object.toString())) {
                Glide.with(view.getContext())
                        .load(object.toString().toLowerCase().startsWith("http") ? (Object) new GlideUrlCustomCacheKey(object.toString()) : object.toString())
                        .asBitmap()
                        .centerCrop()
                        .placeholder(defResId)
                        .into(new BitmapImageViewTarget(view) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
                                circularBitmapDrawable.setAntiAlias(true);
                                // The radius is 5dp converted at the device density, so it is 10px
                                // at density 2.0.
                                circularBitmapDrawable.setCornerRadius(ScreenUtils.dp2px(5));
                                view.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            } else {
                view.setImageResource(defResId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据图片的高度设置imageview的ScaleType ， 高 <= 3000 ， 为 FIT_START 且宽度铺满 ; 高 > 3000 ， 宽为 90dp ，以 CENTER_CROP 重新加载 ;
     */
    public static void loadImageWithFixHeight(final ImageView imageView , final String imageUrl){
        // Loads with SIZE_ORIGINAL so the callback sees the image's real pixel size rather than a
        // size scaled to the view. The URL is always wrapped in GlideUrlCustomCacheKey here.
        Glide.with(imageView.getContext())
                .load(new GlideUrlCustomCacheKey(imageUrl))
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.drawable.img_loading)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        int imageWidth = resource.getWidth();
                        int imageHeight = resource.getHeight();
                        Log.e("BUG", "---- imageWidth==" + imageWidth + "   imageHeight=" + imageHeight);
                        // The view must already have layout params, which it gets once it is in a
                        // layout, because the width is assigned on them directly.
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        // An image taller than 3000px, such as 750x4000, becomes a 90dp-wide
                        // center-cropped view. It is reloaded through loadByGlideWithCenterCrop
                        // with a white placeholder, so the bitmap decoded here is not shown.
                        if (imageHeight > 3000) {
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            layoutParams.width = ScreenUtils.dp2px(90);
                            imageView.setLayoutParams(layoutParams);
                            loadByGlideWithCenterCrop(imageView ,imageUrl , R.color.white);
                        } else {
                            // An image 3000px high or less, such as 750x2000, is shown from the
                            // decoded bitmap, top-aligned at the parent's full width.
                            imageView.setScaleType(ImageView.ScaleType.FIT_START);
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            imageView.setLayoutParams(layoutParams);
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // A SimpleTarget is not bound to the view, so the loading image is set on
                        // the view by hand when the load starts.
                        imageView.setImageResource(R.drawable.img_loading);
                    }
                });
    }

    /**
     * 下载图片
     */
    public static void downloadImage(ImageView imageView, String imageUrl , final DownloadPicListener listener) {
        // The file handed to the callback is Glide's downloaded copy. The listener receives
        // ImageLoaderUtil.isLargePicture's verdict on it and its absolute path, only on success,
        // since no failure callback is overridden.
        Glide.with(imageView.getContext())
                .load(new GlideUrlCustomCacheKey(imageUrl))
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (listener != null) {
                            listener.onDownloadSucc(ImageLoaderUtil.isLargePicture(resource) , resource.getAbsolutePath());
                        }
                    }
                });
    }

    public interface DownloadPicListener{
        public void onDownloadSucc(boolean isLargePicture, String path) ;
    }

    /**
     * target.get() blocks until Glide has the file, so this must run off the main thread. It
     * returns null when the wait is interrupted or the load throws.
     */
    private String getImgCachePath(Context context , String imgUrl){
        FutureTarget<File> target = Glide.with(context)
                .load(imgUrl)
                .downloadOnly(100, 100);
        try {
            File cacheFile = target.get();
            return cacheFile.getAbsolutePath() ;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }
}
