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
import com.garvivik.easytouch.entity.health.PhysicalExamVO;

public class TreatmentListHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final TextView textView27;

    /**
     * invalidateAll sets this to 2 and executeBindings clears it to 0; setVo leaves it unchanged.
     */
    private long mDirtyFlags;
    @Nullable
    private PhysicalExamVO mVo;

    public TreatmentListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are four slots: index 0 is the container root, and indexes 1 to 3 are textView26,
        // imageView14 and textView27, looked up by their ids in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        // Only the root's binding tag is cleared; the three children are found by id.
        this.container.setTag((Object) null);
        this.imageView14 = (ImageView) bindings[2];
        this.textView26 = (TextView) bindings[1];
        this.textView27 = (TextView) bindings[3];
        this.setRootTag(root);
        // The all-ones start value becomes 2, and a single pass is scheduled that only resets it.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 76 is the only id accepted; it is passed to setVo, and any other id returns false.
        if (76 == variableId) {
            this.setVo((PhysicalExamVO) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVo(@Nullable PhysicalExamVO Vo) {
        // Only the field is written, so calling this does not make hasPendingBindings return true
        // or cause another pass.
        this.mVo = Vo;
    }

    @Nullable
    public PhysicalExamVO getVo() {
        return this.mVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are snapshotted and cleared under the lock so that hasPendingBindings
            // turns false; no view is updated.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static TreatmentListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreatmentListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil.inflate which binding class to create, and the
        // result is returned as this type.
        return DataBindingUtil.<TreatmentListHeaderBinding>inflate(inflater, R.layout.treatment_list_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TreatmentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreatmentListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which applies the tag check.
        return bind(inflater.inflate(R.layout.treatment_list_header, null, false), bindingComponent);
    }

    @NonNull
    public static TreatmentListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreatmentListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag is refused with a RuntimeException that shows the tag
        // it had.
        if ("layout/treatment_list_header_0".equals(view.getTag())) {
            return new TreatmentListHeaderBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its field casts from in the constructor, so changing an index
        // here requires changing the matching cast there.
        sViewsWithIds.put(R.id.textView26, 1);
        sViewsWithIds.put(R.id.imageView14, 2);
        sViewsWithIds.put(R.id.textView27, 3);

    }
}
