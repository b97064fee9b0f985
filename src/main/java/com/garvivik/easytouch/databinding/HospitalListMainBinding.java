/*
 * Holds typed references to the views of the hospital_list_main layout, so callers can reach them
 * without looking each one up. The static inflate and bind methods either inflate that layout or
 * check the tag on an existing root. The constructor then pulls every view out of one mapBindings
 * pass, using the id-to-slot table built in the static block. The dirty-flag methods follow the
 * ViewDataBinding contract. The layout binds no variables, so a rebind only clears the single
 * pending bit and writes nothing to the views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.swiperefresh.baseview.SwipeRefreshRecyclerView;

public class HospitalListMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnArea;
    @NonNull
    public final TextView btnCity;
    @NonNull
    public final TextView btnProvince;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final RelativeLayout layoutCity;
    @NonNull
    public final SwipeRefreshRecyclerView listview;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final RelativeLayout mainLayout;
    /**
     * Unlike the other views this one is nullable, so code that touches the toolbar should check
     * for null first.
     */
    @Nullable
    public final View toolbarLayout;
    /**
     * Bit set of pending work: 0 means nothing to rebind, and bit 1 marks a full refresh.
     */
    private long mDirtyFlags;

    public HospitalListMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sets every bit so the binding counts as pending until invalidateAll narrows it to bit 1.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and fills a 10-slot array. Slot 0 is the root, found by its
        // layout tag, and slots 1 to 9 are the views whose ids appear in sViewsWithIds. The casts
        // below depend on those slot numbers.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnArea = (TextView) bindings[7];
        this.btnCity = (TextView) bindings[5];
        this.btnProvince = (TextView) bindings[3];
        this.imageView3 = (ImageView) bindings[4];
        this.imageView4 = (ImageView) bindings[6];
        this.layoutCity = (RelativeLayout) bindings[2];
        this.listview = (SwipeRefreshRecyclerView) bindings[8];
        this.loadingMaskView = (LoadingMaskView) bindings[9];
        this.mainLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, so calling bind a second time on the same view fails
        // the tag check and throws.
        this.mainLayout.setTag(null);
        this.toolbarLayout = (View) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static HospitalListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil handles attaching to the parent and creates the binding for the inflated
        // root.
        return (HospitalListMainBinding) DataBindingUtil.inflate(inflater, R.layout.hospital_list_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HospitalListMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalListMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params from the XML root are not applied and the
        // view stays detached. bind then checks its tag.
        return bind(inflater.inflate(R.layout.hospital_list_main, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static HospitalListMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalListMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from hospital_list_main carries this tag. Any other view throws
        // here, and so does one already bound, because its tag was cleared.
        if (!"layout/hospital_list_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new HospitalListMainBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered here, so no field change can call for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so a request made during the rebind sets them
        // again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    static {
        // Built once when the class loads and shared read-only by every instance's mapBindings
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.layout_city, 2);
        sViewsWithIds.put(R.id.btn_province, 3);
        sViewsWithIds.put(R.id.imageView3, 4);
        sViewsWithIds.put(R.id.btn_city, 5);
        sViewsWithIds.put(R.id.imageView4, 6);
        sViewsWithIds.put(R.id.btn_area, 7);
        sViewsWithIds.put(R.id.listview, 8);
        sViewsWithIds.put(R.id.loading_mask_view, 9);
    }
}
