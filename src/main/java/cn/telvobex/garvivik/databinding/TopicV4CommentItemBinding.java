/*
 * Keeps a comment row's image and three text views in step with one TopicCommentVO. setVo, or
 * setVariable with id 76, stores the object, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the lock, reads four strings from the
 * object, and pushes them to the views. When the object is null, every string stays null and null
 * is handed to each view setter. The static inflate and bind methods all end in the constructor,
 * which maps the views and marks everything dirty.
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
import cn.telvobex.garvivik.model.vo.square.TopicCommentVO;

/**
 * Binds a TopicCommentVO to a comment row: the commenter's picture and name, the time and the
 * comment.
 */
public class TopicV4CommentItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by resource id; mapBindings finds all five bound views
     * through their binding tags.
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
    private TopicCommentVO mVo;

    public TopicV4CommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots in the order the layout numbers its bound views: 0 is the root
        // container, 1 the image, and 2 to 4 the name, time and comment texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed for mapping, so it is reset once the view is stored in its
        // field; the same is done for each view below.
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
        // Locks on this because executeBindings reads and zeroes the same field under the same
        // lock.
        synchronized(this) {
                // Bit 0x2 means rebind everything; it falls inside the 0x3 mask that
                // executeBindings tests, so it is enough to refresh all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 is accepted, and the value is cast to TopicCommentVO, so an object of another
        // type under that id throws ClassCastException; any other id returns false and changes
        // nothing.
        if (76 == variableId) {
            setVo((TopicCommentVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable TopicCommentVO Vo) {
        // The field is written before the flag is set, so the pass that sees the flag also sees
        // the new object.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 76 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public TopicCommentVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change report is ignored and false
        // is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setVo that runs during this
            // pass sets a fresh bit and earns its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voHeadIcon = null;
        java.lang.String voUsername = null;
        java.lang.String voCreateTime = null;
        java.lang.String voContent = null;
        TopicCommentVO vo = mVo;

        // Mask 0x3 covers the vo bit from setVo and the full bit from invalidateAll; if neither is
        // set, no getter is called and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vo != null) {
                    // read vo.headIcon
                    voHeadIcon = vo.getHeadIcon();
                    // read vo.username
                    voUsername = vo.getUsername();
                    // read vo.create_time
                    voCreateTime = vo.getCreate_time();
                    // read vo.content
                    voContent = vo.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.mboundView1, voHeadIcon);
            // Example: a VO with username "A" and null content sets the name view to "A" and
            // passes null to the comment view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static TopicV4CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds at the time of the call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TopicV4CommentItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.topic_v4_comment_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicV4CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4CommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag before
        // constructing.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.topic_v4_comment_item, null, false), bindingComponent);
    }
    @NonNull
    public static TopicV4CommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4CommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag string; any other view, e.g. the root of a different
        // layout, fails here with a RuntimeException naming the tag it had.
        if (!"layout/topic_v4_comment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicV4CommentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
