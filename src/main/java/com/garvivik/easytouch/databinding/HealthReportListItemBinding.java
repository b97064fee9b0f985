/*
 * Binds the health_report_list_item layout to one HealthReportVO, showing its icon, title and data
 * string and setting a progress bar from its numeric data. setVo stores the object, sets dirty bit
 * 0x1 and requests a rebind. When the vo bit or the 0x2 full-refresh bit is set, executeBindings
 * clears the flags under the lock, reads all four properties and writes them to the views. inflate
 * and bind check the root tag before building an instance.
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

public class HealthReportListItemBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView89 is the only view found by id alone, in slot 5. Slots 0 to 4 hold the
        // container and the four bound views.
        sViewsWithIds.put(R.id.textView89, 5);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView imageView30;
    @NonNull
    public final android.widget.ProgressBar progressBar2;
    @NonNull
    public final android.widget.TextView textView88;
    @NonNull
    public final android.widget.TextView textView89;
    @NonNull
    public final android.widget.TextView textView90;
    // variables
    @Nullable
    private com.garvivik.easytouch.entity.healthreport.HealthReportVO mVo;

    public HealthReportListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the root plus four bound views plus one view found by id only.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.imageView30 = (android.widget.ImageView) bindings[1];
        this.imageView30.setTag(null);
        this.progressBar2 = (android.widget.ProgressBar) bindings[3];
        this.progressBar2.setTag(null);
        this.textView88 = (android.widget.TextView) bindings[2];
        this.textView88.setTag(null);
        this.textView89 = (android.widget.TextView) bindings[5];
        this.textView90 = (android.widget.TextView) bindings[4];
        this.textView90.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the views are written once even before any vo is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings covers both it and
                // the vo bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 is accepted. Any other id returns false and leaves mVo unchanged.
        if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.healthreport.HealthReportVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.garvivik.easytouch.entity.healthreport.HealthReportVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // One bit covers all four properties, so any setVo call rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public com.garvivik.easytouch.entity.healthreport.HealthReportVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields of the vo are observed. A change to the same object
        // shows only after setVo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting the flags under the lock means a setVo that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voDataStr = null;
        com.garvivik.easytouch.entity.healthreport.HealthReportVO vo = mVo;
        java.lang.String voTitle = null;
        // With a null vo, icon and data stay 0 and the two strings stay null. The progress bar
        // then shows 0, lazyLoadImage receives 0 and both text views get null text.
        int voIcon = 0;
        int voData = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vo != null) {
                    // read vo.icon
                    voIcon = vo.getIcon();
                    // read vo.dataStr
                    voDataStr = vo.getDataStr();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.data
                    voData = vo.getData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is passed as an int, the value returned by getIcon, and is not a URL.
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadImage(this.imageView30, voIcon);
            // ProgressBar clamps a value outside its range to the nearest bound.
            this.progressBar2.setProgress(voData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView88, voTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView90, voDataStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static HealthReportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthReportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HealthReportListItemBinding)DataBindingUtil.<HealthReportListItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.health_report_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HealthReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthReportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check below still applies.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.health_report_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static HealthReportListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthReportListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag does not match this layout, so a view from
        // another layout cannot be bound.
        if (!"layout/health_report_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HealthReportListItemBinding(bindingComponent, view);
    }
}
