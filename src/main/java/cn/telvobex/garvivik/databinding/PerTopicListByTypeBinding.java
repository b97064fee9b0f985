/*
 * Binds the per_topic_list_by_type screen layout: a toolbar area, a main container, a
 * swipe-refresh list, an add button and a loading mask. An instance is made by inflating or by
 * binding an existing root, and the constructor pulls the five id-tagged views plus the root out
 * of one mapBindings array. No data variables are handled, so rebinding only resets the dirty flag
 * and never changes view content.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

public class PerTopicListByTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers 1 to 5 are paired with the casts in the constructor, and slot 0 is the
        // root. The constructor's count of 6 must stay one above the highest slot, or mapBindings
        // has no room for it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.main_layout, 2);
        sViewsWithIds.put(R.id.listview, 3);
        sViewsWithIds.put(R.id.add_topic, 4);
        sViewsWithIds.put(R.id.loading_mask_view, 5);
    }

    @NonNull
    public final FloatingActionButton addTopic;
    @NonNull
    public final SwipeRefreshRecyclerView listview;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final RelativeLayout mainLayout;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Typed only as View and marked nullable, so callers must not assume a specific widget class
     * here or that it is present.
     */
    @Nullable
    public final View toolbarLayout;

    public PerTopicListByTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // This placeholder is overwritten straight away by invalidateAll.
        this.mDirtyFlags = -1L;

        // Views found by id keep their own tags. Only the root, mapped through its binding tag,
        // has its tag cleared below.
        Object[] objects = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addTopic = (FloatingActionButton) objects[4];
        this.listview = (SwipeRefreshRecyclerView) objects[3];
        this.loadingMaskView = (LoadingMaskView) objects[5];
        this.mainLayout = (RelativeLayout) objects[2];
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        // Cast to plain View, so any widget type at toolbar_layout is accepted.
        this.toolbarLayout = (View) objects[1];
        // Stores this binding on the root view, so it can later be retrieved from the view itself.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending rebind. requestRebind then schedules executeBindings instead of
            // running it inline.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true whatever the id, and ignores the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Swaps the flag to zero under the same lock that invalidateAll uses, so a concurrent
            // invalidate is either seen here or leaves a fresh pending flag.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PerTopicListByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. DataBindingUtil.inflate then chooses the binding
        // class for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicListByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PerTopicListByTypeBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.per_topic_list_by_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerTopicListByTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicListByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path never attaches to a parent. The caller has to add the returned root to a
        // container itself.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.per_topic_list_by_type, null, false), bindingComponent);
    }

    @NonNull
    public static PerTopicListByTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicListByTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag string ties the view to this exact layout. Any mismatch, including a null tag,
        // raises a RuntimeException that shows the tag actually found.
        if ("layout/per_topic_list_by_type_0".equals(view.getTag())) {
            return new PerTopicListByTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
