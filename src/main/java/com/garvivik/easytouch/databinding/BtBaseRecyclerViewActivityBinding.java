/*
 * Wraps the view tree of the bt_base_recycler_view_activity layout and exposes its toolbar,
 * swipe-refresh list, delete button, loading mask and btcs image as typed fields. The static
 * inflate and bind methods either inflate that layout or take a root that is already inflated, and
 * every path ends in the constructor, which resolves the views once through mapBindings. No
 * variable is stored or applied, so the dirty-flag methods only track whether a rebind is still
 * pending, and executeBindings changes no view.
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

public class BtBaseRecyclerViewActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot it takes in the array mapBindings returns. Slot 0 is kept for
        // the root layout, which is why five ids need an array of six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.listview, 2);
        sViewsWithIds.put(R.id.del_btn, 3);
        sViewsWithIds.put(R.id.loading_mask_view, 4);
        sViewsWithIds.put(R.id.btcs, 5);
    }
    @NonNull
    public final ImageView btcs;
    @NonNull
    public final TextView delBtn;
    @NonNull
    public final SwipeRefreshRecyclerView listview;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final RelativeLayout mainLayout;
    @Nullable
    public final View toolbarLayout;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces this with 0x1
     * before any binding pass can run, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public BtBaseRecyclerViewActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array is indexed by the numbers in sViewsWithIds, so R.id.listview, stored under 2,
        // comes back as bindings[2] and is cast to SwipeRefreshRecyclerView below. A layout whose
        // view at that id has another type fails the cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btcs = (ImageView) bindings[5];
        this.delBtn = (TextView) bindings[3];
        this.listview = (SwipeRefreshRecyclerView) bindings[2];
        this.loadingMaskView = (LoadingMaskView) bindings[4];
        this.mainLayout = (RelativeLayout) bindings[0];
        // Index 0 is the root, so this clears the layout tag that bind() matched before setRootTag
        // attaches this binding to the same view.
        this.mainLayout.setTag(null);
        this.toolbarLayout = (View) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings reports true until
        // the first binding pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-reset in executeBindings.
        synchronized (this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
            // Taking and zeroing the flags under the lock is what makes hasPendingBindings return
            // false afterwards. There are no expressions to apply, so no view is touched.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static BtBaseRecyclerViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BtBaseRecyclerViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns the binding for the layout's tag.
        return DataBindingUtil.<BtBaseRecyclerViewActivityBinding>inflate(inflater, R.layout.bt_base_recycler_view_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BtBaseRecyclerViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BtBaseRecyclerViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then passes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.bt_base_recycler_view_activity, null, false), bindingComponent);
    }
    @NonNull
    public static BtBaseRecyclerViewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BtBaseRecyclerViewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout, such as one whose tag is null or
        // names another layout. The exception message includes the tag that was found.
        if (!"layout/bt_base_recycler_view_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BtBaseRecyclerViewActivityBinding(bindingComponent, view);
    }
}
