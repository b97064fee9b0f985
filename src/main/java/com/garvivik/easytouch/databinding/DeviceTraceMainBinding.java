/*
 * Binds the device_trace_main layout to a nullable Boolean trace status that switches which views
 * are shown. setTraceStatus, or setVariable with id 68, stores the value, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings then copies and clears the flags under the lock and passes
 * either the status or its inverse to CustomBindingAdapter.visible for six views. Five views get
 * the inverted value and chooseDay gets the raw Boolean, so the two groups move in opposite
 * directions. The remaining views, including the map, list and close button, are only exposed as
 * fields.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;
import com.garvivik.easytouch.support.view.progress.WaveProgressView;

public class DeviceTraceMainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The seven views without expressions take slots 7 to 13. Slots 1 to 6 belong to the views
        // with expressions, found by tag, and slot 0 belongs to the root, so the constructor asks
        // for 14 slots.
        sViewsWithIds.put(R.id.map_view, 7);
        sViewsWithIds.put(R.id.close_btn, 8);
        sViewsWithIds.put(R.id.location_tv, 9);
        sViewsWithIds.put(R.id.textView38, 10);
        sViewsWithIds.put(R.id.navigation_btn, 11);
        sViewsWithIds.put(R.id.list_ll, 12);
        sViewsWithIds.put(R.id.list, 13);
    }

    @NonNull
    public final ImageView callBtn;
    @NonNull
    public final TextView chooseDay;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout listLl;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView navigationBtn;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final WaveProgressView voltageProgress;
    /**
     * Bit 0x1 marks a traceStatus change and bit 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Boolean mTraceStatus;

    public DeviceTraceMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.callBtn = (ImageView) bindings[4];
        // Tags are cleared on the six views with expressions and on the root once mapBindings has
        // found them.
        this.callBtn.setTag(null);
        this.chooseDay = (TextView) bindings[6];
        this.chooseDay.setTag(null);
        this.closeBtn = (ImageView) bindings[8];
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.imageView2 = (ImageView) bindings[3];
        this.imageView2.setTag(null);
        this.list = (RecyclerView) bindings[13];
        this.listLl = (LinearLayout) bindings[12];
        this.locationTv = (TextView) bindings[9];
        this.mapView = (TextureMapView) bindings[7];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv = (TextView) bindings[5];
        this.nameTv.setTag(null);
        this.navigationBtn = (ImageView) bindings[11];
        this.textView38 = (TextView) bindings[10];
        this.voltageProgress = (WaveProgressView) bindings[2];
        this.voltageProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (68 == variableId) {
            setTraceStatus((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. executeBindings treats null as false when computing the inverse, but passes
     * null itself to chooseDay.
     */
    public void setTraceStatus(@Nullable Boolean TraceStatus) {
        this.mTraceStatus = TraceStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 68 hear about the change at once, while the views change only at
        // the scheduled rebind.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public Boolean getTraceStatus() {
        return mTraceStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the inverse and the raw value used below both come from the same status.
        java.lang.Boolean traceStatus = mTraceStatus;

        boolean traceStatusInvTraceStatus = false;
        // Worked values: TRUE gives false, FALSE gives true, and null also gives true.
        if ((dirtyFlags & 0x3L) != 0) {
            // a null status counts as false
            traceStatusInvTraceStatus = !ViewDataBinding.safeUnbox(traceStatus);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With status TRUE, the call button, layout, image, name and progress views get false
            // and chooseDay gets TRUE. With null, those five get true while chooseDay receives
            // null.
            CustomBindingAdapter.visible(this.callBtn, traceStatusInvTraceStatus);
            // Receives the Boolean object rather than an unboxed value, so a null status reaches
            // the adapter as null.
            CustomBindingAdapter.visible(this.chooseDay, traceStatus);
            CustomBindingAdapter.visible(this.constraintLayout, traceStatusInvTraceStatus);
            CustomBindingAdapter.visible(this.imageView2, traceStatusInvTraceStatus);
            CustomBindingAdapter.visible(this.nameTv, traceStatusInvTraceStatus);
            CustomBindingAdapter.visible(this.voltageProgress, traceStatusInvTraceStatus);
        }
    }
    @NonNull
    public static DeviceTraceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceTraceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeviceTraceMainBinding)DataBindingUtil.<DeviceTraceMainBinding>inflate(inflater, R.layout.device_trace_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceTraceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceTraceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind, so the tag
        // check applies to this path too.
        return bind(inflater.inflate(R.layout.device_trace_main, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceTraceMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceTraceMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, including a null tag, with a
        // RuntimeException quoting the tag found.
        if (!"layout/device_trace_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceTraceMainBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): traceStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
