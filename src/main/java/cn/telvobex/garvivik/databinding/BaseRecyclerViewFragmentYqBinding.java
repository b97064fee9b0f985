/*
 * Holds the views of a list layout whose root is the public mainLayout RelativeLayout, containing
 * a swipe-refresh recycler list and a loading mask. Unlike the activity layout, there is no
 * toolbar and no inner layout: the root itself is mainLayout. The constructor maps three slots
 * once, and with no variables setVariable accepts any id and executeBindings only clears the dirty
 * flag.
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

public class BaseRecyclerViewFragmentYqBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshRecyclerView listview;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final RelativeLayout mainLayout;
    private long mDirtyFlags = -1;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-mapped views take slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.listview, 1);
        sViewsWithIds.put(R.id.loading_mask_view, 2);
    }


    public BaseRecyclerViewFragmentYqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 covers the root slot plus the two entries in sViewsWithIds; a new view needs both an
        // entry and a larger count.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        listview = (SwipeRefreshRecyclerView) bindings[1];
        loadingMaskView = (LoadingMaskView) bindings[2];
        mainLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which bind checked, before setRootTag records this binding
        // on the root.
        mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the field initializer, so hasPendingBindings stays true until
            // the first executeBindings clears it.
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
        // Returns true for any id and ignores the value, since the layout has no variables.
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

    @NonNull
    public static BaseRecyclerViewFragmentYqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRecyclerViewFragmentYqBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BaseRecyclerViewFragmentYqBinding>inflate(inflater, com.garvivik.easytouch.R.layout.base_recycler_view_fragment_yq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseRecyclerViewFragmentYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRecyclerViewFragmentYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false; callers that need a parent pass one to
        // the ViewGroup overload.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.base_recycler_view_fragment_yq, null, false), bindingComponent);
    }

    @NonNull
    public static BaseRecyclerViewFragmentYqBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRecyclerViewFragmentYqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's name is accepted; anything else throws
        // RuntimeException quoting its tag.
        if (!"layout/base_recycler_view_fragment_yq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseRecyclerViewFragmentYqBinding(bindingComponent, view);
    }
}
