/*
 * Shows one StepVO as a list row: the step count goes into stepTv and the creation time into
 * timeTv, while textView28 is only located and never written. A caller gets an instance from an
 * inflate or bind method, and the constructor maps the views. After that, setVo stores the value,
 * marks it dirty and asks for a rebind, and the data binding runtime later calls executeBindings
 * to copy the two strings onto the views. mDirtyFlags is the state shared between the setter and
 * executeBindings, and it is guarded by the instance lock.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.device.StepVO;

public class StepCounterListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView stepTv;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView timeTv;

    /**
     * The bit with value 1 means vo changed and the bit with value 2 means a full refresh was
     * requested; executeBindings tests both at once with the mask 3.
     */
    private long mDirtyFlags;
    @Nullable
    private StepVO mVo;

    public StepCounterListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are four slots: index 0 is the root, indexes 1 and 2 are the two text views found
        // through their binding tags, and index 3 is textView28, found by its id through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.stepTv = (TextView) bindings[1];
        this.stepTv.setTag((Object) null);
        this.textView28 = (TextView) bindings[3];
        this.timeTv = (TextView) bindings[2];
        this.timeTv.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the all-ones start value with 2 and schedules a first pass, so a new row shows
        // whatever vo holds, which is null at first, even before any setter runs.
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
        // 76 is the same property id that setVo announces; any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (76 == variableId) {
            this.setVo((StepVO) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVo(@Nullable StepVO Vo) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new value.
        this.mVo = Vo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public StepVO getVo() {
        return this.mVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        StepVO vo;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a setVo that runs after this point
            // sets its bit again and gets its own pass instead of being lost.
            this.mDirtyFlags = 0L;
        }

        vo = this.mVo;
        String vo_step = null;
        String vo_create_time = null;
        // Example: after construction the flags are 2, and setVo adds 1 to make 3. Since 3 & 3 is
        // nonzero, both getters run; with a null vo, both strings stay null and both views are
        // given null text.
        if ((dirtyFlags & 3L) != 0L && vo != null) {
            vo_step = vo.getStepCount();
            vo_create_time = vo.getCreate_time();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.stepTv, vo_step);
            TextViewBindingAdapter.setText(this.timeTv, vo_create_time);
        }

    }

    @NonNull
    public static StepCounterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepCounterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StepCounterListItemBinding>inflate(inflater, R.layout.step_counter_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StepCounterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepCounterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.step_counter_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static StepCounterListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StepCounterListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry this tag; a view from any other layout fails the
        // check, and the exception message shows the tag it did have.
        if ("layout/step_counter_list_item_0".equals(view.getTag())) {
            return new StepCounterListItemBinding(bindingComponent, view);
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
        sViewsWithIds.put(R.id.textView28, 3);

    }
}
