/*
 * Keeps a comment row's image and three text views in step with one TopCommentBean, whose picture
 * URL and nickname sit in a nested user-info object. setVo, or setVariable with id 76, stores the
 * bean, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the dirty bits
 * under the lock, reads the nested object, time and body from the bean, then the picture URL and
 * nickname from the nested object, and pushes all four to the views. A null bean or a null nested
 * object leaves the matching values null. The static inflate and bind methods all end in the
 * constructor.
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
import cn.telvobex.garvivik.model.protocol.newTopic.TopCommentBean;

/**
 * Binds a TopCommentBean to a comment row: the commenter's picture and nickname, the time and the
 * comment.
 */
public class TopicV4CommentItemNewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by resource id; all five bound views are found through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private TopCommentBean mVo;

    public TopicV4CommentItemNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots: 0 is the root container, 1 the picture, and 2 to 4 the nickname, time
        // and comment texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each tag is reset once its view is stored, since it was only needed for mapping.
        this.container.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Only id 76 is accepted; the cast to TopCommentBean throws ClassCastException for another
        // type, and other ids return false without change.
        if (76 == variableId) {
            setVo((TopCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable TopCommentBean Vo) {
        // Written before the flag so the rebind that sees the flag reads this bean.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 76, then schedules the rebind.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public TopCommentBean getVo() {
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
        java.lang.String voUserInfoImgUrl = null;
        java.lang.String voUserInfoNickname = null;
        java.lang.String voCreatedAt = null;
        java.lang.String voBody = null;
        cn.telvobex.garvivik.model.protocol.newTopic.UserInfo voUserInfo = null;
        TopCommentBean vo = mVo;

        // Mask 0x3 joins the bean bit and the full-rebind bit; with neither set, nothing is read
        // or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the nested object stays null too, so the second null check
                // below also skips and all four values stay null.
                if (vo != null) {
                    // read vo.user_info
                    voUserInfo = vo.getUser_info();
                    // read vo.created_at
                    voCreatedAt = vo.getCreated_at();
                    // read vo.body
                    voBody = vo.getBody();
                }


                // Checked on its own because the bean may be present while its user info is null.
                if (voUserInfo != null) {
                    // read vo.user_info.img_url
                    voUserInfoImgUrl = voUserInfo.getImg_url();
                    // read vo.user_info.nickname
                    voUserInfoNickname = voUserInfo.getNickname();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.mboundView1, voUserInfoImgUrl);
            // Example: a bean with body "hi" and null user info gives null picture URL and
            // nickname, while the time and "hi" are still set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voUserInfoNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voBody);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static TopicV4CommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4CommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only if attachToRoot is true.
        return DataBindingUtil.<TopicV4CommentItemNewBinding>inflate(inflater, com.garvivik.easytouch.R.layout.topic_v4_comment_item_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicV4CommentItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4CommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.topic_v4_comment_item_new, null, false), bindingComponent);
    }
    @NonNull
    public static TopicV4CommentItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4CommentItemNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views not carrying this layout's root tag are refused with a RuntimeException that shows
        // the tag found.
        if (!"layout/topic_v4_comment_item_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicV4CommentItemNewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
