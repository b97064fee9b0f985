/*
 * Builds the detail screen of a shop or hospital as a RecyclerView with a header view followed by
 * ComondityItemBean package rows. getHeadView inflates the header and keeps its binding in a
 * field. setHeaderData must run after that; it stores a ShopItemBean and fills in the name,
 * rating, score, address, opening time and a one-image banner, and wires the call, info and
 * navigation taps. Package rows report taps to the listener given at construction. Navigation taps
 * go to the caller's onNavClickListener, while the class also holds its own listener that opens
 * the map app at the stored location.
 */
package com.garvivik.easytouch.function.health.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.databinding.HospitalDetailHeaderBinding;
import com.garvivik.easytouch.databinding.HospitalDetailListItem2Binding;
import com.garvivik.easytouch.databinding.HospitalDetailListItemBinding;
import com.garvivik.easytouch.entity.homepage.ComondityItemBean;
import com.garvivik.easytouch.entity.homepage.ShopItemBean;
import com.garvivik.easytouch.function.homepage.adapter.HealthMainAdapter;
import com.garvivik.easytouch.listener.OnItemClickListener;
import com.garvivik.easytouch.support.component.WebViewActivity;
import com.garvivik.easytouch.support.utils.ScreenUtils;
import com.garvivik.easytouch.support.utils.StringUtils;
import com.garvivik.easytouch.support.utils.ToastUtils;
import com.garvivik.easytouch.support.view.swiperefresh.adapter.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HospitalDetailAdapter extends BaseRecyclerViewAdapter<ComondityItemBean> {

    /**
     * Assigned only in getHeadView. setHeaderData dereferences it, so the header must be inflated
     * before any header data is set.
     */
    private HospitalDetailHeaderBinding headerBinding;
    private Context context;
    View.OnClickListener joinClickListener;
    OnItemClickListener<ComondityItemBean> onPackageClickListener;
    View.OnClickListener onNavClickListener;
    boolean isHospital;

    public HospitalDetailAdapter(Context context, View.OnClickListener joinClickListener,
                                 OnItemClickListener<ComondityItemBean> onPackageClickListener, View.OnClickListener onNavClickListener
            , boolean isHospital) {
        super(context);
        this.context = context;
        this.joinClickListener = joinClickListener;
        this.onPackageClickListener = onPackageClickListener;
        this.onNavClickListener = onNavClickListener;
        this.isHospital = isHospital;
    }

    @Override
    protected View getHeadView(Context context, ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hospital_detail_header, parent, false);
        return headerBinding.getRoot();
    }

    /**
     * Set by setHeaderData and read later by the click listeners, so the map, call and info taps
     * always use the most recently supplied shop.
     */
    private ShopItemBean hospitalVO;

    // Opens the shop location in Baidu Maps
    private View.OnClickListener onNavigationClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The URI puts the latitude, longitude, name and address of hospitalVO into the
            // baidumap scheme. Starting an activity for a scheme that no installed app handles
            // throws; the exception is caught here and the user sees a toast instead of a crash.
            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse("baidumap://map/marker?location=" + hospitalVO.getLat() + "," + hospitalVO.getLng()
                        + "&title=" + hospitalVO.getName() + "&content=" + hospitalVO.getAddress() + "&traffic=on"));
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast("没有安装百度地图，请下载后重试");
            }
        }
    };

    /**
     * Call only after the header has been inflated. This replaces the stored shop and rewires
     * every header listener, so calling it again refreshes the whole header.
     */
    public void setHeaderData(ShopItemBean hospitalVO) {
        this.hospitalVO = hospitalVO;
        headerBinding.addressTv.setOnClickListener(onNavClickListener);
        headerBinding.imageView18.setOnClickListener(onNavClickListener);
        // A blank time hides the description line. The text is still set below, but it stays out
        // of view.
        if (StringUtils.isBlank(hospitalVO.getTime())) {
            headerBinding.descTv.setVisibility(View.GONE);
        }
        headerBinding.descTv.setText("营业时间：" + hospitalVO.getTime());
        headerBinding.shopInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(WebViewActivity.newFIntent(context, hospitalVO.getName(), hospitalVO.getDesc()));
            }
        });
        headerBinding.nameTv.setText(hospitalVO.getName());
        // The score string feeds the rating bar after StringUtils.parse2Float converts it, and it
        // also feeds the score label with a unit suffix.
        headerBinding.ratingbar.setRating(StringUtils.parse2Float(hospitalVO.getScore()));
        headerBinding.addressTv.setText(hospitalVO.getAddress());
        headerBinding.pointTv.setText(hospitalVO.getScore() + "分");
        headerBinding.callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer with the shop's number filled in; it does not place
                // the call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + hospitalVO.getPhone()));
                mContext.startActivity(intent);
            }
        });

        // The banner receives a single-image list built from the shop's image URL, and each page
        // view comes from HealthMainAdapter.LocalImageHolderView.
        List<String> imgArray = new ArrayList<>();
        imgArray.add(hospitalVO.getImg_url());
        headerBinding.banner.setPages(
                new CBViewHolderCreator<HealthMainAdapter.LocalImageHolderView>() {
                    @Override
                    public HealthMainAdapter.LocalImageHolderView createHolder() {
                        return new HealthMainAdapter.LocalImageHolderView();
                    }
                }, imgArray)
                .setPageIndicator(new int[]{R.drawable.guide_un, R.drawable.guide_on})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        // Sets a 10 dp gap between banner pages, converted to pixels.
        headerBinding.banner.getViewPager().setPageMargin(ScreenUtils.dp2px(10));
        headerBinding.banner.setOnItemClickListener(new com.bigkoo.convenientbanner.listener.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every package row uses the hospital_detail_list_item2 layout and ItemViewHolder2,
        // whatever the viewType.
        HospitalDetailListItem2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.hospital_detail_list_item2, parent, false);
        ItemViewHolder2 viewHolder2 = new ItemViewHolder2(binding.getRoot());
        viewHolder2.binding = binding;
        return viewHolder2;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder2 itemViewHolder = (ItemViewHolder2) holder;
        final ComondityItemBean vo = getDataSet().get(position);
        itemViewHolder.binding.setVo(vo);
        itemViewHolder.binding.executePendingBindings();
        itemViewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delivers the row's package, captured at bind time, to the caller-supplied
                // listener.
                onPackageClickListener.onClick(vo);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        private HospitalDetailListItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder2 extends RecyclerView.ViewHolder {
        private HospitalDetailListItem2Binding binding;

        public ItemViewHolder2(View itemView) {
            super(itemView);
        }
    }
}
