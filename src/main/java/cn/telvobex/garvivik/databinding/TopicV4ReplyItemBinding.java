/*
 * Holds the reply-item layout's root LinearLayout and content TextView as fields, along with one
 * TopicReplyVO. Instances come from the static inflate and bind methods, which check the root
 * view's tag before the constructor maps the two views. mDirtyFlags is guarded by the instance
 * lock: invalidateAll sets it, and executeBindings reads and clears it. setVo only stores the
 * reference, and executeBindings writes nothing to either view, so this binding never changes what
 * content displays.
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
import cn.telvobex.garvivik.model.vo.square.TopicReplyVO;

public class TopicV4ReplyItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // content takes slot 1 and the root takes slot 0. That gives the two slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView content;
    // variables
    @Nullable
    private TopicReplyVO mVo;

    public TopicV4ReplyItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. content keeps its own tag because it is looked up by id.
        this.container.setTag(null);
        this.content = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Sets the flags to 0x2, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is handled. Other ids return false without touching mVo.
        if (76 == variableId) {
            setVo((TopicReplyVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable TopicReplyVO Vo) {
        // No flag is raised and no rebind is requested, so this call leaves hasPendingBindings
        // unchanged.
        this.mVo = Vo;
    }
    @Nullable
    public TopicReplyVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so this always returns false.
        boolean rebindVariables = false;
        return rebindVariables;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. The copied value is not used for any view
        // update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TopicV4ReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicV4ReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TopicV4ReplyItemBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.topic_v4_reply_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopicV4ReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicV4ReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.topic_v4_reply_item, null, false), bindingComponent);
    }

    @NonNull
    public static TopicV4ReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicV4ReplyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not match this layout, throwing with the tag it found.
        if (!"layout/topic_v4_reply_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicV4ReplyItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
