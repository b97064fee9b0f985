/*
 * Drives the health home list: a RecyclerView adapter whose header holds an ad banner and a menu
 * grid, and whose rows are article entries. getHeadView inflates and keeps the header binding, and
 * setHeaderData and setMenu then fill that header, so both must be called after the header has
 * been created. Banner taps and article taps open WebViewActivity, and menu taps open the health
 * news tab screen for the chosen menu.
 */
package com.garvivik.easytouch.function.homepage.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HealthMainHeaderBinding;
import com.garvivik.easytouch.databinding.HealthNewsListItemBinding;
import com.garvivik.easytouch.entity.common.Banner;
import com.garvivik.easytouch.entity.health.HealthArticleListBean;
import com.garvivik.easytouch.entity.health.HealthArticleTypeListResultBean;
import com.garvivik.easytouch.entity.health.HealthMainResultBean;
import com.garvivik.easytouch.entity.health.HospitalVO;
import com.garvivik.easytouch.entity.health.OneMenu;
import com.garvivik.easytouch.function.health.HealthNewsTabActivity;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.utils.MyImageLoader;
import com.garvivik.easytouch.support.utils.ScreenUtils;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HealthMainAdapter extends BaseRecyclerViewAdapter<HealthArticleListBean> {
    /**
     * This stays null until getHeadView runs, and every header setter writes through it.
     */
    private HealthMainHeaderBinding headerBinding;
    private Context context;

    public HealthMainAdapter(Context context) {
        super(context);
        this.context = context;
        // footViewHolder comes from the base class and is read right after super returns, so the
        // base constructor must already have built it.
        footViewHolder.mFootView.setBackgroundColor(context.getResources().getColor(R.color.base_list_background));

    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_main_header, parent, false);

        return headerBinding.getRoot();
    }

    public void setHeaderData(HealthMainResultBean resultBean) {

        //资讯轮播
        List<String> networkImages = new ArrayList<>();
        // Image URLs are added in topAdList order, so banner page i matches getTopAdList().get(i)
        // in the click listener below.
        for (Banner banner : resultBean.getTopAdList()) {
            networkImages.add(banner.getImgurl());
        }

        // The creator makes one LocalImageHolderView per page, which shows each URL as a rounded
        // image. The guide_un and guide_on drawables mark pages at the right edge.
        headerBinding.banner.setPages(
                new CBViewHolderCreator<LocalImageHolderView>() {
                    @Override
                    public LocalImageHolderView createHolder() {

                        return new LocalImageHolderView();
                    }
                }, networkImages)
                .setPageIndicator(new int[]{R.drawable.guide_un, R.drawable.guide_on})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Sets the gap between banner pages to 10dp, converted to pixels for the ViewPager.
        headerBinding.banner.getViewPager().setPageMargin(ScreenUtils.dp2px(10));
        headerBinding.banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Banner banner = resultBean.getTopAdList().get(position);
                context.startActivity(WebViewActivity.newIntent(context, banner.getUrl(), ""));
            }
        });
        // Looping and turning pages every 5000 ms happen only with two or more ads. With one or
        // none, the banner is fixed and any earlier turning is stopped.
        if (resultBean.getTopAdList().size() > 1) {
            headerBinding.banner.setCanLoop(true);
            headerBinding.banner.startTurning(5000);
        } else {
            headerBinding.banner.setCanLoop(false);
            headerBinding.banner.stopTurning();
        }

        /* menu */
        if (resultBean.getModuleFunctionList() == null || resultBean.getModuleFunctionList().size() == 0) {
            // This only hides the grid and never shows it again; setMenu with non-empty data is
            // what makes it visible.
            headerBinding.functionGrid.setVisibility(View.GONE);
        }

        setHotService(resultBean.getHotService());

    }

    /**
     * Fills the menu grid from resultBean.getData(), and null or empty data hides the grid
     * instead.
     */
    public void setMenu(HealthArticleTypeListResultBean resultBean) {
        if (resultBean.getData() == null || resultBean.getData().size() == 0) {
            headerBinding.functionGrid.setVisibility(View.GONE);
        } else {
            headerBinding.functionGrid.setVisibility(View.VISIBLE);
            FunctionGridViewNewAdapter menuAdapter;
            // The grid adapter is created once with the no-divider style and reused on later
            // calls, with resetItems swapping in the new list.
            if (headerBinding.functionGrid.getAdapter() == null) {
                menuAdapter = new FunctionGridViewNewAdapter(mContext, FunctionGridViewNewAdapter.STYLE_NO_LINE);
                headerBinding.functionGrid.setAdapter(menuAdapter);
            } else {
                menuAdapter = (FunctionGridViewNewAdapter) headerBinding.functionGrid.getAdapter();
            }

            menuAdapter.resetItems(resultBean.getData());
            // The listener is replaced on each call and reads from this call's resultBean. Grid
            // position and menu entry therefore line up only while the grid holds that same list.
            headerBinding.functionGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    OneMenu menu = resultBean.getData().get(position);
                    context.startActivity(HealthNewsTabActivity.newIntent(context,menu));

                }
            });
        }
    }

    //个体化服务
    private void setHotService(List<HospitalVO> hotList) {
    }

    /**
     * Each holder has one ImageView: createView makes and keeps it, and UpdateUI then loads the
     * URL into it, so createView must run first.
     */
    public static class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            MyImageLoader.loadRoundedImage(imageView, data);
        }
    }

    /**
     * Same as LocalImageHolderView, but it loads the image without rounding.
     */
    public static class LocalImageHolderView2 implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            MyImageLoader.loadImage(imageView, data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        HealthNewsListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.health_news_list_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(binding.getRoot());
        holder.binding = binding;
        // The background is set once at creation, since every row uses the same one.
        binding.container.setBackgroundResource(R.drawable.gridview_item_ali_bg);
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder traderHolder, int position) {
        final ItemViewHolder holder = (ItemViewHolder) traderHolder;
        holder.binding.setVo(getItem(position));
        // position is captured at bind time, and getItem is looked up again on tap to pass that
        // article's title and body to the web view.
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(WebViewActivity.newFIntent(context, getItem(position).getTitle(), getItem(position).getBody()));
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private HealthNewsListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
