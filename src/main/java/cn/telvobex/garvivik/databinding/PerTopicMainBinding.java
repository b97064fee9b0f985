/*
 * Gives typed access to a topic main screen's root, toolbar layout and notice image, and binds no
 * data. The constructor maps the three views once. invalidateAll and executeBindings only set and
 * clear a single dirty bit, so this class never writes a value into a view. Callers create it with
 * inflate or bind and then work with toolbarLayout and noticeImg through the public fields.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.telvobex.garvivik.R;

public class PerTopicMainBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views found by id are listed here: toolbar_layout in slot 1 and notice_img in slot
        // 2. Slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.notice_img, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView noticeImg;
    @NonNull
    public final LinearLayout toolbarLayout;
    /**
     * Starts at -1 and is set to 0x1 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1l;

    public PerTopicMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the two views found by id are not changed.
        this.mboundView0.setTag(null);
        this.noticeImg = (ImageView) bindings[2];
        this.toolbarLayout = (LinearLayout) bindings[1];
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
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PerTopicMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PerTopicMainBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.per_topic_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerTopicMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by the tag test in bind.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.per_topic_main, null, false), bindingComponent);
    }

    @NonNull
    public static PerTopicMainBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicMainBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/per_topic_main_0". Any other value, including null,
        // throws RuntimeException.
        if (!"layout/per_topic_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerTopicMainBinding(bindingComponent, view);
    }
}
