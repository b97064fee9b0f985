/*
 * Gives callers typed references to the per_topic_header views (banner, all-topics button, topic
 * type grid) without lookups by id. The static inflate and bind methods create an instance, and
 * the constructor maps the view tree once into the final fields. No variables are bound, so the
 * invalidateAll, hasPendingBindings and executeBindings cycle only sets and clears mDirtyFlags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.view.NoScrollGridView;
import cn.telvobex.support.view.banner.BannerView;

public class PerTopicHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets its slot in the array from mapBindings. Slot 0 is the root, so ids start at
        // 1 and the highest is 3, which is why the constructor asks for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.all_topic_btn, 2);
        sViewsWithIds.put(R.id.topic_type_list, 3);
    }

    @NonNull
    public final TextView allTopicBtn;
    @NonNull
    public final BannerView banner;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final NoScrollGridView topicTypeList;

    public PerTopicHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits are set only briefly, because invalidateAll below replaces them with 1.
        this.mDirtyFlags = -1L;

        // Each cast must match the view type at that slot. If the layout moves or changes a view,
        // sViewsWithIds and these casts must change with it, or a ClassCastException follows.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.allTopicBtn = (TextView) bindings[2];
        this.banner = (BannerView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root layout. setRootTag then stores this binding
        // on root.
        this.rootLayout.setTag(null);
        this.topicTypeList = (NoScrollGridView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reports success for every id, because nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag under the lock. No view values are written here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PerTopicHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PerTopicHeaderBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.per_topic_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check the root's tag.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.per_topic_header, null, false), bindingComponent);
    }

    @NonNull
    public static PerTopicHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout tag is accepted. A view with another tag, or with none,
        // throws here instead of being mapped into the wrong fields.
        if ("layout/per_topic_header_0".equals(view.getTag())) {
            return new PerTopicHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
