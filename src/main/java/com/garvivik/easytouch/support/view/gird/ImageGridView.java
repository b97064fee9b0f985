/*
 * Shows image thumbnails in a non-scrolling GridView whose columns stretch to fill the width. It
 * follows the same contract as ImageGridByRecyclerView, with ImageGridAdapter drawing the cells.
 * setImageUrls checks the lists, optionally pads the thumbnail list with MOCK_URL placeholders,
 * resets the adapter, and routes item clicks. Placeholder taps go to OnEmptyItemClickListener, and
 * real taps open GalleryAnimationActivity over the real images only.
 */
package com.garvivik.easytouch.support.view.gird;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.garvivik.easytouch.support.view.NoScrollGridView;
import com.garvivik.easytouch.support.view.gallery.GalleryAnimationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自定义九图展示控件
 */
public class ImageGridView extends NoScrollGridView {

    public static final String MOCK_URL = "ImageGridView_MOCK_URL";
    private int itemViewWidth;
    private Context context;
    private ImageGridAdapter adapter;
    private OnEmptyItemClickListener onEmptyItemClickListener;

    public ImageGridView(Context context) {
        this(context, null);
    }

    public ImageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setStretchMode(NoScrollGridView.STRETCH_COLUMN_WIDTH);
        adapter = new ImageGridAdapter(context);
        setAdapter(adapter);
    }

    public void setImageUrls(List<String> thumbnailUrls) {
        setImageUrls(thumbnailUrls, thumbnailUrls, false);
    }

    public void setImageUrls(List<String> thumbnailUrls, boolean isResize) {
        setImageUrls(thumbnailUrls, thumbnailUrls, isResize);
    }

    public void setImageUrls(final List<String> thumbnailUrls, final List<String> imageUrls, boolean isResize) {
        // The view is hidden for a null or empty list or for mismatched sizes. imageUrls must be
        // non-null when thumbnailUrls has items.
        if (thumbnailUrls == null || thumbnailUrls.size() <= 0 || thumbnailUrls.size() != imageUrls.size()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // This array is copied before padding and skips placeholders, so the gallery only sees real
        // images even when both arguments are one list.
        final List<String> realImageUrls = new ArrayList<>(imageUrls);
        // removeAll drops every MOCK_URL occurrence, not just the first one.
        realImageUrls.removeAll(Collections.singletonList(MOCK_URL));
        final String[] imgUrlsStrings = realImageUrls.toArray(new String[0]);
        if (isResize) {
            // Padding adds to the caller's thumbnailUrls, so it must be modifiable. The click
            // handler relies on this padded list matching the adapter's positions.
            resizeColumnNum(thumbnailUrls);
        }
        adapter.resetItems(thumbnailUrls);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MOCK_URL.equals(thumbnailUrls.get(position))) {
                    //第三个写死
                    if (onEmptyItemClickListener != null) {
                        onEmptyItemClickListener.onEmptyItemClick();
                    }
                } else {
                    // The grid position is mapped past earlier placeholders. For example, position
                    // 4 in [a,b,M,c,d,M] opens index 3 of [a,b,c,d].
                    context.startActivity(GalleryAnimationActivity.newIntent(context, imgUrlsStrings, getTrueIndex(position, thumbnailUrls)));
                }
            }
        });
    }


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
     * A four-item list gets a placeholder inserted at index 2, and then the end is padded up to a
     * multiple of 3. For example, 4 items become 6 and 7 items become 9.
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

    public interface OnEmptyItemClickListener {
        public void onEmptyItemClick();
    }

    public void setOnEmptyItemClickListener(OnEmptyItemClickListener onEmptyItemClickListener) {
        this.onEmptyItemClickListener = onEmptyItemClickListener;
    }
}
