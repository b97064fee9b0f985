/*
 * Binds one on_line_ask_list_item row to an OnLineAskVO. setVo stores the object and marks bit
 * 0x1, invalidateAll marks bit 0x2, and either request leads executeBindings to write the object's
 * content and create_time into the content and timeTv text views. The constructor maps the views
 * once through mapBindings and then forces a first pass, so a row with no object shows empty
 * texts. Callers build the binding through the static inflate or bind factories, which check the
 * root view's layout tag.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.setting.OnLineAskVO;

public class OnLineAskListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without expressions are looked up by id. content and timeTv reach slots 2 and
        // 1 through their binding tags, which is why 5 slots are enough.
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.textView32, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout container;
    @android.support.annotation.NonNull
    public final android.widget.TextView content;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView4;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView32;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeTv;
    // variables
    @Nullable
    private OnLineAskVO mVo;
    /**
     * Bit 0x1 means the vo changed and bit 0x2 means everything must be redone. The starting value
     * -1 sets all bits until invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Tags on the root, content and timeTv existed only for mapBindings and are reset to null.
     * setRootTag then lets the root view lead back to this binding.
     */
    public OnLineAskListItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        this.content = ((android.widget.TextView) bindings[2]);
        this.content.setTag(null);
        this.imageView4 = ((android.widget.ImageView) bindings[3]);
        this.textView32 = ((android.widget.TextView) bindings[4]);
        this.timeTv = ((android.widget.TextView) bindings[1]);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 in executeBindings includes this bit, so invalidating rewrites both
                // texts even when setVo was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id but 76. A wrong object type for 76 throws ClassCastException from
     * the cast, and null is stored like any other value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76: binding id of the "vo" variable
        if (76 == variableId) {
            setVo((OnLineAskVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing first and flagging second guarantees the scheduled pass sees this object. Listeners
     * on the binding hear about property 76, and the views change only when the scheduled pass or
     * executePendingBindings runs.
     */
    public void setVo(@Nullable OnLineAskVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public OnLineAskVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mVo once keeps content and createTime from the same object if setVo is called
        // while the pass runs.
        OnLineAskVO vo = mVo;
        java.lang.String createTime = null;
        java.lang.String content = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null vo leaves both strings null, so both text views end up empty. For
                // example, setVo(null) sets flag 0x1, passes the 0x3 test and clears the row.
                if (vo != null) {
                    // read vo.create_time
                    createTime = vo.getCreate_time();
                    // read vo.content
                    content = vo.getContent();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    // The adapter compares with the current text and writes only when it differs,
                    // so rebinding equal values does nothing to the view.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.content, content);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, createTime);
                }
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static OnLineAskListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent, its layout params apply to the row's root; attachToRoot false returns the row
     * unattached for the caller to add.
     */
    @android.support.annotation.NonNull
    public static OnLineAskListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OnLineAskListItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.on_line_ask_list_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OnLineAskListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached and without a parent, then relies on bind to confirm the root carries this
     * layout's tag.
     */
    @android.support.annotation.NonNull
    public static OnLineAskListItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.on_line_ask_list_item, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OnLineAskListItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view not tagged layout/on_line_ask_list_item_0, an untagged one included, makes this
     * throw a RuntimeException showing the actual tag.
     */
    @android.support.annotation.NonNull
    public static OnLineAskListItemBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/on_line_ask_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnLineAskListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
