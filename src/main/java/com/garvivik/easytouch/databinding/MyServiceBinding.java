/*
 * Binds the my_service layout to typed view fields. A static inflate or bind call creates or
 * checks the root view. The constructor walks that tree once through mapBindings and casts each
 * array slot to a public final field, and callers then use the views directly. The layout declares
 * no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * bit 0x1 of the dirty-flag word and never write to a view.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;

import com.garvivik.easytouch.R;

public class MyServiceBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so slots 1 to 9 need the 10 slots the constructor asks for, and a slot changed
        // here must match the cast index in the constructor.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.textview1, 2);
        sViewsWithIds.put(R.id.shanghu, 3);
        sViewsWithIds.put(R.id.textview2, 4);
        sViewsWithIds.put(R.id.zhanghao, 5);
        sViewsWithIds.put(R.id.textview3, 6);
        sViewsWithIds.put(R.id.password, 7);
        sViewsWithIds.put(R.id.textview4, 8);
        sViewsWithIds.put(R.id.weburl, 9);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView password;
    @android.support.annotation.NonNull
    public final android.widget.TextView shanghu;
    @android.support.annotation.NonNull
    public final android.widget.TextView textview1;
    @android.support.annotation.NonNull
    public final android.widget.TextView textview2;
    @android.support.annotation.NonNull
    public final android.widget.TextView textview3;
    @android.support.annotation.NonNull
    public final android.widget.TextView textview4;
    /**
     * Unlike the other views it is typed as a plain View and marked nullable, so callers check for
     * null before using it.
     */
    @Nullable
    public final android.view.View toolbarLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView weburl;
    @android.support.annotation.NonNull
    public final android.widget.TextView zhanghao;
    /**
     * Starting at -1, with every bit set, keeps hasPendingBindings true until the first
     * executeBindings clears the word.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root's tag is cleared once mapping is done, setRootTag links the view back to this
     * binding, and invalidateAll schedules the first pass. A view of another type in any slot
     * fails its cast with ClassCastException.
     */
    public MyServiceBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = ((android.support.constraint.ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.password = ((android.widget.TextView) bindings[7]);
        this.shanghu = ((android.widget.TextView) bindings[3]);
        this.textview1 = ((android.widget.TextView) bindings[2]);
        this.textview2 = ((android.widget.TextView) bindings[4]);
        this.textview3 = ((android.widget.TextView) bindings[6]);
        this.textview4 = ((android.widget.TextView) bindings[8]);
        this.toolbarLayout = ((android.view.View) bindings[1]);
        this.weburl = ((android.widget.TextView) bindings[9]);
        this.zhanghao = ((android.widget.TextView) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against executeBindings reading and clearing it at the same
        // time.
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
     * With no variables declared, every id is ignored and the call still reports true.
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
        // Reading and clearing the word under one lock means a flag that another thread sets in
        // between is kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @android.support.annotation.NonNull
    public static MyServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated view is added to root; with a null root it gets no
     * parent layout params.
     */
    @android.support.annotation.NonNull
    public static MyServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MyServiceBinding>inflate(inflater, com.garvivik.easytouch.R.layout.my_service, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MyServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then sends the result through bind so the
     * root tag check still applies.
     */
    @android.support.annotation.NonNull
    public static MyServiceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.my_service, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MyServiceBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view whose tag is not exactly layout/my_service_0, including an untagged view, fails with
     * a RuntimeException that shows the tag found.
     */
    @android.support.annotation.NonNull
    public static MyServiceBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/my_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyServiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
