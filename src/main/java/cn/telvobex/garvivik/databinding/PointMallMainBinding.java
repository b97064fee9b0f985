/*
 * Wraps the point mall main screen layout. The constructor looks up the toolbar, main layout,
 * list, floating button and loading mask by id and exposes them as fields, and no data is bound
 * into them. Because the layout has no variables, executeBindings only clears the dirty bits that
 * invalidateAll sets. The static inflate and bind methods are the ways to get an instance, and
 * bind checks the root tag first.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.telvobex.garvivik.R;

public class PointMallMainBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every child is reached by id, in slots 1 to 5. Slot 0 is the root, so mapBindings is
        // asked for 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.loading_mask_view, 5);
    }


    @NonNull
    public final android.support.design.widget.FloatingActionButton fab;

    @NonNull
    public final cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview;

    @NonNull
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;

    @NonNull
    public final android.widget.RelativeLayout mainLayout;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @Nullable
    public final android.view.View toolbarLayout;

    /**
     * The field starts with every bit set, and invalidateAll sets only 0x1. In both cases
     * hasPendingBindings stays true until executeBindings zeroes the field.
     */
    private long mDirtyFlags = -1L;

    public PointMallMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[4];
        this.listview = (cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView) bindings[3];
        this.loadingMaskView = (cn.telvobex.support.view.LoadingMaskView) bindings[5];
        this.mainLayout = (android.widget.RelativeLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared. The children found by id are
        // left as inflated.
        this.mboundView0.setTag(null);
        // toolbarLayout is the only field marked @Nullable, and it is typed as a plain View, so
        // callers should null-check it before use.
        this.toolbarLayout = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    // this layout declares no variables; every id is reported as set
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock is the whole pass. It is what makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (cn.telvobex.garvivik.databinding.PointMallMainBinding)android.databinding.DataBindingUtil.<cn.telvobex.garvivik.databinding.PointMallMainBinding>inflate(inflater, com.garvivik.easytouch.R.layout.point_mall_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params are dropped. The inflated view then goes
        // through bind, which throws a RuntimeException unless the root tag is
        // "layout/point_mall_main_0".
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.point_mall_main, null, false), bindingComponent);
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/point_mall_main_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cn.telvobex.garvivik.databinding.PointMallMainBinding(bindingComponent, view);
    }
}
