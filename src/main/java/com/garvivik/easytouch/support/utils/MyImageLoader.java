/*
 * Wraps Glide to load images into ImageViews from URL strings, other strings, resource ids or
 * drawables, with placeholder, circle, rounded-corner, blur and tall-image variants. The public
 * methods pick a default placeholder and hand off to private loaders that branch on the runtime
 * type of the source. Non-blank strings go through Glide, usually wrapped in
 * GlideUrlCustomCacheKey so caching keys on CacheUtils.getCacheKey rather than on the raw URL.
 * Integer and Drawable sources are set on the view directly. The loaders log and swallow
 * exceptions, so a bad source never reaches the caller.
 */
package com.garvivik.easytouch.support.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.RawRes;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.garvivik.easytouch.R;

import java.io.File;
import java.util.concurrent.ExecutionException;

public class MyImageLoader {

    /**
     * The raw resource goes into GlideDrawableImageViewTarget, which starts an animated drawable
     * once it is set, so a GIF plays instead of showing a single frame.
     */
    public static void loadGif(ImageView imageView, @RawRes int resourceId) {
        Glide.with(imageView.getContext()).load(resourceId).into(new GlideDrawableImageViewTarget(imageView));
    }

    /**
     * The default placeholder is img_loading; the overload below lets the caller choose one.
     */
    public static void loadImage(ImageView imageView, Object object) {
        loadByGlide(imageView, object, R.drawable.img_loading);
    }

    public static void loadImage(ImageView imageView, Object object, int placeHolder){
        loadByGlide(imageView, object, placeHolder);
    }

    public static void loadCircleImage(ImageView imageView, Object path) {
        loadCircleByGlide(imageView, path, R.drawable.img_loading);
    }

    public static void loadRoundedImage(ImageView imageView, Object path) {
        loadRoundedImage(imageView, path, R.drawable.img_loading);
    }

    public static void loadCircleImage(ImageView imageView, Object path, int placeHolder){
        loadCircleByGlide(imageView, path, placeHolder);
    }

    public static void loadRoundedImage(ImageView imageView, Object path, int placeHolder){
        loadRoundedByGlide(imageView, path, placeHolder);
    }

    /**
     * Only non-blank strings are loaded, always through the custom cache key, and the blurred
     * result cross-fades over a background-colour placeholder. Any other source just shows that
     * colour.
     */
    public static void loadAndBlurImage(ImageView imageView, Object object) {
        try {
            if (object instanceof String && StringUtils.isNotBlank(object.toString())) {
                Glide.with(imageView.getContext()).load(new GlideUrlCustomCacheKey(object.toString()))
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.color.window_background_secondary)
                        .transform(new BlurTransformation(imageView.getContext(), 100F))
                        .crossFade()
                        .into(imageView);
            } else {
                imageView.setImageResource(R.color.window_background_secondary);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadByGlide(ImageView imageView, Object object, int placeHolder) {
        try {
            // Cancels any earlier request on this view first. Without this, a slow earlier load
            // could overwrite the image set below, including the direct Integer or Drawable sets
            // that Glide does not track.
            Glide.clear(imageView);
            if (object instanceof String && StringUtils.isNotBlank(object.toString())) {
                String string = (String) object;
                if (string.toLowerCase().startsWith("http")) {
                    Glide.with(imageView.getContext()).load(new GlideUrlCustomCacheKey(string))
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeHolder).into(imageView);
                } else {
                    // A string equal to this literal loads the add_photo drawable instead of being
                    // treated as a path or URL.
                    if (object.equals("2131230812")) {
                        Glide.with(imageView.getContext()).load(R.drawable.add_photo)
                                .diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeHolder).into(imageView);
                    } else {
                        Glide.with(imageView.getContext()).load(string).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(placeHolder).into(imageView);
                    }
                }
            } else if (object instanceof Integer) {
                // Integers are set as resource ids without Glide, so no placeholder or caching
                // applies.
                imageView.setImageResource((Integer) object);
            } else if (object instanceof Drawable) {
                imageView.setImageDrawable((Drawable) object);
            } else {
                // Null, blank strings and any other type show the placeholder.
                imageView.setImageResource(placeHolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Branches like loadByGlide with centerCrop added, but it does not clear the view first and
     * has no add_photo literal case.
     */
    private static void loadByGlideWithCenterCrop(ImageView imageView, Object object, int placeHolder) {
        try {
            if (object instanceof String && StringUtils.isNotBlank(object.toString())) {
                String string = (String) object;
                if (string.toLowerCase().startsWith("http")) {
                    Glide.with(imageView.getContext()).load(new GlideUrlCustomCacheKey(string))
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().placeholder(placeHolder).into(imageView);
                } else {
                    Glide.with(imageView.getContext()).load(string).diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().placeholder(placeHolder).into(imageView);
                }
            } else if (object instanceof Integer) {
                imageView.setImageResource((Integer) object);
            } else if (object instanceof Drawable) {
                imageView.setImageDrawable((Drawable) object);
            } else {
                imageView.setImageResource(placeHolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadCircleByGlide(final ImageView imageView, Object object, final int placeHolder) {
        try {
            if (object instanceof String && StringUtils.isNotBlank(object.toString())) {
                // Every non-blank string, http or not, is wrapped as a GlideUrl. The bitmap is
                // center-cropped and made into a circular drawable before it reaches the view.
                // Integer and Drawable sources are not handled here and fall through to the
                // placeholder.
                Glide.with(imageView.getContext()).load(new GlideUrlCustomCacheKey(object.toString())).asBitmap().centerCrop().placeholder(placeHolder).into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                imageView.setImageResource(placeHolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void loadRoundedByGlide(final ImageView imageView, Object object, final int placeHolder) {
        try {
            if (object instanceof String && StringUtils.isNotBlank(object.toString())) {
                Glide.with(imageView.getContext()).load(new GlideUrlCustomCacheKey(object.toString())).asBitmap().centerCrop().placeholder(placeHolder).into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.getContext().getResources(), resource);
                        // The radius is 10 dp in pixels; at density 2.0, dp2px gives
                        // (int)(10*2.0+0.5) = 20 px.
                        circularBitmapDrawable.setCornerRadius(ScreenUtils.dp2px(10));
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
            } else {
                imageView.setImageResource(placeHolder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageWithFixHeight(final ImageView imageView,final String url) {
        // Loads at the original size so the real pixel dimensions are known before the view is
        // sized.
        Glide.with(imageView.getContext()).load(new GlideUrlCustomCacheKey(url))
                .asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.drawable.img_loading)
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        int imageWidth = bitmap.getWidth();
                        int imageHeight = bitmap.getHeight();
                        Log.e("BUG","---- imageWidth=="+imageWidth+"   imageHeight="+imageHeight);
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // A bitmap taller than 3000 px, such as 1080x4000, gets a fixed 90 dp
                        // width and is loaded again through the center-crop loader with a white
                        // placeholder. A 1080x1920 bitmap instead fills the parent width, is
                        // aligned to the top-start and is set directly.
                        if(imageHeight>3000){
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            params.width = ScreenUtils.dp2px(90);
                            imageView.setLayoutParams(params);

                            MyImageLoader.loadByGlideWithCenterCrop(imageView,url,R.color.white);

                        } else {
                            imageView.setScaleType(ImageView.ScaleType.FIT_START);
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            imageView.setLayoutParams(params);
                            imageView.setImageBitmap(bitmap);

                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        // Shows img_loading as soon as the load starts, because this target does
                        // not draw into the view by itself.
                        imageView.setImageResource(R.drawable.img_loading);
                    }
                });
    }

    /**
     * Get the local cache file path of the picture
     * @param context
     * @param url
     * @return image path
     */
    private String getImgCachePath(Context context, String url){
        // future.get() blocks the calling thread until the file is downloaded for a 100x100
        // request; an interruption or a failed download yields null.
        FutureTarget<File> future =
                Glide.with(context).load(url).downloadOnly(100, 100);
        try {
            File cacheFile = future.get();
            return cacheFile.getAbsolutePath();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void downloadImage(ImageView imageView,String url,final DownloadPicListener listener){
        // The ImageView only supplies the context. The downloaded file, cached under the custom
        // key, is reported as its absolute path plus the ImageLoaderUtil.isLargePicture result.
        // The listener is called only on success, and a null listener is skipped.
        Glide.with(imageView.getContext()).load(new GlideUrlCustomCacheKey(url)).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                if(listener!=null){
                    listener.onDownloadSucc(ImageLoaderUtil.isLargePicture(resource),resource.getAbsolutePath());
                }
            }
        });
    }

    /**
     * Receives the downloaded file's absolute path and whether ImageLoaderUtil judged the picture
     * large.
     */
    public interface DownloadPicListener{
        void onDownloadSucc(boolean isLarge,String path);
    }

    //Customize the cache Key
    public static class GlideUrlCustomCacheKey extends GlideUrl{

        public GlideUrlCustomCacheKey(String url) {
            super(url);
        }

        /**
         * Glide uses this key for its cache lookups while still fetching from the full URL, so
         * URLs that CacheUtils maps to the same key share cached data.
         */
        @Override
        public String getCacheKey() {
            return CacheUtils.getCacheKey(toStringUrl());
        }

    }

}
