/*
 * Shows three pages in a ViewPager, each inflated from map_view_item and holding a TextureMapView,
 * with a zoom-out page transformer and a small margin between pages. The page views are built once
 * in initPager and kept in viewList, so the adapter hands out the same view objects each time a
 * page is instantiated. The maps need their lifecycle forwarded: the activity passes onResume,
 * onPause and onDestroy to each page's map, and the adapter also resumes a map when its page is
 * attached and destroys it when the page is removed.
 */
package com.garvivik.easytouch.function.homepage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.baidu.mapapi.map.TextureMapView;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.component.BaseActivity;
import com.garvivik.easytouch.databinding.TestViewpagerBinding;
import com.garvivik.easytouch.support.utils.ScreenUtils;
import com.garvivik.easytouch.support.view.gallery.ZoomOutPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class TestViewPageActivity extends BaseActivity {
    private List<View> viewList;
    private TestViewpagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.test_viewpager);
        // initPager must run before setAdapter, because it fills the viewList the adapter holds.
        initPager();
        binding.mapViewPager.setAdapter(new ViewPagerAdapter(viewList));
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.getRoot().getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The maps on all prebuilt pages are resumed, not only those of pages currently attached
        // to the pager.
        for (View view : viewList) {
            ((TextureMapView) view.findViewById(R.id.map_view)).onResume();
        }
    }

    @Override
    protected void onPause() {
        // Maps are paused before super.onPause; in onDestroy they are likewise destroyed before
        // super.onDestroy.
        for (View view : viewList) {
            ((TextureMapView) view.findViewById(R.id.map_view)).onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        for (View view : viewList) {
            ((TextureMapView) view.findViewById(R.id.map_view)).onDestroy();
        }
        super.onDestroy();
    }

    private void initPager(){
        viewList = new ArrayList<>();
        int[] imgResIds = {R.drawable.find_banner,R.drawable.find_banner,R.drawable.find_banner};
        for (int i = 0; i < imgResIds.length; i++) {
            viewList.add(initView(imgResIds[i]));
        }
        // With three pages and a limit of 3, every page stays within range of the current one, so
        // all pages stay attached while swiping and destroyItem is not reached then.
        binding.mapViewPager.setOffscreenPageLimit(3);
        binding.mapViewPager.setPageMargin(ScreenUtils.dp2px(5));
        // Passing true reverses the order in which pages are drawn.
        binding.mapViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
    }

    private View initView(int imgResId){
        View view = LayoutInflater.from(this).inflate(R.layout.map_view_item, null);
        return view;
    }

    class ViewPagerAdapter extends PagerAdapter {
        private List<View> data;

        public ViewPagerAdapter(List<View> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = data.get(position);
            TextureMapView mapView = (TextureMapView) view.findViewById(R.id.map_view);
            mapView.onResume();
            container.addView(view);
            // The page view itself serves as the key object, which isViewFromObject matches by
            // identity.
            return data.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = data.get(position);
            TextureMapView mapView = (TextureMapView) view.findViewById(R.id.map_view);
            // The page's map is destroyed before its view is removed from the container.
            mapView.onDestroy();
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
