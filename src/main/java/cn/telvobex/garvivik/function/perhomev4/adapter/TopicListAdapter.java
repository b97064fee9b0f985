/*
 * Shows a list of topic messages (TopMsgBean) with data binding. Each row is built from
 * per_topic_list_item and its binding is kept on the ViewHolder. When a row is bound,
 * onBindItemViewHolder wires its taps and picks one of three image layouts by the item's image
 * count, then hands the item to the binding through setVo. Tapping the row, a single image whose
 * click reports isClickPic false, or an empty grid cell opens the topic detail for the item at the
 * bound position. Tapping the single picture itself opens the gallery.
 */
package cn.telvobex.garvivik.function.perhomev4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PerTopicListItemBinding;
import cn.telvobex.garvivik.function.topicv4.TopicDetailNewActivity;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import cn.telvobex.garvivik.model.vo.UserVO;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.gird.ImageGridView;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.List;

public class TopicListAdapter extends BaseRecyclerViewAdapter<TopMsgBean> {

    /**
     * Read once in the constructor, so it holds the user that was current when the adapter was
     * built.
     */
    private UserVO currUser;
    /**
     * When true, binding hides the delete button and isShowDelBtn returns false.
     */
    private boolean isHomePage;
    private Context context;

    private OnClickListener listener;

    public TopicListAdapter(Context context, boolean isHomePage) {
        super(context);
        this.context = context;
        this.isHomePage = isHomePage;
        currUser = UserVOHelper.getInstance().getCurrUserVO();
    }

    /**
     * Same as the two-argument constructor with isHomePage false.
     */
    public TopicListAdapter(Context context) {
        this(context, false);
    }

    @Override public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        PerTopicListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.per_topic_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override public void onBindItemViewHolder(RecyclerView.ViewHolder vh, final int position) {
        final ViewHolder itemHolder = (ViewHolder)vh;

        itemHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Uses the position captured at bind time to look up the item in the data set.
                context.startActivity(TopicDetailNewActivity.newIntent(context, getDataSet().get(position)));
            }
        });

        if(isHomePage){ // 主页
            itemHolder.binding.delBtn.setVisibility(View.GONE);
        }
        // Both lists come from the same getImgs_json call, so the thumbnail shown and the URL
        // given to the gallery or grid are the same strings.
        final List<String> thumbnailArray = getDataSet().get(position).getImgs_json();
        final List<String> imageUrlArray = getDataSet().get(position).getImgs_json();
        // A null or empty list goes to the last branch, which hides both the grid and the
        // single-image container.
        if (thumbnailArray != null && thumbnailArray.size() != 0) {
            // Exactly one image, for example a list of size 1, uses the single-image view instead
            // of the grid.
            if (thumbnailArray.size() == 1 && imageUrlArray.size() == 1) {
                itemHolder.binding.singleImgContainer.setVisibility(View.VISIBLE);
                itemHolder.binding.imageGridView.setVisibility(View.GONE);
                itemHolder.binding.singleImg.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the tip's space in the layout, and onLargePic can reveal it
                // later.
                itemHolder.binding.bigPicTip.setVisibility(View.INVISIBLE);
                itemHolder.binding.singleImg.setScaleType(ImageView.ScaleType.FIT_START);
                MyImageLoader.loadImage(itemHolder.binding.singleImg, thumbnailArray.get(0), R.color.topic_load_bg);
                itemHolder.binding.singleImg.setLoadUrl(thumbnailArray.get(0));
                itemHolder.binding.singleImg.setLargePicListener(new ImageViewWithRatioListener.LargePicListener() {
                    @Override public void onLargePic(String shownUrl) {
                        // The tip appears only when the reported URL equals this item's first
                        // image, so a report for any other URL leaves it hidden.
                        if (thumbnailArray.get(0).equals(shownUrl)) {
                            itemHolder.binding.bigPicTip.setVisibility(View.VISIBLE);
                        }
                    }

                    // If isClickPic is true, the gallery opens on the first full image at index 0.
                    // Otherwise the tap opens the topic detail.
                    @Override public void onPicClick(boolean isClickPic) {
                        if (isClickPic) {
                            context.startActivity(GalleryAnimationActivity.newIntent(context, imageUrlArray.get(0), 0));
                        } else {
                            context.startActivity(TopicDetailNewActivity.newIntent(context, getDataSet().get(position)));
                        }
                    }
                });
            } else {
                // Two or more images go to the grid, which receives the same list as both
                // thumbnails and full images.
                itemHolder.binding.imageGridView.setImageUrls(thumbnailArray, imageUrlArray, true);
                itemHolder.binding.singleImgContainer.setVisibility(View.GONE);
                itemHolder.binding.imageGridView.setOnEmptyItemClickListener(new ImageGridView.OnEmptyItemClickListener() {

                    @Override public void onEmptyItemClick() {
                        context.startActivity(TopicDetailNewActivity.newIntent(context, getDataSet().get(position)));
                    }
                });
            }
        } else {
            itemHolder.binding.imageGridView.setVisibility(View.GONE);
            itemHolder.binding.singleImgContainer.setVisibility(View.GONE);
        }

        // executePendingBindings applies the new item right away rather than on the next frame, so
        // the row is measured with the item's data.
        itemHolder.binding.setVo(getDataSet().get(position));
        itemHolder.binding.executePendingBindings();

    }

    /**
     * Returns false on the home page. Otherwise it returns true when the current user wrote the
     * topic or when the user's is_admin value parses as true.
     */
    private boolean isShowDelBtn(TopicVO vo){
        if(isHomePage){ //主页隐藏删除按钮
            return false;
        }

        return currUser.getUserID().equals(vo.getUserid()) || StringUtils.parse2Boolean(currUser.getIs_admin());
    }

    public void delTopic(String id){

    }

    public void updateTopicFollow(String topicId, String is_follow) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned in onCreateItemViewHolder right after the holder is built, so it is set before
         * any bind.
         */
        public PerTopicListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{
        void onDel(TopicVO topicVO);
        void onFollow(TopicVO topicVO);
    }
}
