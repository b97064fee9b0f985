/*
 * Binds the hospital_detail_header layout by finding twelve child views once, at construction, and
 * exposing them as final fields that callers fill in directly, because the binding holds no
 * variables. The static inflate overloads either go through DataBindingUtil or inflate the layout
 * themselves and pass the view to bind, which checks the root tag before constructing.
 * invalidateAll, hasPendingBindings and executeBindings share the one mDirtyFlags word under the
 * object's lock. executeBindings only takes and clears that word, since no view here depends on a
 * bound value.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.garvivik.easytouch.R;

public class HospitalDetailHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the array returned by mapBindings, and slot 0 is the root, so
        // these run from 1 to 12 and the size passed to mapBindings is 13; the casts in the
        // constructor read the same slot numbers, so both places must change together.
        sViewsWithIds.put(R.id.banner_bg, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.imageView18, 3);
        sViewsWithIds.put(R.id.address_tv, 4);
        sViewsWithIds.put(R.id.call_btn, 5);
        sViewsWithIds.put(R.id.imageView21, 6);
        sViewsWithIds.put(R.id.imageView22, 7);
        sViewsWithIds.put(R.id.ratingbar, 8);
        sViewsWithIds.put(R.id.point_tv, 9);
        sViewsWithIds.put(R.id.name_tv, 10);
        sViewsWithIds.put(R.id.desc_tv, 11);
        sViewsWithIds.put(R.id.shop_info, 12);
    }

    // views
    @NonNull
    public final TextView addressTv;
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final TextView bannerBg;
    @NonNull
    public final ImageView callBtn;
    @NonNull
    public final TextView descTv;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView22;
    // update flags
    private long mDirtyFlags = -1;
    /**
     * The root ConstraintLayout is kept private; callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView pointTv;
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final TextView shopInfo;

    public HospitalDetailHeaderBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's view tree once and fills 13 slots; if a view's type in the
        // layout changes, the matching cast below throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addressTv = (TextView) bindings[4];
        this.banner = (ConvenientBanner) bindings[2];
        this.bannerBg = (TextView) bindings[1];
        this.callBtn = (ImageView) bindings[5];
        this.descTv = (TextView) bindings[11];
        this.imageView18 = (ImageView) bindings[3];
        this.imageView21 = (ImageView) bindings[6];
        this.imageView22 = (ImageView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's plain tag held the layout marker that bind checked, and it is cleared here
        // before setRootTag associates this binding with the root.
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[10];
        this.pointTv = (TextView) bindings[9];
        this.ratingbar = (RatingBar) bindings[8];
        this.shopInfo = (TextView) bindings[12];
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 0x1 is the only flag, and setting it keeps hasPendingBindings true until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock that guards writes in invalidateAll and executeBindings, so a flag set
        // from another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static HospitalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HospitalDetailHeaderBinding>inflate(inflater, com.garvivik.easytouch.R.layout.hospital_detail_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HospitalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and attachToRoot false, then goes through bind, so
        // the tag check applies on this path too.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.hospital_detail_header, null, false), bindingComponent);
    }

    @NonNull
    public static HospitalDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalDetailHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with a null tag, fails this equals and
        // throws with the tag it actually has.
        if (!"layout/hospital_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HospitalDetailHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen together inside the lock so a concurrent invalidateAll is not
            // lost between the read and the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
