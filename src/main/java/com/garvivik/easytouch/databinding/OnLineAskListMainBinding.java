/*
 * Binds the on_line_ask_list_main screen to typed fields: a SwipeRefreshRecyclerView, a
 * LinearLayout, an EditText, a Button, a LoadingMaskView and a nullable toolbar view, all mapped
 * once in the constructor. The layout has no variables or expressions, so the dirty-flag cycle
 * only sets, tests and clears bit 0x1 and never touches a view. Callers drive these views
 * themselves. The static inflate and bind factories create or check the root view before
 * construction.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.garvivik.easytouch.R;

public class OnLineAskListMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every non-root view is found by id. Slots 1 to 6 plus the root at 0 account for the 7
        // slots passed to mapBindings, so a new entry here also needs a larger count and a
        // matching cast.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.reply_lyt, 3);
        sViewsWithIds.put(R.id.reply_edt, 4);
        sViewsWithIds.put(R.id.reply_btn, 5);
        sViewsWithIds.put(R.id.loading_mask_view, 6);
    }
    // views
    @android.support.annotation.NonNull
    public final com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView listview;
    @android.support.annotation.NonNull
    public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout mainLayout;
    @android.support.annotation.NonNull
    public final android.widget.Button replyBtn;
    @android.support.annotation.NonNull
    public final android.widget.EditText replyEdt;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout replyLyt;
    /**
     * Typed as a plain View and marked nullable, unlike the other fields, so it needs a null check
     * before use.
     */
    @Nullable
    public final android.view.View toolbarLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Only the root's tag is cleared, since every other view was found by id rather than by tag. A
     * view whose type differs from its field fails the cast with ClassCastException.
     */
    public OnLineAskListMainBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.listview = ((com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView) bindings[2]);
        this.loadingMaskView = ((com.garvivik.easytouch.support.view.LoadingMaskView) bindings[6]);
        this.mainLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.mainLayout.setTag(null);
        this.replyBtn = ((android.widget.Button) bindings[5]);
        this.replyEdt = ((android.widget.EditText) bindings[4]);
        this.replyLyt = ((android.widget.LinearLayout) bindings[3]);
        this.toolbarLayout = ((android.view.View) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Held under the lock so executeBindings cannot clear the word halfway through this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * No variables exist in this layout, so the id and value are ignored and true is returned.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
        // The flags are read and reset together under the lock, so a flag set by another thread in
        // between stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static OnLineAskListMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil adds the view to root only when attachToRoot is true; a null root means no
     * parent layout params.
     */
    @android.support.annotation.NonNull
    public static OnLineAskListMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<OnLineAskListMainBinding>inflate(inflater, com.garvivik.easytouch.R.layout.on_line_ask_list_main, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OnLineAskListMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent and hands the view to bind, which applies the tag check.
     */
    @android.support.annotation.NonNull
    public static OnLineAskListMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.on_line_ask_list_main, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OnLineAskListMainBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not exactly layout/on_line_ask_list_main_0, including an untagged view,
     * causes a RuntimeException that reports the tag found.
     */
    @android.support.annotation.NonNull
    public static OnLineAskListMainBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/on_line_ask_list_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnLineAskListMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
