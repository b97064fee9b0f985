/*
 * Runs a topic feed made of a header, a tab row and TopicVO rows. The header holds a banner and a
 * list of topic types, the tab row holds two tabs, and each topic row has a delete button, a
 * follow icon and images. headerBinding is assigned only in getHeadView, so getHeadView must run
 * before setHeaderData, whose helpers write into it. Row actions go out through the listener as
 * onDel and onFollow, and the owner reports the results back through delTopic and
 * updateTopicFollow, which change the data set. tabBinding stays null until a holder of type
 * TYPE_TAB is created.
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
import cn.telvobex.garvivik.databinding.PerTopicListItemBinding;
import cn.telvobex.garvivik.databinding.PerTopicTabItemBinding;
import cn.telvobex.garvivik.function.find.adapter.TopicTypeAdapter;
import cn.telvobex.garvivik.function.topicv4.TopicDetailActivity;
import cn.telvobex.garvivik.model.protocol.homepage.HomeSquareResponse;
import cn.telvobex.garvivik.model.vo.UserVO;
import cn.telvobex.garvivik.model.vo.square.SquareTypeVO;
import cn.telvobex.garvivik.model.vo.square.TopicVO;
import cn.telvobex.support.gallery.GalleryAnimationActivity;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.support.utils.SystemUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.banner.BannerVO;
import cn.telvobex.support.view.banner.BannerView;
import cn.telvobex.support.view.gird.ImageGridView;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;
import cn.telvobex.support.view.swiperefresh.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicMainListAdapter extends BaseRecyclerViewAdapter<TopicVO> {

    int MAX_TYPE_SHOW_SIZE = 4;
    private UserVO currUserVO;
    private Context context;
    private OnClickListener listener;

    /**
     * onCreateItemViewHolder builds the tab row for this view type. Any other type gets a topic
     * row.
     */
    public static final int TYPE_TAB = 3;

    HomeSquareResponse headerData;
    /**
     * Replaced each time a tab holder is created, and handed out by getTabBinding.
     */
    private PerTopicTabItemBinding tabBinding;
    private View.OnClickListener onTabClickListener;
    TopicListAdapter hotTopicListAdapter;
    PerTopicHeaderBinding headerBinding;

    /**
     * The given listener is shared by both tabs, so it must tell the new and hot tabs apart by the
     * view it receives.
     */
    public TopicMainListAdapter(Context context, View.OnClickListener onTabClickListener) {
        super(context);
        this.context = context;
        currUserVO = UserVOHelper.getInstance().getCurrUserVO();
        this.onTabClickListener = onTabClickListener;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.per_topic_header, parent, false);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The cast requires the banner's parent to be a LinearLayout. Any other parent type throws
        // ClassCastException here.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)headerBinding.banner.getLayoutParams();
        params.height = ScreenUtils.adapterHeight(1000, 400);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        headerBinding.banner.setLayoutParams(params);
        return headerBinding.getRoot();
    }

    /**
     * headerData must be non-null, and headerBinding must already exist from getHeadView. The
     * topic-type module is set up before the banner.
     */
    public void setHeaderData(HomeSquareResponse headerData) {
        this.headerData = headerData;
        setupTypeModule(headerData.getSquareTypeList());
        headerData.setBannerList(null);
        // The banner is shown and filled only when its list is non-null and non-empty. Otherwise
        // it is hidden.
        if (headerData.getBannerList() != null && headerData.getBannerList().size() != 0) {
            headerBinding.banner.setVisibility(View.VISIBLE);
            headerBinding.banner.setDataList(headerData.getBannerList());
            headerBinding.banner.setOnItemViewClickListener(new BannerView.OnItemViewClickListener() {

                @Override
                public void onItemClick(int position, BannerVO bannerVO, View view) {
                }
            });
        } else {
            headerBinding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * Requires tabBinding to be set, which is why onCreateItemViewHolder calls this only after
     * assigning it.
     */
    private void initTab() {
        tabBinding.tabNew.setOnClickListener(onTabClickListener);
        tabBinding.tabHot.setOnClickListener(onTabClickListener);
    }

    private void setupTypeModule(ArrayList<SquareTypeVO> squareTypeList) {
        // A null or empty list hides the type list and returns before any button or adapter is
        // wired.
        if (squareTypeList == null || squareTypeList.size() == 0) {
            headerBinding.topicTypeList.setVisibility(View.GONE);
            return;
        }

        headerBinding.allTopicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        headerBinding.topicTypeList.setVisibility(View.VISIBLE);
        setTypeAdapterListener(squareTypeList);
        setTypeAdapterData(squareTypeList);
    }

    @Override public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TAB) {
            tabBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.per_topic_tab_item, parent, false);
            TabViewHolder holder = new TabViewHolder(tabBinding.getRoot());
            holder.setBinding(tabBinding);
            // Runs after tabBinding is assigned, because initTab reads it.
            initTab();
            return holder;
        }

        PerTopicListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.per_topic_list_item, parent, false);
        ViewHolder holder = new ViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override public void onBindItemViewHolder(RecyclerView.ViewHolder vh, final int position) {
        // The tab row was wired when it was created, so there is nothing to bind per position.
        if (vh instanceof TabViewHolder) {
            return;
        }

        // The item is captured once here, so every handler below acts on this item rather than
        // looking it up by position again when tapped.
        final TopicVO topicVO = getDataSet().get(position);
        final ViewHolder itemHolder = (ViewHolder)vh;

        itemHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Unlike the other adapters, this opens the detail by topic id rather than by the
                // whole item.
                context.startActivity(TopicDetailActivity.newIntent(context, topicVO.getId()));
            }
        });

        // A long press deletes only for the author, not for admins. A press that deletes is
        // consumed; any other press is left unhandled.
        itemHolder.binding.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                if(currUserVO.getUserID().equals(topicVO.getUserid()) && listener != null) {
                    SystemUtils.vibrate(50);
                    listener.onDel(topicVO);
                    return true;
                }
                return false;
            }
        });

        // The tap itself does no ownership check. The visibility rule below decides who can reach
        // the button.
        itemHolder.binding.delBtn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(listener != null) {
                    SystemUtils.vibrate(50);
                    listener.onDel(topicVO);
                }
            }
        });

        itemHolder.binding.followIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(listener != null) {
                    listener.onFollow(topicVO);
                }
            }
        });

        // Both branches set visibility, so a recycled row never keeps a button shown for a
        // previous item. The button is shown to the author or to any user whose is_admin value
        // parses as true.
        if(currUserVO.getUserID().equals(topicVO.getUserid()) || StringUtils.parse2Boolean(currUserVO.getIs_admin())){
            itemHolder.binding.delBtn.setVisibility(View.VISIBLE);
        }else{
            itemHolder.binding.delBtn.setVisibility(View.GONE);
        }

        // Thumbnails are shown in the row, and the full images are what the gallery and grid open.
        // For example, 0 thumbnails hides both views; 1 thumbnail with 1 full image uses the
        // single view; 3 thumbnails, or 1 thumbnail with 2 full images, uses the grid.
        final List<String> thumbnailArray = StringUtils.splitString2List(topicVO.getThumbnail()); //缩略图列表
        final List<String> imageUrlArray = StringUtils.splitString2List(topicVO.getImgs()); //原图列表
        if (thumbnailArray.size() == 0) {
            itemHolder.binding.imageGridView.setVisibility(View.GONE);
            itemHolder.binding.singleImgContainer.setVisibility(View.GONE);
        } else if (thumbnailArray.size() == 1 && imageUrlArray.size() == 1) {
            itemHolder.binding.singleImgContainer.setVisibility(View.VISIBLE);
            itemHolder.binding.imageGridView.setVisibility(View.GONE);
            itemHolder.binding.singleImg.setVisibility(View.VISIBLE);
            itemHolder.binding.bigPicTip.setVisibility(View.INVISIBLE);
            itemHolder.binding.singleImg.setScaleType(ImageView.ScaleType.FIT_START);
            MyImageLoader.loadImage(itemHolder.binding.singleImg, thumbnailArray.get(0), R.color.topic_load_bg);
            itemHolder.binding.singleImg.setLoadUrl(thumbnailArray.get(0));
            itemHolder.binding.singleImg.setLargePicListener(new ImageViewWithRatioListener.LargePicListener() {
                @Override public void onLargePic(String shownUrl) {
                    if (thumbnailArray.get(0).equals(shownUrl)) {
                        itemHolder.binding.bigPicTip.setVisibility(View.VISIBLE);
                    }
                }

                @Override public void onPicClick(boolean isClickPic) {
                    if (isClickPic) {
                        // Opens the gallery on the first full image, at index 0, not on the
                        // thumbnail.
                        context.startActivity(GalleryAnimationActivity.newIntent(context, imageUrlArray.get(0), 0));
                    } else {
                        context.startActivity(TopicDetailActivity.newIntent(context, topicVO.getId()));
                    }
                }
            });
        } else {
            itemHolder.binding.singleImgContainer.setVisibility(View.GONE);
            // The grid receives both lists, so it can show thumbnails and open the matching full
            // images.
            itemHolder.binding.imageGridView.setImageUrls(thumbnailArray, imageUrlArray, true);

            itemHolder.binding.imageGridView.setOnEmptyItemClickListener(new ImageGridView.OnEmptyItemClickListener() {
                @Override public void onEmptyItemClick() {
                    context.startActivity(TopicDetailActivity.newIntent(context, topicVO.getId()));
                }
            });
        }
    }

    /**
     * A blank id does nothing. Otherwise it builds a TopicVO that carries only the id and passes
     * it to removeItem, so whether a row is removed depends on how removeItem and TopicVO compare
     * items by that id alone.
     */
    public void delTopic(String id){
        if(StringUtils.isBlank(id)){
            return;
        }

        TopicVO vo = new TopicVO();
        vo.setId(id);
        removeItem(vo);
    }

    /**
     * A blank id does nothing. Only the first item with a matching id is changed, because the loop
     * stops there. An is_follow of "1" raises follow_count by one, and any other value lowers it
     * by one; for example, "5" becomes "6" or "4". notifyDataSetChanged runs even when no item
     * matched.
     */
    public void updateTopicFollow(String topicId, String is_follow) {
        if(StringUtils.isBlank(topicId)){
            return;
        }

        for (TopicVO vo : getDataSet()) {
            if(topicId.equals(vo.getId()) ){
                vo.setIs_follow(is_follow);

                if("1".equals(is_follow)){
                    vo.setFollow_count(StringUtils.parse2Int(vo.getFollow_count()) + 1 + "");
                }else{
                    vo.setFollow_count(StringUtils.parse2Int(vo.getFollow_count()) - 1 + "");
                }

                break;
            }
        }

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public PerTopicListItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the binding of the tab row, set by onCreateItemViewHolder right after construction.
     */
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

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener{
        void onDel(TopicVO topicVO);
        void onFollow(TopicVO topicVO);
    }

    private void setTypeAdapterListener(ArrayList<SquareTypeVO> squareTypeList) {

    }

    private void setTypeAdapterData(ArrayList<SquareTypeVO> squareTypeList) {
        // A new TopicTypeAdapter is built on every call. It is attached to the list first and then
        // filled through resetItems.
        TopicTypeAdapter typeAdapter = new TopicTypeAdapter(context);
        headerBinding.topicTypeList.setAdapter(typeAdapter);
        typeAdapter.resetItems(squareTypeList);
    }

    /**
     * Returns null until the first tab holder is created, and after that returns the most recently
     * created one.
     */
    public PerTopicTabItemBinding getTabBinding() {
        return tabBinding;
    }
}
