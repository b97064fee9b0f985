/*
 * Keeps the trend layout's views in step with two variables, a TrendFragment and a List. Each
 * setter stores its value, sets its dirty bit under the object's lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. The first pass, forced by invalidateAll from the constructor, also attaches the click
 * callback, which forwards taps on view 1 to whatever fragment is set at that moment. Instances
 * come from the inflate and bind factories, which accept only a root tagged for this layout.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.zendatro.history.TrendFragment;
import com.zendatro.widget.HrLineChart;

import java.util.List;

/**
 * Binds the trend screen: view 1 leads back to the record list through the content fragment and
 * shows only when there is one, view 2 draws the heart-rate trend of dataList. Dirty bits: 1 =
 * content, 2 = dataList, 4 = full invalidate.
 */
public class FragmentTrendEcgBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this); zero means the views
     * already match the variables.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final HrLineChart mboundView2;
    @Nullable
    private TrendFragment mContent;
    @Nullable
    private List mDataList;
    /**
     * Built once in the constructor with source id 1 and attached to view 1 on the first full
     * rebind. It reads mContent at click time, so a later setContent call needs no re-attach.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentTrendEcgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's three tagged views into slots 0 to 2. No includes or id-only views
        // are declared, so both lookup tables are null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (HrLineChart) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets the full-invalidate bit 4, so the first executeBindings binds every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable by its id: 12 goes to setContent and 13 to setDataList. Any other id is
     * ignored and reported with false. A value of the wrong type for 12 or 13 fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setContent((TrendFragment) variable);
        } else if (13 == variableId) {
            setDataList((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable TrendFragment Content) {
        // The field is written before the bit is set inside the lock, so a pass that later takes
        // the lock and sees bit 1 also reads the new fragment.
        this.mContent = Content;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on the binding itself that property 12 changed, then schedules
        // executeBindings. Several setter calls made before that pass runs are handled together in
        // one update.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public TrendFragment getContent() {
        return this.mContent;
    }

    /**
     * Follows the same steps as setContent, with bit 2 and property id 13. A null list is stored
     * and passed on to the chart as it is.
     */
    public void setDataList(@Nullable List DataList) {
        this.mDataList = DataList;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public List getDataList() {
        return this.mDataList;
    }

    /**
     * Nothing observable is tracked, so a field change never marks this binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, then applies only the
        // affected bindings. Example: after setDataList alone the bits are 2. Then 2 & 5 is 0, so
        // visibility is left alone; 2 & 6 is 2, so the chart is redrawn; 2 & 4 is 0, so the
        // listener is not set again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrendFragment content = this.mContent;
        List dataList = this.mDataList;
        // Mask 5 means content or full invalidate. View 1 is visible only while a fragment is set,
        // and GONE, taking no space, otherwise.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView1.setVisibility(content != null ? View.VISIBLE : View.GONE);
        }
        // Mask 6 means dataList or full invalidate. The list, possibly null, goes to the chart
        // through its static setter.
        if ((dirtyFlags & 6) != 0) {
            HrLineChart.setHrTrend(this.mboundView2, dataList);
        }
        // Only a full invalidate re-attaches the listener, because the callback object never
        // changes after construction.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }

    /**
     * sourceId is not checked, since only the callback built with id 1 exists. With no fragment
     * set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TrendFragment content = this.mContent;
        if (content != null) {
            content.gotoData();
        }
    }

    @NonNull
    public static FragmentTrendEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrendEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout resource and returns the binding created for it,
        // cast to this class.
        return (FragmentTrendEcgBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_trend_ecg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTrendEcgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrendEcgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root through the
        // tag check below.
        return bind(inflater.inflate(R.layout.fragment_trend_ecg, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTrendEcgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrendEcgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag. Any other view, including one with no
        // tag, fails with a RuntimeException that shows the tag it found.
        if ("layout/fragment_trend_ecg_0".equals(view.getTag())) {
            return new FragmentTrendEcgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
