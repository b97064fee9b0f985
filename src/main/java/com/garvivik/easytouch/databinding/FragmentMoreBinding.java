/*
 * Binds the "more" menu layout and exposes its child views as public fields, so callers can find
 * and wire them directly. The views are located through the ids listed in sViewsWithIds. The
 * binding has no variables and no observed fields, so a bindings pass only clears the dirty flag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garvivik.easytouch.R;

/**
 * Has no bound expressions: each public field is a plain view reference filled once in the
 * constructor.
 */
public class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView32;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView myOrder;
    @Nullable
    public final View toolbarLayout;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvCheckIn;
    @NonNull
    public final TextView tvDevice;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final TextView tvSetting;

    public FragmentMoreBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 0 observed fields. mapBindings fills 9 slots: slot 0 is the root, and slots 1 to 8 come
        // from the id table in the static block.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageView32 = (ImageView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myOrder = (TextView) bindings[3];
        // Typed as View and marked nullable, unlike the other fields, which are all typed TextView
        // or ImageView.
        this.toolbarLayout = (View) bindings[1];
        this.tvAboutUs = (TextView) bindings[6];
        this.tvCheckIn = (TextView) bindings[5];
        this.tvDevice = (TextView) bindings[2];
        this.tvMember = (TextView) bindings[4];
        this.tvSetting = (TextView) bindings[7];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag value this class uses. It keeps hasPendingBindings true until
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports every variable id as set but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation, so no change event ever requests a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; there are no view values to push.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentMoreBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_more, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry this exact tag, or a RuntimeException reports the tag it found.
        if ("layout/fragment_more_0".equals(view.getTag())) {
            return new FragmentMoreBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar_layout, 1);
        FragmentMoreBinding.sViewsWithIds.put(R.id.tv_device, 2);
        FragmentMoreBinding.sViewsWithIds.put(R.id.my_order, 3);
        FragmentMoreBinding.sViewsWithIds.put(R.id.tv_member, 4);
        FragmentMoreBinding.sViewsWithIds.put(R.id.tv_checkIn, 5);
        FragmentMoreBinding.sViewsWithIds.put(R.id.tv_aboutUs, 6);
        FragmentMoreBinding.sViewsWithIds.put(R.id.tv_setting, 7);
        FragmentMoreBinding.sViewsWithIds.put(R.id.imageView32, 8);
    }
}
