/*
 * Builds its children in code: a ViewPager filling the frame and a counter TextView pinned over
 * its lower right corner. setDataList keeps the given list, gives the pager a new BannerAdapter
 * and sets the counter for the first page; after that a page change listener updates the counter
 * on each swipe. The adapter reads the same dataList when a page is made and again when one is
 * tapped, creating one centre-cropped ImageView per page when the pager asks for it and removing
 * it when the pager drops it.
 */
package cn.telvobex.support.view.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.utils.MyImageLoader;
import cn.telvobex.support.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures to swipe through, with a title in the lower right corner telling which one is shown
 * ("2/5"), unless hideTitle was called. A tapped picture is reported to the item click listener.
 */
public class BannerView extends FrameLayout {

    private ViewPager viewPager;
    private TextView titleTv;
    private List<BannerVO> dataList = new ArrayList<>();
    private OnItemViewClickListener onItemViewClickListener;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // Added before the counter, so the counter, added later, draws on top of the pictures.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTv = new TextView(context);
        titleTv.setTextColor(getResources().getColor(R.color.white));
        titleTv.setBackgroundResource(R.color.picker_dim);
        // The horizontal padding is 6dp and the vertical padding is half of that; the same 6dp is
        // used as the margin from the frame's edges.
        int padding = ScreenUtils.dp2px(6);
        titleTv.setPadding(padding, padding / 2, padding, padding / 2);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        titleParams.setMargins(padding, padding, padding, padding);
        addView(titleTv, titleParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
    }

    public void setDataList(List<BannerVO> dataList) {
        // The list is stored by reference, and the adapter and counter read it from this field.
        this.dataList = dataList;
        viewPager.setAdapter(new BannerAdapter());
        // The listener reacts only to a page change, so the counter for the first page is set
        // here; for example, five pictures show "1/5".
        showTitle(0);
    }

    public void setDataList(String[] imgUrls) {
        List<BannerVO> list = new ArrayList<>();
        // Each URL becomes one BannerVO, in array order.
        for (String url : imgUrls) {
            BannerVO vo = new BannerVO();
            vo.setImgurl(url);
            list.add(vo);
        }
        setDataList(list);
    }

    public void hideTitle() {
        // GONE takes the counter out of the layout; later swipes still update its text.
        titleTv.setVisibility(GONE);
    }

    private void showTitle(int position) {
        // Pager positions start at 0 and the counter starts at 1, so position 1 of a five-item
        // list shows "2/5".
        titleTv.setText((position + 1) + "/" + dataList.size());
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onItemClick(int position, BannerVO bannerVO, View view);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a view matches only
            // itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            MyImageLoader.loadImage(imageView, dataList.get(position).getImgurl(), R.drawable.banner_loading);
            // The listener field is read at tap time, so a listener set after the pages exist
            // still receives taps.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null) {
                        onItemViewClickListener.onItemClick(position, dataList.get(position), view);
                    }
                }
            });
            // The pager does not add page views itself, so the view must be added to the container
            // here before it is returned.
            container.addView(imageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }
}
