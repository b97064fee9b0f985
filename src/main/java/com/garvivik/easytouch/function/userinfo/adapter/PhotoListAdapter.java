/*
 * Shows album photos as photo_list_item rows and routes taps by mode. In select mode a tap toggles
 * the item's select flag and its checkbox. Otherwise, a tap on an item whose uuid and created_at
 * are both empty calls AddPhotoListener.addPhoto, and any other tap opens GalleryAnimationActivity
 * at the tapped position. setSelect switches the mode; the flag is read inside the click listener,
 * so it applies from the next tap.
 */
package com.garvivik.easytouch.function.userinfo.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.support.gallery.GalleryAnimationActivity;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.PhotoListItemBinding;
import com.garvivik.easytouch.databinding.StepCounterHeaderBinding;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoBean;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

/**
 * desc   : 用户相册适配器
 */
public class PhotoListAdapter extends BaseRecyclerViewAdapter<UserPhotoBean> {

    private StepCounterHeaderBinding headerBinding;
    private boolean isSelect;//是否可选
    private Context context;
    /**
     * Called only when a tap outside select mode hits an item with both uuid and created_at empty.
     */
    private AddPhotoListener listener;
    private boolean isMySelf;//是否是我自己相册


    public PhotoListAdapter(Context context, AddPhotoListener listener, boolean isMySelf) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.isMySelf = isMySelf;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PhotoListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.photo_list_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        UserPhotoBean item = getDataSet().get(position);
        itemViewHolder.binding.setVo(item);
        itemViewHolder.binding.executePendingBindings();
        // Every bind shows the box as the item's select flag. Only a click in select mode flips it.
        itemViewHolder.binding.checkbox.setChecked(item.isSelect());
        // The listener reads isSelect at tap time, so changing the mode through setSelect needs no
        // rebind. It uses the position captured when the row was bound.
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect) {
                    boolean select = getDataSet().get(position).isSelect();
                    // The data item is updated along with the checkbox, so the choice survives
                    // recycling: the next bind restores the box from isSelect().
                    getDataSet().get(position).setSelect(!select);
                    itemViewHolder.binding.checkbox.setChecked(!select);
                } else {
                    if (TextUtils.isEmpty(getDataSet().get(position).getUuid()) && TextUtils.isEmpty(getDataSet().get(position).getCreated_at())) {
                        listener.addPhoto();
                    } else {
                        // For the user's own album the last item is left out of the gallery array.
                        // With 5 items, imgs holds the URLs of items 0 to 3, and position is
                        // passed as the start index into that array.
                        if (isMySelf) {
                            String[] imgs = new String[getDataSet().size() - 1];
                            for (int i = 0; i < getDataSet().size() - 1; i++) {
                                imgs[i] = getDataSet().get(i).getImg_url();
                            }
                            context.startActivity(GalleryAnimationActivity.newIntent(context, imgs, position));
                        } else {
                            // For another user's album every item's img_url is included, so the
                            // array length equals the data set size.
                            String[] imgs = new String[getDataSet().size()];
                            for (int i = 0; i < getDataSet().size(); i++) {
                                imgs[i] = getDataSet().get(i).getImg_url();
                            }
                            context.startActivity(GalleryAnimationActivity.newIntent(context, imgs, position));
                        }
                    }
                }
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private PhotoListItemBinding binding;

        public ItemViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Only changes how later taps are handled; checkboxes already on screen keep their state until
     * they are rebound.
     */
    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public interface AddPhotoListener {
        void addPhoto();
    }
}
