/*
 * Shows one ComondityItemBean, held in mVo, in the hospital_detail_list_item2 layout: its name
 * goes into packageName and its price into textView40. setVo stores the bean, sets dirty bit 0x1,
 * notifies property 76 and schedules a rebind, and executeBindings later reads the bean and writes
 * both texts. Construction maps seven views and calls invalidateAll, which sets bit 0x2 so a first
 * pass runs even before any bean is set; both texts are then null. The static inflate and bind
 * overloads all end in the tag check in bind, and every access to mDirtyFlags happens under the
 * binding's own lock.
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
import com.garvivik.easytouch.entity.homepage.ComondityItemBean;

public class HospitalDetailListItem2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views reached by id are listed; slots 1 and 2 hold packageName and textView40, the
        // two views whose text the bean drives, and slot 0 is the root container.
        sViewsWithIds.put(R.id.price_tv, 3);
        sViewsWithIds.put(R.id.join_btn, 4);
        sViewsWithIds.put(R.id.textView39, 5);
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
    private ComondityItemBean mVo;
    // update flags
    private long mDirtyFlags = -1;

    public HospitalDetailListItem2Binding(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots in all, 0 through 6, and the casts below must use the same indexes as the
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        // Tags on the root and on both bound text views are reset to null once mapping has found
        // them.
        this.container.setTag(null);
        this.joinBtn = (TextView) bindings[4];
        this.joinCount = (TextView) bindings[6];
        this.packageName = (TextView) bindings[1];
        this.packageName.setTag(null);
        this.priceTv = (TextView) bindings[3];
        this.textView39 = (TextView) bindings[5];
        this.textView40 = (TextView) bindings[2];
        this.textView40.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the flag the mapping calls null; on its own it still passes the 0x3 mask in
            // executeBindings (0x2 & 0x3 = 2), so a full pass runs without a bean being set.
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
    public static HospitalDetailListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalDetailListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HospitalDetailListItem2Binding>inflate(inflater, com.garvivik.easytouch.R.layout.hospital_detail_list_item2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HospitalDetailListItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalDetailListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.hospital_detail_list_item2, null, false), bindingComponent);
    }

    @NonNull
    public static HospitalDetailListItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalDetailListItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hospital_detail_list_item2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HospitalDetailListItem2Binding(bindingComponent, view);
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
        // 76 is the id this layout uses for vo; any other id returns false so the caller learns
        // the variable is not part of this layout, and an object of the wrong type fails the cast
        // with ClassCastException.
        if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.homepage.ComondityItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable com.garvivik.easytouch.entity.homepage.ComondityItemBean Vo) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new bean.
        this.mVo = Vo;
        synchronized (this) {
            // OR rather than assignment keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about property 76 at once, while requestRebind only
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public com.garvivik.easytouch.entity.homepage.ComondityItemBean getVo() {
        return mVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voPriceJavaLangObjectNullVoPriceVoNullStringNull = null;
        // mVo is read once into a local, so both texts in one pass come from the same bean even if
        // setVo runs meanwhile.
        com.garvivik.easytouch.entity.homepage.ComondityItemBean vo = mVo;
        java.lang.String voName = null;
        java.lang.String voPrice = null;

        // Either flag passes this mask: after setVo the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, voName and voPrice stay null and both views are given null
                // text.
                if (vo != null) {
                    // read vo.price
                    voPrice = vo.getPrice();
                    // read vo.name
                    voName = vo.getName();
                }


                // read vo.price
                voPriceJavaLangObjectNullVoPriceVoNullStringNull = ((vo) != (null)) ? voPrice : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written on every pass that passes the mask, whichever flag caused it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, voName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView40, voPriceJavaLangObjectNullVoPriceVoNullStringNull);
        }
    }
}
