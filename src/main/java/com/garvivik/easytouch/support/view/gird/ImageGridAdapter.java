/*
 * Builds the cells of a grid list adapter. Each cell is a SquareLayout filled by a center-cropped
 * ImageView, and the holder is kept in the view's tag for reuse. Items equal to
 * ImageGridView.MOCK_URL are padding placeholders and show only a transparent color. Every other
 * item is loaded as an image URL with a background color while loading.
 */
package com.garvivik.easytouch.support.view.gird;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.MyImageLoader;
import com.garvivik.easytouch.support.view.layout.SquareLayout;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseSwipeRefreshAdapter;

public class ImageGridAdapter extends BaseSwipeRefreshAdapter<String> {

    public ImageGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        SquareLayout rootView;
        // A recycled convertView is expected to be a SquareLayout made here, because the cast and
        // the tag lookup both depend on it.
        if (convertView == null) {
            rootView = new SquareLayout(mContext);
            rootView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            rootView.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder = new ViewHolder();
            holder.imageView = imageView;
            rootView.setTag(holder);
        } else {
            rootView = (SquareLayout) convertView;
            holder = (ViewHolder) rootView.getTag();
        }
        // The comparison uses ImageGridView.MOCK_URL, so placeholders inserted by that view's
        // resizeColumnNum are recognised.
        if (ImageGridView.MOCK_URL.equals(getItem(position))) {
            MyImageLoader.loadImage(holder.imageView,R.color.transparent);
        } else {
            MyImageLoader.loadImage(holder.imageView,getItem(position), R.color.topic_load_bg);
        }
        return rootView;
    }

    public static class ViewHolder {
        public ImageView imageView;
    }
}
