/*
 * Binds the health_report_list_header layout to two variables, a date string and a
 * ReportListResultBean, and writes the bean's name and phone and the date into three text views.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, and updates only the views whose inputs
 * changed. The static inflate and bind methods create instances, and bind rejects a root whose tag
 * does not name this layout.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

public class HealthReportListHeaderBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 4 to 6 of the array that
     * mapBindings returns. Slots 0 to 3 hold the root and the three bound text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_view, 4);
        sViewsWithIds.put(R.id.imageView29, 5);
        sViewsWithIds.put(R.id.textView86, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView bgView;
    @NonNull
    public final android.widget.ImageView imageView29;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView textView84;
    @NonNull
    public final android.widget.TextView textView85;
    @NonNull
    public final android.widget.TextView textView86;
    @NonNull
    public final android.widget.TextView textView87;
    // variables
    @Nullable
    private String mDate;
    @Nullable
    private com.garvivik.easytouch.entity.healthreport.ReportListResultBean mVo;

    public HealthReportListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 is the total number of slots: the root, three bound text views and three
        // views found by id only. Each field below casts its own slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bgView = (android.widget.TextView) bindings[4];
        this.imageView29 = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag on the root and on each bound view. The views found only by id are left
        // as they are.
        this.mboundView0.setTag(null);
        this.textView84 = (android.widget.TextView) bindings[1];
        this.textView84.setTag(null);
        this.textView85 = (android.widget.TextView) bindings[2];
        this.textView85.setTag(null);
        this.textView86 = (android.widget.TextView) bindings[6];
        this.textView87 = (android.widget.TextView) bindings[3];
        this.textView87.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every bound view even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit tied to no variable. Both masks in executeBindings include it, so
                // a full invalidation refreshes all three views: 0x4 & 0x6 = 0x4 and 0x4 & 0x5 =
                // 0x4, both non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 selects date and 76 selects vo. An object of the wrong type for a matched id
        // throws ClassCastException, and any other id returns false without changing anything.
        if (14 == variableId) {
            setDate((String) variable);
        }
        else if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.healthreport.ReportListResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 marks only the date as changed, so textView87 is rewritten while the name
            // and phone views are skipped, unless vo's bit is also set.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change first, and then the view update is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public String getDate() {
        return mDate;
    }
    public void setVo(@Nullable com.garvivik.easytouch.entity.healthreport.ReportListResultBean Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 marks vo as changed. Name and phone share this bit, so they always update
            // together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public com.garvivik.easytouch.entity.healthreport.ReportListResultBean getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields inside the variables are observed. A change inside the
        // bean reaches the views only when setVo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the same lock the setters use. A setter that
            // runs during binding sets a fresh bit, which the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        java.lang.String voPhone = null;
        com.garvivik.easytouch.entity.healthreport.ReportListResultBean vo = mVo;
        java.lang.String voName = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // When vo is null, name and phone stay null and both views are set with null text.
                if (vo != null) {
                    // read vo.phone
                    voPhone = vo.getPhone();
                    // read vo.name
                    voName = vo.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after only setVo the flags are 0x2. Since 0x2 & 0x6 is non-zero this block
            // runs, while 0x2 & 0x5 = 0 skips the date view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, voName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView85, voPhone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView87, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static HealthReportListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthReportListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HealthReportListHeaderBinding)DataBindingUtil.<HealthReportListHeaderBinding>inflate(inflater, com.garvivik.easytouch.R.layout.health_report_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HealthReportListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthReportListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached anywhere, and then binds it
        // through the tag check below.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.health_report_list_header, null, false), bindingComponent);
    }
    @NonNull
    public static HealthReportListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthReportListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag is not this layout's tag string, so a view
        // from another layout cannot be bound.
        if (!"layout/health_report_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HealthReportListHeaderBinding(bindingComponent, view);
    }
}
