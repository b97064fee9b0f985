/*
 * Binds the activity_with_tab layout to one IOnTabSelector and turns clicks on three tab buttons
 * into onTabSelect calls. The constructor creates three click listeners with source ids 1 to 3 and
 * schedules a full bind, during which executeBindings attaches them. Each click returns through
 * _internalCallbackOnClick, which reads the current selector at click time and passes it a tab
 * index. Because of that late read, replacing the selector needs no change to the listeners.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.zendatro.infs.IOnTabSelector;

public class ActivityWithTabBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 4 and 5 are found by id. Slots 0 to 3 are located by mapBindings without this
        // table, and only those have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.iv_tab_community, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
    }

    // views
    public final android.widget.FrameLayout flContainer;
    /**
     * This button is only looked up; the code attaches no click listener to it.
     */
    public final android.support.v7.widget.AppCompatImageButton ivTabCommunity;
    public final android.support.v7.widget.AppCompatImageButton ivTabHistory;
    public final android.support.v7.widget.AppCompatImageButton ivTabMain;
    public final android.support.v7.widget.AppCompatImageButton ivTabSetting;
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private IOnTabSelector mOnTabSelector;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityWithTabBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flContainer = (android.widget.FrameLayout) bindings[5];
        this.ivTabCommunity = (android.support.v7.widget.AppCompatImageButton) bindings[4];
        this.ivTabHistory = (android.support.v7.widget.AppCompatImageButton) bindings[2];
        this.ivTabHistory.setTag(null);
        this.ivTabMain = (android.support.v7.widget.AppCompatImageButton) bindings[1];
        this.ivTabMain.setTag(null);
        this.ivTabSetting = (android.support.v7.widget.AppCompatImageButton) bindings[3];
        this.ivTabSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1 for the
        // main tab (mCallback15), 2 for history, 3 for setting.
        mCallback16 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit; 0x1 belongs to the selector.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 40 is accepted, the same id setOnTabSelector notifies with; any other id returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setOnTabSelector((IOnTabSelector) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings never checks, so a new selector changes no view. Clicks
     * still use it because the callback reads mOnTabSelector when it runs.
     */
    public void setOnTabSelector(@Nullable IOnTabSelector OnTabSelector) {
        this.mOnTabSelector = OnTabSelector;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public IOnTabSelector getOnTabSelector() {
        return this.mOnTabSelector;
    }

    /**
     * No observable fields are bound, so every change report returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * The listeners are attached only on a full pass (bit 0x2), that is, after construction or
     * invalidateAll, not after each selector change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendatro.infs.IOnTabSelector onTabSelector = mOnTabSelector;

        if ((dirtyFlags & 0x2L) != 0) {
            this.ivTabHistory.setOnClickListener(mCallback16);
            this.ivTabMain.setOnClickListener(mCallback15);
            this.ivTabSetting.setOnClickListener(mCallback17);
        }
    }

    /**
     * A null selector makes every click do nothing; an unknown source id matches no case and is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onTabSelector
        com.zendatro.infs.IOnTabSelector onTabSelector = mOnTabSelector;
        // onTabSelector != null
        boolean onTabSelectorJavaLangObjectNull = false;



        // Source id 1 maps to tab index 0, id 2 to 1 and id 3 to 3; index 2 is never passed from
        // here.
        switch(sourceId) {
            case 1: {
                onTabSelectorJavaLangObjectNull = (onTabSelector) != (null);
                if (onTabSelectorJavaLangObjectNull) {

                    onTabSelector.onTabSelect(0);
                }
                break;
            }
            case 2: {
                onTabSelectorJavaLangObjectNull = (onTabSelector) != (null);
                if (onTabSelectorJavaLangObjectNull) {

                    onTabSelector.onTabSelect(1);
                }
                break;
            }
            case 3: {
                onTabSelectorJavaLangObjectNull = (onTabSelector) != (null);
                if (onTabSelectorJavaLangObjectNull) {

                    onTabSelector.onTabSelect(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overloads without a component argument use DataBindingUtil's default component; those with a
     * parent go through DataBindingUtil.inflate.
     */
    public static ActivityWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityWithTabBinding>inflate(inflater, com.garvivik.easytouch.R.layout.activity_with_tab, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then checks and wraps the result through bind.
     */
    public static ActivityWithTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.activity_with_tab, null, false), bindingComponent);
    }

    public static ActivityWithTabBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithTabBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string, otherwise this throws before any
        // view is cast.
        if (!"layout/activity_with_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithTabBinding(bindingComponent, view);
    }

}
