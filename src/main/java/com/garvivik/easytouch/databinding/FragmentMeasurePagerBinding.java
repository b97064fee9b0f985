/*
 * Binds the fragment_measure_pager layout, whose only bound view is the CustomViewPager at its
 * root, and holds a pagerScrollable ObservableBoolean variable. State lives in mDirtyFlags, where
 * bit 0x1 marks a pagerScrollable change reported through onFieldChange and bit 0x2 a full
 * refresh. Construction maps the view and calls invalidateAll, and executeBindings takes and
 * clears the pending bits.
 */
package com.garvivik.easytouch.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvivik.easytouch.R;

public class FragmentMeasurePagerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private android.databinding.ObservableBoolean mPagerScrollable;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2, so the
     * binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeasurePagerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // One bound view: index 0 is the pager itself, whose binding tag is cleared right after
        // the cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.pager = (com.zendatro.widget.CustomViewPager) bindings[0];
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a full refresh leaves only bit 0x2 pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44 is accepted; any other id returns false, and a value that is not an
        // ObservableBoolean throws ClassCastException from the cast.
        if (44 == variableId) {
            setPagerScrollable((android.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPagerScrollable(@Nullable android.databinding.ObservableBoolean PagerScrollable) {
        this.mPagerScrollable = PagerScrollable;
    }
    @Nullable
    public android.databinding.ObservableBoolean getPagerScrollable() {
        return mPagerScrollable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePagerScrollable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerScrollable(android.databinding.ObservableBoolean PagerScrollable, int fieldId) {
        // Field id 0 means the whole boolean changed and sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the change callbacks use, so changes
        // arriving during the pass stay pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public final com.zendatro.widget.CustomViewPager pager;
    @NonNull
    public static FragmentMeasurePagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeasurePagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMeasurePagerBinding>inflate(inflater, R.layout.fragment_measure_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeasurePagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeasurePagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies here
        // too.
        return bind(inflater.inflate(R.layout.fragment_measure_pager, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMeasurePagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeasurePagerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout tag; otherwise bind throws instead of binding a
        // different layout.
        if (!"layout/fragment_measure_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeasurePagerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): pagerScrollable
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
