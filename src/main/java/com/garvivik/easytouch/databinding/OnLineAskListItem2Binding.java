/*
 * Binds one on_line_ask_list_item_2 row to an OnLineAskVO. setVo, or setVariable with id 76,
 * stores the object, marks bit 0x1 dirty and requests a rebind. executeBindings later copies the
 * object's content and create_time strings into the content and timeTv text views. The constructor
 * maps the row's views once, and invalidateAll marks bit 0x2 so that the first pass runs before
 * any object is set and leaves both texts empty. The static inflate and bind factories create or
 * check the row's root view before the constructor runs.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.setting.OnLineAskVO;

public class OnLineAskListItem2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only views without binding expressions are listed by id. content and timeTv take slots 2
        // and 1 through their binding tags, so 5 slots cover indices 0 to 4.
        sViewsWithIds.put(R.id.imageView17, 3);
        sViewsWithIds.put(R.id.textView33, 4);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout container;
    @android.support.annotation.NonNull
    public final android.widget.TextView content;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView17;
    @android.support.annotation.NonNull
    public final android.widget.TextView textView33;
    @android.support.annotation.NonNull
    public final android.widget.TextView timeTv;
    // variables
    @Nullable
    private OnLineAskVO mVo;
    /**
     * Bit 0x1 is set by setVo and bit 0x2 by invalidateAll. The initial -1 marks every bit until
     * the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * The tags on the root, content and timeTv are cleared after mapping because they only served
     * mapBindings. A view in a slot with an unexpected type fails its cast with
     * ClassCastException.
     */
    public OnLineAskListItem2Binding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.container.setTag(null);
        this.content = ((android.widget.TextView) bindings[2]);
        this.content.setTag(null);
        this.imageView17 = ((android.widget.ImageView) bindings[3]);
        this.textView33 = ((android.widget.TextView) bindings[4]);
        this.timeTv = ((android.widget.TextView) bindings[1]);
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests mask 0x3, so a full invalidation
                // still rewrites both texts from the current mVo.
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
     * Any id other than 76 returns false. For 76, a value that is not an OnLineAskVO throws
     * ClassCastException, while null is accepted and empties the row on the next pass.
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
     * The object is stored before the flag is set, so the pass the flag triggers reads the new
     * value. notifyPropertyChanged tells listeners on this binding, and requestRebind only
     * schedules the view update, so call executePendingBindings when the row must show the new
     * text at once.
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
        // mVo is read into a local once, so both texts come from the same object even if setVo
        // runs during the pass.
        OnLineAskVO vo = mVo;
        java.lang.String createTime = null;
        java.lang.String content = null;


        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vo both strings stay null and both text views are emptied. For
                // example, flags 0x2 right after construction, with no vo set, give empty content
                // and timeTv.
                if (vo != null) {
                    // read vo.create_time
                    createTime = vo.getCreate_time();
                    // read vo.content
                    content = vo.getContent();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    // TextViewBindingAdapter.setText skips the write when the text is unchanged,
                    // so rebinding a row with equal strings causes no needless relayout.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.content, content);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, createTime);
                }
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static OnLineAskListItem2Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing the parent lets its layout params apply to the row, while attachToRoot false leaves
     * adding the row to the caller.
     */
    @android.support.annotation.NonNull
    public static OnLineAskListItem2Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OnLineAskListItem2Binding>inflate(inflater, com.garvivik.easytouch.R.layout.on_line_ask_list_item_2, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OnLineAskListItem2Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's XML layout params are not resolved against a
     * container, then runs the tag check in bind.
     */
    @android.support.annotation.NonNull
    public static OnLineAskListItem2Binding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.on_line_ask_list_item_2, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OnLineAskListItem2Binding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view not tagged layout/on_line_ask_list_item_2_0, including a view with no tag,
     * with a RuntimeException that prints the tag found.
     */
    @android.support.annotation.NonNull
    public static OnLineAskListItem2Binding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/on_line_ask_list_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnLineAskListItem2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
