/*
 * Grid adapter for picked photo paths that appends an add tile while fewer than maxSize photos are
 * held. getCount decides whether that extra tile exists; getView renders position dataSet.size()
 * as the add tile, whose click asks the TakePhotoHandler for as many photos as slots remain, and
 * every other position as a photo with a delete button. Each add or remove changes dataSet and
 * then calls notifyDataSetChanged so the grid redraws.
 */
package com.garvivik.easytouch.support.view.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.utils.MyImageLoader;
import com.garvivik.easytouch.support.utils.PhotoUtil;
import com.garvivik.easytouch.support.utils.ScreenUtils;
import com.garvivik.easytouch.support.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TakePhotoAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> dataSet = new ArrayList<>();
    private int columnWidth;
    private int maxSize;
    private TakePhotoHandler handler;
    public static final int DEFAULT_SIZE = 6;
    public PhotoUtil photo_util;

    public TakePhotoAdapter(Context context, int columnWidth, int size, TakePhotoHandler handler) {
        this.mContext = context;
        this.maxSize = size;
        this.handler = handler;
        this.columnWidth = columnWidth;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View imgAreaView = LayoutInflater.from(mContext).inflate(
                R.layout.gallery_take_photo_item, parent, false);
        final ImageView mImageView = (ImageView) imgAreaView.findViewById(R.id.addPhoto_tv);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mImageView.getLayoutParams();
        // columnWidth is treated as dp and converted with ScreenUtils.dp2px for both sides, so
        // each tile is square.
        lp.width = ScreenUtils.dp2px(columnWidth);
        lp.height = ScreenUtils.dp2px(columnWidth);
        mImageView.setLayoutParams(lp);

        final TextView btnDelete = (TextView) imgAreaView.findViewById(R.id.delete_tv);
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // maxSize - dataSet.size() is the number of free slots; with maxSize 6 and 4
                // photos the handler is asked for 2.
                handler.showPhotoDialog(maxSize - dataSet.size());
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the view is built; each removal calls
                // notifyDataSetChanged, so views are rebuilt and later taps use current positions.
                removeFile(position);
            }
        });

        // This position exists only when getCount added the extra tile, i.e. while the list is
        // below maxSize.
        if (position == dataSet.size()) {
            mImageView.setImageResource(R.drawable.add_photo_status);
            mImageView.setClickable(true);
            btnDelete.setVisibility(View.GONE);
        } else {
            String url = dataSet.get(position);
            btnDelete.setVisibility(View.VISIBLE);
            MyImageLoader.loadImage(mImageView, url);
            // Must follow setOnClickListener, which makes a view clickable again; this keeps photo
            // tiles from opening the picker.
            mImageView.setClickable(false);
        }
        return imgAreaView;
    }

    // 根据数据源的来决定GridView中图片控件的个数，当个数小于设定的最大个数时，最后一张图片为添加照片
    @Override
    public int getCount() {
        // e.g. maxSize 6 with 3 photos gives 4 cells; with 6 photos it gives 6 and no add tile.
        if (dataSet.size() < maxSize) {
            return dataSet.size() + 1;
        } else {
            return dataSet.size();
        }
    }

    /*
    * 返回所有已添加照片组成的List
    * */
    public List<String> getData() {
        // Builds a new list, keeping only paths StringUtils.isNotBlank accepts, so callers can
        // change it without touching the grid's data.
        List<String> images = new ArrayList<String>();
        for (int index = 0; index < dataSet.size(); index++) {
            String item_path = dataSet.get(index);
            if (StringUtils.isNotBlank(item_path)) {
                images.add(item_path);
            }
        }
        return images;
    }

    @Override
    public String getItem(int position) {
        // Only photo positions below dataSet.size() have an item; the add tile has none.
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addFile(String photoPath) {
        dataSet.add(photoPath);
        notifyDataSetChanged();
    }

    public void addFileArray(List<String> photolist) {
        // A null or empty list returns without notifying, so no redraw happens.
        if (photolist == null || photolist.size() == 0) return;
        for (String item : photolist) {
            dataSet.add(item);
        }
        notifyDataSetChanged();
    }

    private void removeFile(int position) {
        dataSet.remove(position);
        notifyDataSetChanged();
    }

    public void removeAll() {
        dataSet.clear();
        notifyDataSetChanged();
    }

}
