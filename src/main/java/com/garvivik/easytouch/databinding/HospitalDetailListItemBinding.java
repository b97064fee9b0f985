/*
 * Shows one HospitalPackageVO, held in mVo, in the hospital_detail_list_item layout: its name goes
 * into packageName and its zhekou value into priceTv. setVo stores the object, sets dirty bit 0x1,
 * notifies property 76 and schedules a rebind, and executeBindings later reads the object and
 * writes both texts. Construction maps seven views and calls invalidateAll, which sets bit 0x2 so
 * a first pass runs before any object is set, leaving both texts null. All inflate and bind
 * overloads end in the tag check in bind, and mDirtyFlags is only touched under the binding's own
 * lock.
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
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.health.HospitalPackageVO;

public class HospitalDetailListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2, priceTv and packageName, are missing from this table because they are the
        // bound views; slot 0 is the root container.
        sViewsWithIds.put(R.id.join_btn, 3);
        sViewsWithIds.put(R.id.textView39, 4);
        sViewsWithIds.put(R.id.textView40, 5);
        sViewsWithIds.put(R.id.join_count, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView joinBtn;
    @NonNull
    public final TextView joinCount;
    @NonNull
    public final TextView packageName;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView40;
    // variable values
    @Nullable
    private HospitalPackageVO mVo;
    // update flags
    private long mDirtyFlags = -1;

    public HospitalDetailListItemBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 through 6, and unlike the item2 layout priceTv sits in slot 1 here, while
        // textView40 is only reached by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        // The root and the two bound text views have their tags reset to null after mapping.
        this.container.setTag(null);
        this.joinBtn = (TextView) bindings[3];
        this.joinCount = (TextView) bindings[6];
        this.packageName = (TextView) bindings[2];
        this.packageName.setTag(null);
        this.priceTv = (TextView) bindings[1];
        this.priceTv.setTag(null);
        this.textView39 = (TextView) bindings[4];
        this.textView40 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone still passes the 0x3 mask (0x2 & 0x3 = 2), so invalidation forces both
            // texts to be rewritten.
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

    @NonNull
    public static HospitalDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HospitalDetailListItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.hospital_detail_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HospitalDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.hospital_detail_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static HospitalDetailListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalDetailListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hospital_detail_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HospitalDetailListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 76 selects vo; any other id returns false, and an object that is not a
        // HospitalPackageVO throws ClassCastException at the cast.
        if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.health.HospitalPackageVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable com.garvivik.easytouch.entity.health.HospitalPackageVO Vo) {
        // The object is stored before its flag is set, so the scheduled pass sees it.
        this.mVo = Vo;
        synchronized (this) {
            // OR keeps a pending invalidation bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Property 76 is announced right away, but the texts change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public com.garvivik.easytouch.entity.health.HospitalPackageVO getVo() {
        return mVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voZhekouJavaLangObjectNullVoZhekouVoNullStringNull = null;
        // mVo is copied to a local once, so name and zhekou in one pass come from the same object.
        com.garvivik.easytouch.entity.health.HospitalPackageVO vo = mVo;
        java.lang.String voName = null;
        java.lang.String voZhekou = null;

        // Example: after setVo the flags are 0x1, and 0x1 & 0x3 = 1, so the getters are called;
        // when both bits are clear nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vo != null) {
                    // read vo.zhekou
                    voZhekou = vo.getZhekou();
                    // read vo.name
                    voName = vo.getName();
                }


                // read vo.zhekou
                voZhekouJavaLangObjectNullVoZhekouVoNullStringNull = ((vo) != (null)) ? voZhekou : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the reads, so the texts always match the values read in
            // this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, voName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, voZhekouJavaLangObjectNullVoZhekouVoNullStringNull);
        }
    }
}
