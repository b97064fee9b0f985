/*
 * Shows image thumbnails in a fixed three-column RecyclerView grid. setImageUrls checks the lists,
 * optionally pads the thumbnail list with MOCK_URL placeholders so rows are full, and hands a copy
 * to the inner adapter. It then installs a click listener. Placeholder taps go to the
 * OnEmptyItemClickListener, and real taps open GalleryAnimationActivity at the matching index
 * among the real images only. The adapter's bound positions, the caller's padded list and
 * getTrueIndex must stay aligned for taps to open the right image.
 */
package com.garvivik.easytouch.support.view.gird;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.MyImageLoader;
import com.garvivik.easytouch.support.view.NoScrollRecyclerView;
import com.garvivik.easytouch.support.view.gallery.GalleryAnimationActivity;
import com.garvivik.easytouch.support.view.layout.SquareLayout;
import com.garvivik.easytouch.support.view.recyclerview.GridSpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于 RecyclerView 实现九图展示控件
 */
public class ImageGridByRecyclerView extends NoScrollRecyclerView {

    /**
     * Same string as ImageGridView.MOCK_URL, so lists padded by either grid are recognised by
     * both.
     */
    public static final String MOCK_URL = "ImageGridView_MOCK_URL";
    private Context context;
    private ImageGridView.OnEmptyItemClickListener onEmptyItemClickListener;
    private ImageRecyclerAdapter adapter;

    public ImageGridByRecyclerView(Context context) {
        this(context, null);
    }

    public ImageGridByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        adapter = new ImageRecyclerAdapter();
        // resizeColumnNum pads to a multiple of this column count of 3.
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
        addItemDecoration(new GridSpacesItemDecoration());
    }

    public void setImageUrls(final List<String> thumbnailUrls) {
        setImageUrls(thumbnailUrls, thumbnailUrls, false);
    }

    public void setImageUrls(final List<String> thumbnailUrls, boolean isResize) {
        setImageUrls(thumbnailUrls, thumbnailUrls, isResize);
    }

    /**
     * The view is hidden when the thumbnail list is null or empty, or when the two sizes differ.
     * imageUrls must be non-null whenever thumbnailUrls is non-empty, since its size is read.
     */
    public void setImageUrls(final List<String> thumbnailUrls, final List<String> imageUrls, boolean isResize) {
        if (thumbnailUrls == null || thumbnailUrls.size() <= 0 || thumbnailUrls.size() != imageUrls.size()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // This array is copied before resizing and skips placeholders, so the gallery gets only
        // real images even when both arguments are the same list.
        final List<String> realUrls = new ArrayList<>();
        for (String url : imageUrls) {
            if (!MOCK_URL.equals(url)) {
                realUrls.add(url);
            }
        }
        final String[] imgUrlsStrings = realUrls.toArray(new String[realUrls.size()]);
        if (isResize) {
            // Padding mutates the caller's thumbnailUrls in place, so that list must support add.
            // Calling again with an already padded list adds nothing, because its size is then a
            // multiple of 3.
            resizeColumnNum(thumbnailUrls);
        }
        // The adapter keeps its own copy, but the click listener reads the padded thumbnailUrls.
        // Both hold the same order because the copy is taken after padding.
        adapter.resetItems(thumbnailUrls);
        adapter.setmListener(new OnImageItemClickListener() {
            @Override
            public void onImageItemClick(int position) {
                if (MOCK_URL.equals(thumbnailUrls.get(position))) {
                    //第三个写死
                    if (onEmptyItemClickListener != null) {
                        onEmptyItemClickListener.onEmptyItemClick();
                    }
                } else {
                    // Example with thumbnails [a,b,M,c,d,M]: tapping d at position 4 skips the one
                    // placeholder before it and opens index 3 of [a,b,c,d], which is d.
                    context.startActivity(GalleryAnimationActivity.newIntent(context, imgUrlsStrings, getTrueIndex(position, thumbnailUrls)));
                }
            }
        });
    }


    /**
     * Subtracts one for each placeholder strictly before index, which turns a grid position into a
     * position in the placeholder-free image array.
     */
    private int getTrueIndex(int index, List<String> urls) {
        int trueIndex = index;
        for (int i = 0; i < index; i++) {
            if (MOCK_URL.equals(urls.get(i))) {
                trueIndex--;
            }
        }
        return trueIndex;
    }

    /**
     * Four items get a placeholder at index 2, so they show as two per row: [a,b,c,d] becomes
     * [a,b,M,c,d,M]. Other sizes are padded only at the end, so 5 becomes 6, 7 becomes 9 and an
     * empty list stays empty.
     */
    public void resizeColumnNum(List<String> imageUrls) {
        if (imageUrls.size() == 4) {
            imageUrls.add(2, MOCK_URL);
        }
        int full = imageUrls.size() % 3;
        Log.e("Bug","imageUrls.size()="+imageUrls.size()+" full="+full);
        if (full != 0) {
            int addNum = 3 - full;
            for (int i = 0; i < addNum; i++) {
                imageUrls.add(MOCK_URL);
                Log.e("Bug","add url");
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnImageItemClickListener {
        public void onImageItemClick(int position);
    }

    class ImageRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

        private OnImageItemClickListener mListener;
        private List<String> dataSet = new ArrayList<>();


        public ImageRecyclerAdapter() {
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            SquareLayout rootView = new SquareLayout(parent.getContext());
            rootView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            rootView.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ViewHolder holder = new ViewHolder(rootView);
            holder.imageView = imageView;
            return holder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // The position is captured at bind time, and the full rebind from notifyDataSetChanged
            // keeps it current. mListener is set by setImageUrls right after resetItems, before
            // the cells can be tapped.
            holder.imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onImageItemClick(position);
                }
            });

            // Placeholder cells load a fixed image over a transparent background, and real cells
            // use the list's own URL.
            if (MOCK_URL.equals(getItem(position))) {
                MyImageLoader.loadImage(holder.imageView, "http://www.vendor.example/app/image/mock_img.png",R.color.transparent);
            } else {
                MyImageLoader.loadImage(holder.imageView, getItem(position), R.color.topic_load_bg);
            }
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        //------------------------自定义方法---------------------
        public String getItem(int position) {
            return dataSet.get(position);
        }

        /**
         * Copies the list, so later changes to the caller's list need another reset. A null list
         * empties the grid.
         */
        public void resetItems(List<String> list) {
            dataSet.clear();
            if (list != null) {
                dataSet.addAll(list);
            }
            notifyDataSetChanged();
        }

        public void setmListener(OnImageItemClickListener mListener) {
            this.mListener = mListener;
        }
    }

    public void setOnEmptyItemClickListener(ImageGridView.OnEmptyItemClickListener onEmptyItemClickListener) {
        this.onEmptyItemClickListener = onEmptyItemClickListener;
    }

}
