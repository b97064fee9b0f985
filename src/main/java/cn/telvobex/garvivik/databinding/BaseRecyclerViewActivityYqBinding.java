/*
 * Holds the views of a screen with a swipe-refresh recycler list, a loading mask, a nested main
 * layout and a toolbar view, all under a private root RelativeLayout. The constructor maps five
 * slots once and stores them in final fields; with no variables, setVariable accepts any id and
 * executeBindings only clears the dirty flag. inflate and bind create the binding either by
 * inflating the layout or by wrapping a view whose tag names it.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

public class BaseRecyclerViewActivityYqBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshRecyclerView listview;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final RelativeLayout mainLayout;
    /**
     * Kept private; callers reach the content through mainLayout, a separate RelativeLayout at
     * slot 2 inside this root.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the toolbar view; the root takes slot 0 and needs no entry.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.loading_mask_view, 4);
    }


    public BaseRecyclerViewActivityYqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids in the table above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        listview = (SwipeRefreshRecyclerView) bindings[3];
        loadingMaskView = (LoadingMaskView) bindings[4];
        mainLayout = (RelativeLayout) bindings[2];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Assigned here although the field is written further down the class; Java lets a final
        // field be set in any constructor statement regardless of where it is declared.
        this.toolbarLayout = (android.view.View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit; it replaces the -1 from the field initializer, and
            // executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and ignores the value, since the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Nullable and typed as plain View, unlike the other view fields, which are NonNull and use
     * concrete widget types.
     */
    @Nullable
    public final android.view.View toolbarLayout;

    @NonNull
    public static BaseRecyclerViewActivityYqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRecyclerViewActivityYqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BaseRecyclerViewActivityYqBinding>inflate(inflater, com.garvivik.easytouch.R.layout.base_recycler_view_activity_yq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseRecyclerViewActivityYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRecyclerViewActivityYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.base_recycler_view_activity_yq, null, false), bindingComponent);
    }

    @NonNull
    public static BaseRecyclerViewActivityYqBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRecyclerViewActivityYqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's name is accepted; anything else throws
        // RuntimeException.
        if (!"layout/base_recycler_view_activity_yq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseRecyclerViewActivityYqBinding(bindingComponent, view);
    }
}
