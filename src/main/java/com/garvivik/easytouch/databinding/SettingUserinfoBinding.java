/*
 * Gives typed access to the views of the setting_userinfo layout: a title, an edit text, a button
 * and a toolbar. The single variable, headUrl, is stored but drives no view, so executeBindings
 * only clears the dirty flags. After construction, the only bit that is ever set is 0x2, from
 * invalidateAll. Instances come from the inflate or bind factories, which check the root view's
 * layout tag first.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.garvivik.easytouch.R;

public  class  SettingUserinfoBinding extends ViewDataBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to array slots 1 to 4; slot 0 is the root, which is found through its layout
     * tag.
     */
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.btn, 4);
    }
    // views
    @NonNull
    public final TextView btn;
    @NonNull
    public final EditText edittext;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView title;
    @Nullable
    public final View toolbarLayout;
    // variables
    @Nullable
    private String mHeadUrl;
    // control flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SettingUserinfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[4];
        this.edittext = (EditText) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root has already been matched by its tag, so the tag is cleared after mapping.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        this.toolbarLayout = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The exact value does not matter here, only that it is non-zero, so
                // hasPendingBindings reports a pass is due.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the headUrl variable id; any other id returns false, and a non-String value for 22
        // fails the cast.
        if (22 == variableId) {
            setHeadUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // headUrl is not bound to any view in this layout, so no rebind is requested
    public void setHeadUrl(@Nullable String HeadUrl) {
        this.mHeadUrl = HeadUrl;
    }
    @Nullable
    public String getHeadUrl() {
        return mHeadUrl;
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
            // Zeroing the flags is the whole effect of a pass: hasPendingBindings then returns
            // false, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static SettingUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingUserinfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.setting_userinfo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.setting_userinfo, null, false), bindingComponent);
    }
    @NonNull
    public static SettingUserinfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingUserinfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root view that was not inflated from setting_userinfo, with a RuntimeException
        // that shows the tag it found.
        if (!"layout/setting_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingUserinfoBinding(bindingComponent, view);
    }
}
