/*
 * Gives typed access to a topic list screen's views: a swipe-refresh list, new and hot tabs with
 * their indicators, a TabLayout, an add button and a loading mask. No variables or expressions are
 * bound. The dirty-flag methods only set and clear one bit, and executeBindings writes nothing
 * into the views. Callers build the object with inflate or bind and then drive the views through
 * the public fields.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView;

public class PerTopicMainListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id is mapped to a slot from 1 to 10 of the bindings array; slot 0 is the root,
        // assigned to mainLayout.
        sViewsWithIds.put(R.id.listview, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        // This id comes from the com.garvivik.easytouch R class while the others come from
        // cn.telvobex.garvivik.R. Both must resolve to the ids used in the layout.
        sViewsWithIds.put(com.garvivik.easytouch.R.id.tab_new, 3);
        sViewsWithIds.put(R.id.tab_new_indicator, 4);
        sViewsWithIds.put(R.id.center_position_view, 5);
        sViewsWithIds.put(R.id.tab_hot, 6);
        sViewsWithIds.put(R.id.tab_hot_indicator, 7);
        sViewsWithIds.put(R.id.main_tab, 8);
        sViewsWithIds.put(R.id.add_topic, 9);
        sViewsWithIds.put(R.id.loading_mask_view, 10);
    }

    @NonNull
    public final FloatingActionButton addTopic;
    @NonNull
    public final View centerPositionView;
    @NonNull
    public final SwipeRefreshRecyclerView listview;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    /**
     * The root view, taken from slot 0; it has no id entry above.
     */
    @NonNull
    public final RelativeLayout mainLayout;
    /**
     * This is the TabLayout widget; the tabLayout field below is a RelativeLayout.
     */
    @NonNull
    public final TabLayout mainTab;
    @NonNull
    public final TextView tabHot;
    @NonNull
    public final View tabHotIndicator;
    /**
     * A RelativeLayout despite its name; the TabLayout widget is mainTab.
     */
    @NonNull
    public final RelativeLayout tabLayout;
    @NonNull
    public final TextView tabNew;
    @NonNull
    public final View tabNewIndicator;
    /**
     * Starts at -1 and is set to 0x1 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1l;

    public PerTopicMainListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root plus the ten ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addTopic = (FloatingActionButton) bindings[9];
        this.centerPositionView = (View) bindings[5];
        this.listview = (SwipeRefreshRecyclerView) bindings[1];
        this.loadingMaskView = (LoadingMaskView) bindings[10];
        this.mainLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; every other view is found by id and left unchanged.
        this.mainLayout.setTag(null);
        this.mainTab = (TabLayout) bindings[8];
        this.tabHot = (TextView) bindings[6];
        this.tabHotIndicator = (View) bindings[7];
        this.tabLayout = (RelativeLayout) bindings[2];
        this.tabNew = (TextView) bindings[3];
        this.tabNewIndicator = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because this binding has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass, since there are no values to write.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PerTopicMainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicMainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id comes from com.garvivik.easytouch.R, while the view fields above are
        // mapped through the imported cn.telvobex.garvivik.R.
        return (PerTopicMainListBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.per_topic_main_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerTopicMainListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicMainListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by the tag test in bind.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.per_topic_main_list, null, false), bindingComponent);
    }

    @NonNull
    public static PerTopicMainListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicMainListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/per_topic_main_list_0". Any other value, including null,
        // throws RuntimeException.
        if (!"layout/per_topic_main_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerTopicMainListBinding(bindingComponent, view);
    }
}
