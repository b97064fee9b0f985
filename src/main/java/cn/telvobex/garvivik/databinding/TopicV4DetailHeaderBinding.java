/*
 * Keeps the header of a topic detail in step with one TopicVO. setVo, or setVariable with id 76,
 * stores the object, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and clears
 * the dirty bits under the lock, reads eight strings from the object, derives the follow button
 * label and the count text, and pushes them to the head image, the text views and two visibility
 * calls. The picture views are mapped by resource id but get no value here, so other code fills
 * them through the public fields. The static inflate and bind methods end in the constructor.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.vo.square.TopicVO;

/**
 * Binds a TopicVO to the header of an old-server topic detail: the author, the follow button, the
 * text, the shared link and the follow count; the pictures are set by the adapter.
 */
public class TopicV4DetailHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id go to slots 9 to 12; slots 0 to 8 are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_grid_view, 9);
        sViewsWithIds.put(R.id.single_img_container, 10);
        sViewsWithIds.put(R.id.single_img, 11);
        sViewsWithIds.put(R.id.big_pic_tip, 12);
    }
    // views
    @NonNull
    public final android.widget.TextView bigPicTip;
    @NonNull
    public final android.widget.TextView followBtn;
    @NonNull
    public final android.widget.ImageView headIcon;
    @NonNull
    public final cn.telvobex.support.view.gird.ImageGridByRecyclerView imageGridView;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout shareContent;
    @NonNull
    public final cn.telvobex.support.view.imageview.ImageViewWithRatioListener singleImg;
    @NonNull
    public final android.widget.RelativeLayout singleImgContainer;
    @NonNull
    public final android.widget.TextView username;
    // variables
    @Nullable
    private TopicVO mVo;

    public TopicV4DetailHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots in all: 0 root, 1 head image, 2 name, 3 time, 4 follow button, 5 text, 6
        // share block, 7 link title, 8 count, then the four picture views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // The picture views keep their tags; only the tag-located views have them reset.
        this.bigPicTip = (android.widget.TextView) bindings[12];
        this.followBtn = (android.widget.TextView) bindings[4];
        this.followBtn.setTag(null);
        this.headIcon = (android.widget.ImageView) bindings[1];
        this.headIcon.setTag(null);
        this.imageGridView = (cn.telvobex.support.view.gird.ImageGridByRecyclerView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.shareContent = (android.widget.LinearLayout) bindings[6];
        this.shareContent.setTag(null);
        this.singleImg = (cn.telvobex.support.view.imageview.ImageViewWithRatioListener) bindings[11];
        this.singleImgContainer = (android.widget.RelativeLayout) bindings[10];
        this.username = (android.widget.TextView) bindings[2];
        this.username.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind; it lies inside the 0x3 mask tested by
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 is accepted; the cast to TopicVO throws ClassCastException for another type,
        // and other ids return false without change.
        if (76 == variableId) {
            setVo((TopicVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable TopicVO Vo) {
        // Written before the flag so the rebind that sees the flag reads this object.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 76, then schedules the rebind.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public TopicVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change reports are never handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setVo during this pass sets a new bit and
            // gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voHeadIcon = null;
        java.lang.String voUsername = null;
        java.lang.String voCreateTime = null;
        java.lang.String voIsFollow = null;
        boolean voIsFollowEquals1 = false;
        java.lang.String voIsFollowEquals1FollowBtnFollow = null;
        java.lang.String voContent = null;
        java.lang.String voUrl = null;
        java.lang.String voUrlTitle = null;
        java.lang.String voFollowCount = null;
        java.lang.String javaLangStringVoFollowCount = null;
        TopicVO vo = mVo;

        // Mask 0x3 joins the vo bit and the full-rebind bit; with neither set, no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every read value stays null, yet the derived label and count
                // below are still computed.
                if (vo != null) {
                    // read vo.headIcon
                    voHeadIcon = vo.getHeadIcon();
                    // read vo.username
                    voUsername = vo.getUsername();
                    // read vo.create_time
                    voCreateTime = vo.getCreate_time();
                    // read vo.is_follow
                    voIsFollow = vo.getIs_follow();
                    // read vo.content
                    voContent = vo.getContent();
                    // read vo.url
                    voUrl = vo.getUrl();
                    // read vo.urlTitle
                    voUrlTitle = vo.getUrlTitle();
                    // read vo.follow_count
                    voFollowCount = vo.getFollow_count();
                }


                // read "1".equals(vo.is_follow)
                voIsFollowEquals1 = "1".equals(voIsFollow);
                // read ("关注 ") + (vo.follow_count)
                javaLangStringVoFollowCount = ("\u5173\u6ce8 ") + (voFollowCount);
            // Only the literal string "1" picks the first label; null, "0" or any other value
            // picks the second.
            if((dirtyFlags & 0x3L) != 0) {
                if(voIsFollowEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "1".equals(vo.is_follow) ? "已关注" : "+关注"
                voIsFollowEquals1FollowBtnFollow = ((voIsFollowEquals1) ? ("\u5df2\u5173\u6ce8") : ("+\u5173\u6ce8"));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.headIcon, voHeadIcon);
            // Example: an object with is_follow "1" gives the button the first label, while
            // is_follow null gives the second; a null follow_count makes the count text the fixed
            // prefix followed by "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.username, voUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.followBtn, voIsFollowEquals1FollowBtnFollow);
            // The same text both fills the view and goes to CustomBindingAdapter.visible, so the
            // view's visibility follows the content value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voContent);
            com.garvivik.easytouch.support.component.CustomBindingAdapter.visible(this.mboundView5, voContent);
            // The share block's visibility is handed the URL, while its title comes from urlTitle.
            com.garvivik.easytouch.support.component.CustomBindingAdapter.visible(this.shareContent, voUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voUrlTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringVoFollowCount);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static TopicV4DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only if attachToRoot is true.
        return DataBindingUtil.<TopicV4DetailHeaderBinding>inflate(inflater, com.garvivik.easytouch.R.layout.topic_v4_detail_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicV4DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.topic_v4_detail_header, null, false), bindingComponent);
    }
    @NonNull
    public static TopicV4DetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4DetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is refused with a RuntimeException showing the tag
        // found.
        if (!"layout/topic_v4_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicV4DetailHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
