/*
 * Binds a topic-detail header layout to one TopMsgBean. The static inflate and bind factories
 * check the layout, and the constructor maps its views into fields. After that, setVo stores the
 * bean and schedules a rebind. The mDirtyFlags bit mask is shared state: setVo and invalidateAll
 * raise bits in it under the instance lock, and executeBindings reads and clears it in one step.
 * executeBindings then writes the title, creation time, body and a formatted comment count into
 * four text views, and also drives the body view's visibility from the body text. Views listed in
 * sViewsWithIds are only exposed as references and never receive bound values.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;

import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public class TopicV4DetailHeaderNewBinding extends android.databinding.ViewDataBinding  {

    /**
     * Passed to mapBindings as the included-layout table; null means this layout maps no included
     * sub-layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 through 9 of the bindings array, after slots 0 to 4 used by the
     * root and the four bound text views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.like_btn, 5);
        sViewsWithIds.put(R.id.image_grid_view, 6);
        sViewsWithIds.put(R.id.single_img_container, 7);
        sViewsWithIds.put(R.id.single_img, 8);
        sViewsWithIds.put(R.id.big_pic_tip, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView bigPicTip;
    @NonNull
    public final cn.telvobex.support.view.gird.ImageGridByRecyclerView imageGridView;
    @NonNull
    public final android.widget.ImageView likeBtn;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final cn.telvobex.support.view.imageview.ImageViewWithRatioListener singleImg;
    @NonNull
    public final android.widget.RelativeLayout singleImgContainer;
    @NonNull
    public final android.widget.LinearLayout wrapviewItem;
    // variables
    @Nullable
    private TopMsgBean mVo;

    public TopicV4DetailHeaderNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 10 must cover every slot index used below. Changing the layout means
        // keeping these indices, sViewsWithIds and the casts in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bigPicTip = (android.widget.TextView) bindings[9];
        this.imageGridView = (cn.telvobex.support.view.gird.ImageGridByRecyclerView) bindings[6];
        this.likeBtn = (android.widget.ImageView) bindings[5];
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is reset to null once it has been mapped. Id-only views such as
        // bigPicTip keep their tags.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.singleImg = (cn.telvobex.support.view.imageview.ImageViewWithRatioListener) bindings[8];
        this.singleImgContainer = (android.widget.RelativeLayout) bindings[7];
        this.wrapviewItem = (android.widget.LinearLayout) bindings[0];
        this.wrapviewItem.setTag(null);
        setRootTag(root);
        // Schedules a first bind straight away, so the views are written once even if setVo is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 marks the whole binding dirty, and
                // executeBindings treats it the same as a vo change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is handled. Any other id returns false so the caller can tell the
        // variable was not accepted.
        if (76 == variableId) {
            setVo((TopMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable TopMsgBean Vo) {
        // The bean is stored before bit 0x1 is raised, so the pass triggered by that bit reads the
        // new mVo.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 76 changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public TopMsgBean getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local observable fields, so field changes never cause a
        // rebind.
        boolean rebindVariables = false;
        return rebindVariables;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setVo that arrives during a pass
        // raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment = null;
        java.lang.String created_at = null;
        java.lang.String title = null;
        int comment_num = 0;
        java.lang.String vo_comment_num_ = null;
        java.lang.String body = null;
        cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean vo = mVo;

        // 0x3 combines the vo bit (0x1) and the invalidate-all bit (0x2), so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, title, created_at and body stay null and comment_num stays 0.
                // The text views are cleared, but the count view still shows 评论(0).
                if (vo != null) {
                    // read vo.title
                    title = vo.getTitle();
                    // read vo.created_at
                    created_at = vo.getCreated_at();
                    // read vo.body
                    body = vo.getBody();
                    // read vo.comment_num
                    comment_num = vo.getComment_num();
                }


                // read ("评论(") + (vo.comment_num)
                vo_comment_num_ = ("评论(") + (comment_num);


                // read ((("评论(") + (vo.comment_num)) + (")")
                comment = (vo_comment_num_) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, created_at);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, body);
            // Visibility is applied after the text is set, and it follows the body string, so a
            // null body goes through the same adapter call.
            CustomBindingAdapter.visible(this.mboundView3, body);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, comment);
        }
    }

    @NonNull
    public static TopicV4DetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicV4DetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TopicV4DetailHeaderNewBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.topic_v4_detail_header_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopicV4DetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicV4DetailHeaderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check to confirm the view came from
        // this layout.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.topic_v4_detail_header_new, null, false), bindingComponent);
    }

    @NonNull
    public static TopicV4DetailHeaderNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicV4DetailHeaderNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other view, including an
        // untagged one, throws before a binding is built.
        if (!"layout/topic_v4_detail_header_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicV4DetailHeaderNewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
