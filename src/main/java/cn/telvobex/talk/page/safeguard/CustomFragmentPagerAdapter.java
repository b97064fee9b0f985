/*
 * Supplies the pages of a ViewPager, with page count and content chosen by the typefg flag given
 * to the constructor. For any nonzero flag there is one page, a FamilyCircleFragment created with
 * argument 1 in the constructor and held in a static field.
 */
package cn.telvobex.talk.page.safeguard;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.telvobex.talk.page.talk.fragment.chat.FamilyCircleFragment;

public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Defaults to one page; the constructor raises it to two when typefg is 0.
     */
    private int PAGER_COUNT = 1;
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    public static final int PAGE_THREE = 2;
    public static FamilyCircleFragment mPrivate;
    public static FamilyCircleFragment familyCircle;
    private int typefg = 0;
    private static final int TYPE_FRAGMENT = 0;

    public CustomFragmentPagerAdapter(FragmentManager fm, int typefg) {
        super(fm);
        this.typefg = typefg;

        if(this.typefg==0){
            PAGER_COUNT =2;
        }else {

            // Stored in a static field, so each adapter built with a nonzero flag replaces the
            // fragment seen by every other instance.
            familyCircle = new FamilyCircleFragment(1);
        }
    }


    @Override
    public int getCount() {
        return PAGER_COUNT;
    }

    /**
     * Passes through to the superclass unchanged.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int position) {

        if(typefg == 0){
            return null;
        } else {
            // With a nonzero flag, position 0 is the only page and maps to the shared familyCircle
            // fragment.
            if (position == PAGE_ONE)
                return familyCircle;
        }

        return null;
    }
}
