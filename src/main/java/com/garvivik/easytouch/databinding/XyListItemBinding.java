/*
 * Binds one list row to a T9s4gXyBean: stepTv shows the high_pressure and low_pressure values
 * joined by a slash, and timeTv shows created_at, while textView28 is only looked up by id. setVo
 * stores the bean, sets the dirty bit and schedules a rebind, and executeBindings later reads and
 * clears the bits under the lock before writing both texts. Instances come from the static inflate
 * and bind methods, and bind rejects any view not tagged for the xy_list_item layout.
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
import com.garvivik.easytouch.entity.device.T9s4gXyBean;

public class XyListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // textView28 has no binding tag, so its id maps it to slot 3 of the bindings array.
        sViewsWithIds.put(R.id.textView28, 3);
    }

    /**
     * 0x1 marks a new bean and 0x2 a full refresh; the initial -1 has all bits set until
     * invalidateAll in the constructor overwrites it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView stepTv;
    @NonNull
    public final android.widget.ImageView textView28;
    @NonNull
    public final TextView timeTv;

    public XyListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root at 0, stepTv at 1 and timeTv at 2 from their tags, textView28 at 3
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stepTv = (TextView) bindings[1];
        this.stepTv.setTag(null);
        this.textView28 = (android.widget.ImageView) bindings[3];
        this.timeTv = (TextView) bindings[2];
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, so a pending 0x1 is lost, yet 0x2 still satisfies
            // the 0x3 check and both views are rewritten.
            mDirtyFlags = 2L;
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
        // Only id 76 is handled; other ids return false, and a value that is not a T9s4gXyBean
        // throws ClassCastException on the cast.
        if (76 == variableId) {
            setVo((T9s4gXyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so edits to it after setVo appear only after
        // another setVo or invalidateAll.
        return false;
    }

    @Nullable
    private T9s4gXyBean mVo;

    public void setVo(@Nullable T9s4gXyBean Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public T9s4gXyBean getVo() {
        return mVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock lets a setVo made during binding set a
            // new bit and trigger its own pass.
            mDirtyFlags = 0;
        }
        String voHighPressure = null;
        String voCreatedAt = null;
        T9s4gXyBean vo = mVo;
        String voHighPressureLowPressure = null;
        String voLowPressure = null;
        if ((dirtyFlags & 0x3L) != 0) {

            if (vo != null) {
                // read vo.high_pressure
                voHighPressure = vo.getHigh_pressure();
                // read vo.created_at
                voCreatedAt = vo.getCreated_at();
                // read vo.low_pressure
                voLowPressure = vo.getLow_pressure();
            }


            // Java string concatenation turns null into "null": high "120" and low "80" give
            // "120/80", while a null bean gives "null/null".
            voHighPressureLowPressure = voHighPressure + "/" + voLowPressure;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.stepTv, voHighPressureLowPressure);
            TextViewBindingAdapter.setText(this.timeTv, voCreatedAt);
        }
    }

    @NonNull
    public static XyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XyListItemBinding) DataBindingUtil.<XyListItemBinding>inflate(inflater, R.layout.xy_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no layout params are generated for the root here.
        return bind(inflater.inflate(R.layout.xy_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static XyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XyListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // An untagged view or one tagged for another layout fails this check and throws
        // RuntimeException.
        if (!"layout/xy_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XyListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
