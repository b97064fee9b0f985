/*
 * Holds the views of the step_counter_header layout and a HeartRateVO variable named vo. The
 * constructor maps three slots: the root ConstraintLayout by its binding tag, and stepTv and
 * textView29 through the id table. setVo only stores the object for getVo to return; it sets no
 * dirty bit and requests no rebind. executeBindings writes no view either, so the TextViews are
 * not filled from vo here.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.device.HeartRateVO;

public class StepCounterHeaderBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is absent because the root is found by tag, and slots 1 and 2 stay below the
        // count of 3 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.step_tv, 1);
        sViewsWithIds.put(R.id.textView29, 2);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView stepTv;
    @NonNull
    public final android.widget.TextView textView29;
    // variables
    @Nullable
    private HeartRateVO mVo;

    public StepCounterHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; stepTv and textView29 keep theirs.
        this.rootLayout.setTag(null);
        this.stepTv = (android.widget.TextView) bindings[1];
        this.textView29 = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Requests a first pass, which only clears the flags.
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the bit the flag mapping below labels null, replacing the all-ones starting
     * value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * A value for any other id returns false and is not stored; for the vo id, anything that is
     * not a HeartRateVO throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id of the "vo" variable
        if (76 == variableId) {
            setVo((HeartRateVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and the object is only kept for getVo.
     */
    public void setVo(@Nullable HeartRateVO Vo) {
        this.mVo = Vo;
    }
    @Nullable
    public HeartRateVO getVo() {
        return mVo;
    }

    /**
     * No observable fields are tracked, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so hasPendingBindings returns false after a pass; no
        // view is written from vo.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StepCounterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepCounterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.step_counter_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StepCounterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment, then passes through bind so the root's tag is
     * checked.
     */
    @NonNull
    public static StepCounterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.step_counter_header, null, false), bindingComponent);
    }

    @NonNull
    public static StepCounterHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepCounterHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/step_counter_header_0" is accepted; a null or other tag
        // throws a RuntimeException naming the tag found.
        if (!"layout/step_counter_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StepCounterHeaderBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
