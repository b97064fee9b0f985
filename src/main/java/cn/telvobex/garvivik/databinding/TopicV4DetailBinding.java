/*
 * Holds references to the views of the topic detail screen so other code can reach them. There is
 * no variable: setVariable refuses every id and executeBindings only clears the dirty bits, so no
 * value is ever pushed into a view. The constructor maps the views, five of them by resource id
 * into fixed slots and the root by its binding tag. The static inflate and bind methods all end in
 * that constructor.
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

import cn.telvobex.garvivik.R;

/**
 * Binds the topic detail screen: the comment list, the reply bar with its text field, and the
 * loading mask. It has no variables.
 */
public class TopicV4DetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each resource id to its slot in the array mapBindings returns; the constructor
        // reads the same slot numbers, 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.reply_lyt, 2);
        sViewsWithIds.put(R.id.reply_edt, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.loading_mask_view, 5);
    }
    // views
    @NonNull
    public final cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView listview;
    @NonNull
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.EditText replyEdt;
    @NonNull
    public final android.widget.LinearLayout replyLyt;
    @NonNull
    public final android.view.View toolbarLayout;
    // variables

    public TopicV4DetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 is the root, found by its binding tag, and slots 1 to 5 follow the id
        // table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.listview = (cn.telvobex.support.view.swiperefresh.SwipeRefreshRecyclerView) bindings[4];
        this.loadingMaskView = (cn.telvobex.support.view.LoadingMaskView) bindings[5];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is reset; the views found by id keep whatever tag they have.
        this.mboundView0.setTag(null);
        this.replyEdt = (android.widget.EditText) bindings[3];
        this.replyLyt = (android.widget.LinearLayout) bindings[2];
        this.toolbarLayout = (android.view.View) bindings[1];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding has; setting it still schedules a pass, which just
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable exists, so every id is refused and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the dirty bits so hasPendingBindings returns false afterwards; nothing else is
        // bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static TopicV4DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only if attachToRoot is true.
        return DataBindingUtil.<TopicV4DetailBinding>inflate(inflater, com.garvivik.easytouch.R.layout.topic_v4_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicV4DetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.topic_v4_detail, null, false), bindingComponent);
    }
    @NonNull
    public static TopicV4DetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4DetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is refused with a RuntimeException showing the tag
        // found.
        if (!"layout/topic_v4_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicV4DetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
