/*
 * Wraps an inflated per_topic_tab_item layout and exposes six of its views as fields, so callers
 * can reach them without lookups; no data is bound to them. Every static inflate and bind entry
 * point ends in the constructor. The constructor maps the view tree into an array by the slot
 * numbers in sViewsWithIds, stores each view, ties the binding to the root and schedules a pass.
 * The dirty-flag word is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock, and here a pass only clears it.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;

public class PerTopicTabItemBinding extends ViewDataBinding {
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final View centerPositionView;
    @NonNull
    public final TextView tabHot;
    @NonNull
    public final View tabHotIndicator;
    @NonNull
    public final RelativeLayout tabLayout;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final TextView tabNew;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final View tabNewIndicator;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction onward;
     * invalidateAll in the constructor then replaces it with 1 until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public PerTopicTabItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // use mapBindings API to get access to all children views as well
        super(bindingComponent, root, 0);

        // Walks the tree once and fills six slots: slot 0 is the root carrying the layout tag, and
        // slots 1 to 5 come from the ids in sViewsWithIds. The casts below expect each slot to
        // hold the view type declared for its field.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.centerPositionView = (View) bindings[3];
        this.tabHot = (TextView) bindings[4];
        this.tabHotIndicator = (View) bindings[5];
        this.tabLayout = (RelativeLayout) bindings[0];
        // Once the layout tag is cleared, passing this same root to bind again fails the tag check
        // and throws; setRootTag below ties this binding to the root instead.
        this.tabLayout.setTag(null);
        this.tabNew = (TextView) bindings[1];
        this.tabNewIndicator = (View) bindings[2];
        // rootTag
        setRootTag(root);
        invalidateAll();
    }

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout view ids to slot numbers in the bindings array; these numbers must match the
        // indices read in the constructor, or fields receive the wrong views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_new, 1);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.tab_new_indicator, 2);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.center_position_view, 3);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.tab_hot, 4);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.tab_hot_indicator, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the single full-refresh bit before scheduling a
            // pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending; only a
            // completed executeBindings brings this back to false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change made while the pass runs sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static PerTopicTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and builds the binding from
        // the inflated root.
        return (PerTopicTabItemBinding) DataBindingUtil.inflate(inflater, R.layout.per_topic_tab_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerTopicTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root's
        // layout tag is checked.
        return bind(inflater.inflate(R.layout.per_topic_tab_item, null, false), bindingComponent);
    }

    @NonNull
    public static PerTopicTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicTabItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's tag is accepted; any other view, or a root
        // whose tag an earlier binding already cleared, throws RuntimeException naming the tag it
        // found.
        if (!"layout/per_topic_tab_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerTopicTabItemBinding(bindingComponent, view);
    }
}
