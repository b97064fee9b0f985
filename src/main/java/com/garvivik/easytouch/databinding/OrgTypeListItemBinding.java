/*
 * Binds one org_type_list_item row, a LinearLayout holding a single TextView that shows a
 * HomeMenuBean's name. Callers hand the bean in through setVo, or through setVariable with id 76;
 * this stores it, raises dirty bit 0x1 and asks for a rebind, while invalidateAll raises bit 0x2
 * instead. When the rebind runs, executeBindings takes both bits together and writes the bean's
 * name into the text view, or null when no bean is set.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.health.HomeMenuBean;

public class OrgTypeListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id-to-slot table is used: mapBindings fills both slots, the root at 0 and the bound text
     * view at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means vo changed and 0x2 means invalidate all. The field starts with every bit set.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout container;
    @NonNull
    private final TextView mboundView1;
    /**
     * May stay null, in which case executeBindings gives the text view null.
     */
    @Nullable
    private HomeMenuBean mVo;

    public OrgTypeListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so an earlier 0x1 bit is dropped. Mask 0x3 in
            // executeBindings treats both bits alike.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 76 is recognised; any other id returns false and leaves the binding unchanged. A
        // value of another type throws ClassCastException at the cast.
        if (76 == variableId) {
            setVo((HomeMenuBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable HomeMenuBean Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // ORed in, so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding for id 76 before the rebind is scheduled.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public HomeMenuBean getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so a setVo arriving mid-bind marks the
            // flags again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMenuBean vo = mVo;
        java.lang.String voName = null;

        // For example, after a finished rebind, setVo leaves the flags at 0x1. 0x1 & 0x3 is
        // nonzero, so the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no bean, voName stays null and the text view is given null.
            if (vo != null) {
                // read vo.name
                voName = vo.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, voName);
        }
    }

    @NonNull
    public static OrgTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate org_type_list_item and build the binding with the caller's
        // parent and attach choice.
        return android.databinding.DataBindingUtil.<OrgTypeListItemBinding>inflate(inflater, R.layout.org_type_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrgTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.org_type_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static OrgTypeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgTypeListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag string is accepted. Anything else throws.
        if (!"layout/org_type_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgTypeListItemBinding(bindingComponent, view);
    }
}
