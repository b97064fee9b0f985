package cn.telvobex.talk.page.talk;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.telvobex.talk.R;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.page.safeguard.CustomFragmentPagerAdapter;
import cn.telvobex.talk.page.talk.fragment.chat.audio.MediaManager;
import cn.telvobex.talk.utils.SharedPreferenceUtil;
import cn.telvobex.talk.widget.base.BaseFragment;

public class TalkFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.img_family_circle)
    ImageView ivFamilyCircle;

    @BindView(R.id.img_talk)
    ImageView ivTalk;

    @BindView(R.id.img_condition)
    ImageView ivCondition;

    @BindView(R.id.txt_family_circle)
    TextView tvFamilyCircle;

    @BindView(R.id.txt_talk)
    TextView tvTalk;

    @BindView(R.id.txt_condition)
    TextView tvCondition;

    @BindView(R.id.v_family_circle)
    View vFamilyCircle;

    @BindView(R.id.v_talk)
    View vTalk;

    @BindView(R.id.vpager)
    ViewPager vpager;
    //ViewPager的适配器
    private CustomFragmentPagerAdapter PagerAdapter;
    public final static int PAGE_ONE = 0;
    public final static int PAGE_TWO = 1;
    public final static int PAGE_THREE = 2;
    private View mView;

    private int selectId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (mView == null) {
            mView = inflater.inflate(R.layout.activity_talk1, null);
        }
        ButterKnife.bind(this, mView);

        if (container != null) {
            container.removeView(mView);
        }

        PagerAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager(), 1);
        initView();
        return mView;
    }

    private void initView() {
        vpager.setAdapter(PagerAdapter);
        vpager.setCurrentItem(0);
        vpager.addOnPageChangeListener(this);
        showUnRead();
    }

    public void showUnRead() {
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        int family = SharedPreferenceUtil.getInt(deviceId + "group");
        int talk = SharedPreferenceUtil.getInt(deviceId + "personal");
        if (family > 0) {
            vFamilyCircle.setVisibility(View.VISIBLE);
        } else {
            vFamilyCircle.setVisibility(View.GONE);
        }
        if (talk > 0) {
            vTalk.setVisibility(View.VISIBLE);
        } else {
            vTalk.setVisibility(View.GONE);
        }
        if (selectId == 0) {
            vFamilyCircle.setVisibility(View.GONE);
            SharedPreferenceUtil.putInt(deviceId + "group", 0);

        } else if (selectId == 1) {
            vTalk.setVisibility(View.GONE);
            SharedPreferenceUtil.putInt(deviceId + "personal", 0);
        }
    }

    private void resetInput() {
        MediaManager.release();
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @OnClick(R.id.layout_family_circle)
    public void onFamilyCircleTabClick(View view) {

        resetInput();
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        vpager.setCurrentItem(0);
        vFamilyCircle.setVisibility(View.GONE);
        SharedPreferenceUtil.putInt(deviceId + "group", 0);
        selectId = 0;
        if (CustomFragmentPagerAdapter.mPrivate != null)
            CustomFragmentPagerAdapter.mPrivate.onHiddenChanged(true);

    }

    @OnClick(R.id.layout_talk)
    public void onTalkTabClick(View view) {

        resetInput();
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        vpager.setCurrentItem(1);
        vTalk.setVisibility(View.GONE);
        SharedPreferenceUtil.putInt(deviceId + "personal", 0);
        selectId = 1;
        CustomFragmentPagerAdapter.familyCircle.onHiddenChanged(true);

    }

    @OnClick(R.id.layout_condition)
    public void onConditionTabClick(View view) {
        resetInput();
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        vpager.setCurrentItem(2);
        selectId = 2;
        if (CustomFragmentPagerAdapter.mPrivate != null)
            CustomFragmentPagerAdapter.mPrivate.onHiddenChanged(true);
        CustomFragmentPagerAdapter.familyCircle.onHiddenChanged(true);
    }

    @OnClick(R.id.tv_title)
    public void onTitleClick(View view) {
        resetInput();
        String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
        switch (selectId) {
            case 0:
                CustomFragmentPagerAdapter.familyCircle.onScrollTop();
                break;
            case 1:
                if (CustomFragmentPagerAdapter.mPrivate != null)
                    CustomFragmentPagerAdapter.mPrivate.onScrollTop();
                break;
            case 2:

                break;
        }

    }

    /**
     * 重置所有选项为未选中状态
     */
    private void clearSelection() {
        ivFamilyCircle.setVisibility(View.INVISIBLE);
        ivTalk.setVisibility(View.INVISIBLE);
        ivCondition.setVisibility(View.INVISIBLE);
        tvFamilyCircle.setTextColor(getResources().getColor(R.color.common_aux_text));
        tvTalk.setTextColor(getResources().getColor(R.color.common_aux_text));
        tvCondition.setTextColor(getResources().getColor(R.color.common_aux_text));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (CustomFragmentPagerAdapter.familyCircle != null)
            CustomFragmentPagerAdapter.familyCircle.onHiddenChanged(hidden);
        if (CustomFragmentPagerAdapter.mPrivate != null)
            CustomFragmentPagerAdapter.mPrivate.onHiddenChanged(hidden);
        if (hidden == false) {
            String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
            int family = SharedPreferenceUtil.getInt(deviceId + "group");
            int talk = SharedPreferenceUtil.getInt(deviceId + "personal");
            if (family > 0) {
                View view = new View(getContext());
                view.setId(R.id.layout_family_circle);
                onFamilyCircleTabClick(view);
                SharedPreferenceUtil.putInt(deviceId + "group", 0);
            } else if (talk > 0) {
                View view = new View(getContext());
                view.setId(R.id.layout_talk);
                onTalkTabClick(view);
                SharedPreferenceUtil.putInt(deviceId + "personal", 0);
            }

        }
    }

    private void goToCallPhone() {


    }


    @Override
    public void onClick(View view) {

    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getActivity().getCurrentFocus()!=null){
            inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        MediaManager.release();

        if (state == ViewPager.SCROLL_STATE_SETTLING) {

            clearSelection();
            String deviceId = TalkDataInstance.getInstance().getCurrentDevice().getLtDeviceId();
            switch (vpager.getCurrentItem()) {

                case 0:
                    ivFamilyCircle.setVisibility(View.VISIBLE);
                    tvFamilyCircle.setTextColor(getResources().getColor(R.color.common_small_important_color));
                    selectId = 0;
                    vFamilyCircle.setVisibility(View.GONE);
                    SharedPreferenceUtil.putInt(deviceId + "group", 0);
                    break;
                case 1:
                    ivTalk.setVisibility(View.VISIBLE);
                    tvTalk.setTextColor(getResources().getColor(R.color.common_small_important_color));
                    selectId = 1;
                    vTalk.setVisibility(View.GONE);
                    SharedPreferenceUtil.putInt(deviceId + "personal", 0);
                    break;
                case 2:
                    ivCondition.setVisibility(View.VISIBLE);
                    tvCondition.setTextColor(getResources().getColor(R.color.common_small_important_color));
                    selectId = 2;
                    break;
            }

        }
    }
}
