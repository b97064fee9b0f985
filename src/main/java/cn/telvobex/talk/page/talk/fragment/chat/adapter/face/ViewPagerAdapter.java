/*
 * Supplies a fixed list of prebuilt page views to a ViewPager. Each page view is also the key
 * object, so isViewFromObject is an identity check, and pages are added to and removed from the
 * pager by position.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter.face;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews;

    public ViewPagerAdapter(List<View> pageViews)

    {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // The default answer keeps existing pages where they are after notifyDataSetChanged.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(pageViews.get(position));
    }

    /**
     * Uses the View-based overload, so the container must be a ViewPager for the cast.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));

        // The page view itself is returned as the key that isViewFromObject later matches.
        return pageViews.get(position);
    }
}
