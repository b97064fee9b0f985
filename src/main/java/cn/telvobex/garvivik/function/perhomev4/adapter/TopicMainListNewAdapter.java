/*
 * Displays a list of topic posts (TopMsgBean) in a RecyclerView, below a header that holds a
 * banner and a strip of topic categories. getHeadView inflates the header and keeps its binding,
 * and setHeaderData later fills the category strip through setupTypeModule and setTypeAdapterData,
 * so the header must already be created. onCreateItemViewHolder builds either a tab row (TYPE_TAB)
 * or a post row, and onBindItemViewHolder wires each post row's clicks, delete control and image
 * layout. Delete requests go out through OnClickListener.onDel, while delTopic and
 * updateTopicFollow change the data set and counters from outside.
 */
package cn.telvobex.garvivik.function.perhomev4.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.databinding.PerTopicHeaderBinding;
import cn.telvobex.garvivik.databinding.PerTopicListItemNewBinding;
import cn.telvobex.garvivik.databinding.PerTopicTabItemBinding;
import cn.telvobex.garvivik.function.find.adapter.TopicTypeNewAdapter;
import cn.telvobex.garvivik.function.topicv4.TopicDetailNewActivity;
import cn.telvobex.garvivik.function.topicv4.TopicTypeActivity;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.garvivik.model.protocol.newTopic.ToplistResponse;
import cn.telvobex.garvivik.model.vo.UserVO;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.gird.ImageGridView;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicMainListNewAdapter extends BaseRecyclerViewAdapter<TopMsgBean> {

    /**
     * View type that onCreateItemViewHolder turns into the tab row; any other view type gets a
     * post row.
     */
    public static final int TYPE_TAB = 3;


    int MAX_TYPE_SHOW_SIZE = 4;
    private Context context;
    /**
     * Set in getHeadView and dereferenced by setHeaderData, setupTypeModule and
     * setTypeAdapterData, so the header view must exist before header data is supplied.
     */
    PerTopicHeaderBinding headerBinding;
    TopicListAdapter hotTopicListAdapter;
    private OnClickListener listener;
    private View.OnClickListener onTabClickListener;
    private UserVO currUserVO;
    ToplistResponse headerData;
    /**
     * Binding of the most recently created tab row; it stays null until a TYPE_TAB holder is
     * created, so getTabBinding can return null.
     */
    private PerTopicTabItemBinding tabBinding;


    public TopicMainListNewAdapter(Context context, View.OnClickListener tabClickListener) {
        super(context);
        this.context = context;
        // The user is read once here; the delete button's admin check uses this snapshot, not a
        // fresh lookup at bind time.
        currUserVO = UserVOHelper.getInstance().getCurrUserVO();
        onTabClickListener = tabClickListener;

    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.per_topic_header, parent, false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayout.LayoutParams bannerLayParams = (LinearLayout.LayoutParams) headerBinding.banner.getLayoutParams();
        bannerLayParams.height = ScreenUtils.adapterHeight(1000, 400);
        bannerLayParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        headerBinding.banner.setLayoutParams(bannerLayParams);
        return headerBinding.getRoot();
    }

    /**
     * Stores the response, fills the category strip from its data list and hides the banner every
     * time. The list is cast to ArrayList, so data of another List type throws ClassCastException.
     */
    public void setHeaderData(ToplistResponse bean) {
        headerData = bean;
        setupTypeModule((ArrayList<ToplistBean>) bean.getData());
        headerBinding.banner.setVisibility(View.GONE);
    }


    /**
     * Both tabs get the same caller-supplied listener, which must tell them apart by the clicked
     * view.
     */
    private void initTab() {
        tabBinding.tabNew.setOnClickListener(onTabClickListener);
        tabBinding.tabHot.setOnClickListener(onTabClickListener);
    }

    /**
     * @param typeVOs 话题分类
     */
    private void setupTypeModule(final ArrayList<ToplistBean> typeVOs) {
        // With null or empty categories the strip is hidden and the "all topics" button gets no
        // new listener.
        if (typeVOs == null || typeVOs.size() == 0) {
            headerBinding.topicTypeList.setVisibility(View.GONE);
            return;
        }
        // The listener captures this call's list, so the category screen opens with the list from
        // the latest setHeaderData.
        headerBinding.allTopicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(TopicTypeActivity.newIntent(mContext, typeVOs));
            }
        });

        headerBinding.topicTypeList.setVisibility(View.VISIBLE);
        setTypeAdapterData(typeVOs);

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // A tab row's listeners are attached here at creation, not at bind time, because
        // onBindItemViewHolder returns early for TabViewHolder.
        if (viewType == TYPE_TAB) {
            tabBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.per_topic_tab_item, parent, false);
            TabViewHolder viewHolder = new TabViewHolder(tabBinding.getRoot());
            viewHolder.setBinding(tabBinding);
            initTab();
            return viewHolder;
        }
        PerTopicListItemNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.per_topic_list_item_new, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof TabViewHolder) {
            return;
        }
        final TopMsgBean topicVO = getDataSet().get(i);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Listeners are set again on every bind so that they capture this position's topicVO; a
        // recycled holder would otherwise act on the topic it showed before.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(TopicDetailNewActivity.newIntent(context, topicVO));
            }
        });

        holder.binding.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long-press deletes only when the current user is the topic's author and a
                // listener is set.
                if (UserVOHelper.getInstance().getT9s4gUUID().equals(topicVO.getUser_uuid()) && listener != null) {
                    SystemUtils.vibrate(50);
                    listener.onDel(topicVO);
                    return true;
                }
                return false;
            }
        });
        // Unlike the long press, the button does not check authorship itself; only its visibility
        // below limits it to the author or an admin.
        holder.binding.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    SystemUtils.vibrate(50);
                    listener.onDel(topicVO);
                }
            }
        });
        // Hidden only when the current user is neither the author nor flagged as admin, e.g.
        // another user's post seen by a non-admin.
        if (!UserVOHelper.getInstance().getT9s4gUUID().equals(topicVO.getUser_uuid()) && !StringUtils.parse2Boolean(currUserVO.getIs_admin())) {
            holder.binding.delBtn.setVisibility(View.GONE);
        } else {
            holder.binding.delBtn.setVisibility(View.VISIBLE);
        }

        // Both lists come from the same getImgs_json, so thumbnails and full-size images use the
        // same URLs.
        final List<String> thumbnailArray = topicVO.getImgs_json();
        final List<String> imageUrlArray = topicVO.getImgs_json();
        // Picks the image layout by count: none hides both image views, exactly one uses the
        // single-image container, and two or more use the grid.
        if (thumbnailArray == null || thumbnailArray.size() == 0) {
            holder.binding.imageGridView.setVisibility(View.GONE);
            holder.binding.singleImgContainer.setVisibility(View.GONE);
        } else if (thumbnailArray.size() == 1 && imageUrlArray.size() == 1) {
            holder.binding.singleImgContainer.setVisibility(View.VISIBLE);
            holder.binding.imageGridView.setVisibility(View.GONE);
            holder.binding.singleImg.setVisibility(View.VISIBLE);
            // The large-picture tip is reset on each bind, because a recycled row may still show
            // it for an earlier image.
            holder.binding.bigPicTip.setVisibility(View.INVISIBLE);
            holder.binding.singleImg.setScaleType(ImageView.ScaleType.FIT_START);
            MyImageLoader.loadImage(holder.binding.singleImg, thumbnailArray.get(0), R.color.topic_load_bg);
            holder.binding.singleImg.setLoadUrl(thumbnailArray.get(0));
            holder.binding.singleImg.setLargePicListener(new ImageViewWithRatioListener.LargePicListener() {
                @Override
                public void onLargePic(String imageUrl) {
                    // The URL check ignores callbacks for a different image, such as one loaded
                    // before this holder was recycled.
                    if (thumbnailArray.get(0).equals(imageUrl)) {
                        holder.binding.bigPicTip.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPicClick(boolean isClickPic) {
                    // Only a tap on the picture opens the gallery (on a large picture, any tap
                    // counts); taps beside a small single image do nothing.
                    if (isClickPic) {
                        context.startActivity(GalleryAnimationActivity.newIntent(context, imageUrlArray.get(0), 0));
                    }
                }
            });
        } else {
            holder.binding.singleImgContainer.setVisibility(View.GONE);
            holder.binding.imageGridView.setImageUrls(thumbnailArray, imageUrlArray, true);
            holder.binding.imageGridView.setOnEmptyItemClickListener(new ImageGridView.OnEmptyItemClickListener() {
                @Override
                public void onEmptyItemClick() {

                }
            });
        }
        // executePendingBindings applies the new vo at once, so the row is fully bound before
        // RecyclerView measures it.
        holder.binding.setVo(topicVO);
        holder.binding.executePendingBindings();
    }

    /**
     * Removes by id alone: a bare TopMsgBean with only that id is handed to removeItem. Blank ids
     * are ignored, and a non-numeric id makes Integer.parseInt throw NumberFormatException.
     */
    public void delTopic(String toplistId) {
        if (StringUtils.isBlank(toplistId)) return;
        TopMsgBean vo = new TopMsgBean();
        vo.setId(Integer.parseInt(toplistId));
        removeItem(vo);
    }

    public void delTopic(TopMsgBean vo) {
        removeItem(vo);
    }

    /**
     * Adjusts like_num on the first item whose id string equals topicId: "1" adds one and any
     * other value, null included, subtracts one, e.g. 5 becomes 6 or 4. The whole list is redrawn
     * even when nothing matched.
     */
    public void updateTopicFollow(String topicId, String isFollow) {
        if (StringUtils.isBlank(topicId)) return;
        for (TopMsgBean item : getDataSet()) {
            if (topicId.equals(String.valueOf(item.getId()))) {
                if ("1".equals(isFollow)) {
                    item.setLike_num(item.getLike_num() + 1);
                } else {
                    item.setLike_num(item.getLike_num() - 1);
                }
                break;
            }
        }
        notifyDataSetChanged();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }


    /**
     * @param list 话题分类
     */
    private void setTypeAdapterData(ArrayList<ToplistBean> list) {
        // A new category adapter replaces the old one on each call, so repeated header updates do
        // not reuse adapter state.
        TopicTypeNewAdapter typeNewAdapter = new TopicTypeNewAdapter(context);
        headerBinding.topicTypeList.setAdapter(typeNewAdapter);
        typeNewAdapter.resetItems(list);
    }

    public PerTopicTabItemBinding getTabBinding() {
        return tabBinding;
    }

    /**
     * The binding field is filled by onCreateItemViewHolder right after construction; it is not
     * passed to the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PerTopicListItemNewBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        private PerTopicTabItemBinding binding;

        public TabViewHolder(View itemView) {
            super(itemView);
        }

        public PerTopicTabItemBinding getBinding() {
            return binding;
        }

        public void setBinding(PerTopicTabItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * onDel is called both by the author-only long press and by the delete button; onFollow is not
     * called anywhere in this adapter.
     */
    public interface OnClickListener {
        void onFollow(TopMsgBean vo);

        void onDel(TopMsgBean vo);
    }
}
