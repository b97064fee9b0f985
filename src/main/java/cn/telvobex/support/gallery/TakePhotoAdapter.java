/*
 * Backs a photo grid in which each entry is a file path shown as a thumbnail with a delete button.
 * While fewer than maxSize paths are held, one extra cell at the end acts as an add button.
 * Tapping it asks TakePhotoHandler to pick as many photos as there are free slots, and the paths
 * come back through addFile or addFileArray. Every change calls notifyDataSetChanged so the grid
 * redraws.
 */
package cn.telvobex.support.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.PhotoUtil;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照适配器
 */
public class TakePhotoAdapter extends BaseAdapter {

	/**
	 * Photo limit used when the grid's XML gives none.
	 */
	public static final int DEFAULT_SIZE = 6;

	private Context mContext;
	private int maxSize;
	public PhotoUtil photo_util;
	private List<String> dataSet = new ArrayList<>();

	private TakePhotoHandler handler;
    private int columnWidth ;
	public TakePhotoAdapter(Context context,int columnWidth,int maxSize, TakePhotoHandler handler) {
		this.mContext = context;
		this.maxSize = maxSize;
		this.handler = handler;
		this.columnWidth=columnWidth;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each call inflates a new item layout instead of reusing convertView.
		convertView = LayoutInflater.from(mContext).inflate(R.layout.gallery_take_photo_item, parent, false);
		//设置拍照按钮
		ImageView addPhotoButton = (ImageView) convertView.findViewById(R.id.addPhoto_tv);
		//设置按钮位置
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) addPhotoButton.getLayoutParams();
		// columnWidth is in dp, so the cell is a square of that size converted to pixels.
		lp.width = ScreenUtils.dp2px(columnWidth);
		lp.height = ScreenUtils.dp2px(columnWidth);
		addPhotoButton.setLayoutParams(lp);
		//删除按钮
		TextView deleteButton = (TextView) convertView.findViewById(R.id.delete_tv);

		addPhotoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: with maxSize 6 and 2 paths, the picker may choose up to 4.
				handler.showPhotoDialog(maxSize - dataSet.size());
			}
		});

		deleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// position is the value captured when this view was built, so the tap removes the
				// path shown in this cell.
				removeFile(position);
			}
		});

		// The add cell sits at index dataSet.size(), which exists only when getCount added the
		// extra slot.
		if (position ==  dataSet.size()) {
			addPhotoButton.setImageResource(R.drawable.add_photo_status);
			addPhotoButton.setClickable(true);
			deleteButton.setVisibility(View.GONE);
		} else {
			String path = dataSet.get(position);
			deleteButton.setVisibility(View.VISIBLE);
			MyImageLoader.loadImage(addPhotoButton,path);
			addPhotoButton.setClickable(false);
		}
		return convertView;
	}

	@Override
	public int getCount() {
		// Example: maxSize 6 with 5 paths gives 6 cells (5 photos plus add); with 6 paths there
		// are 6 cells and no add cell.
		if(dataSet.size()<maxSize){
			return dataSet.size()+1;
		}
		return dataSet.size();
	}

	public List<String> getData() {
        List<String> list = new ArrayList<>();
        for(int i = 0 ;i<dataSet.size();i++){
            String path = dataSet.get(i);
            // Null or blank paths are left out of the returned copy.
            if( StringUtils.isNotBlank(path) )
                list.add(path);
        }
		return list;
	}

	@Override
	public String getItem(int position) {
		return dataSet.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 增加图片
	 * @param path
	 */
	public void addFile(String path) {
		dataSet.add(path);
		notifyDataSetChanged();
	}

	public void addFileArray(List<String> paths) {
		if(paths == null || paths.size() == 0)
			return;
        
		for (String path : paths) {
			dataSet.add(path);
		}
		notifyDataSetChanged();
	}


	/**
	 * 删除图片
	 * @param position
	 */
	private void removeFile(int position) {
		dataSet.remove(position);
		notifyDataSetChanged();
	}

	public void removeAll() {
		dataSet.clear();
		notifyDataSetChanged();
	}
}
