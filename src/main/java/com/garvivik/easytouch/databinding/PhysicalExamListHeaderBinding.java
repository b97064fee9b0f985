/*
 * Holds typed references to the views of the physical_exam_list_header layout and a PhysicalExamVO
 * slot named vo. The static inflate and bind methods all end in the constructor. The constructor
 * resolves views through mapBindings with the sViewsWithIds table, links the root to the binding,
 * then calls invalidateAll so the first pass is scheduled. The mDirtyFlags word is the shared
 * state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each
 * under the object's lock. No view in this layout reads vo, so a pass has nothing to push into the
 * views.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvivik.easytouch.R;

public class PhysicalExamListHeaderBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these three ids take slots 1 to 3 and the array needs 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView26, 1);
        sViewsWithIds.put(R.id.imageView14, 2);
        sViewsWithIds.put(R.id.textView27, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView imageView14;
    @NonNull
    public final android.widget.TextView textView26;
    @NonNull
    public final android.widget.TextView textView27;
    // variables
    @Nullable
    private com.garvivik.easytouch.entity.health.PhysicalExamVO mVo;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * No observable fields are bound, so the empty switch matches nothing and every field change
     * is reported as not handled by returning false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public PhysicalExamListHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 4 is the root plus the three ids in sViewsWithIds. Each view is then cast from
        // its slot, and a view of another class there would throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's lookup tag is cleared once mapping is done, and setRootTag then associates
        // the root view with this binding.
        this.container.setTag(null);
        this.imageView14 = (android.widget.ImageView) bindings[2];
        this.textView26 = (android.widget.TextView) bindings[1];
        this.textView27 = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites the word with 0x2, the bit listed as null in the flag mapping at the end of the
     * class, and drops whatever bits were set before. requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including the initial -1L before the constructor's invalidateAll, so
     * this stays true until executeBindings resets the word to 0.
     */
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
     * Accepts only variable id 76. For that id the value is cast to PhysicalExamVO, so an object
     * of another class throws ClassCastException. Any other id returns false, telling the caller
     * the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the binding variable id of "vo"
        if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.health.PhysicalExamVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference that getVo returns; executeBindings reads nothing from it.
     */
    public void setVo(@Nullable com.garvivik.easytouch.entity.health.PhysicalExamVO Vo) {
        this.mVo = Vo;
    }

    @Nullable
    public com.garvivik.easytouch.entity.health.PhysicalExamVO getVo() {
        return mVo;
    }

    /**
     * Reading and resetting the bits in one locked step keeps an invalidate from another thread
     * from landing between the read and the clear. With no bound expressions there is nothing
     * further to apply.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default component. DataBindingUtil inflates physical_exam_list_header into root and
     * returns the binding it created for the layout.
     */
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garvivik.easytouch.R.layout.physical_exam_list_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the returned binding's root view is not attached anywhere.
     */
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.physical_exam_list_header, null, false), bindingComponent);
    }
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Refuses any view whose tag is not "layout/physical_exam_list_header_0" by throwing
     * RuntimeException that quotes the actual tag, which may be null. Only a matching view is
     * wrapped in a new binding.
     */
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/physical_exam_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.garvivik.easytouch.databinding.PhysicalExamListHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
