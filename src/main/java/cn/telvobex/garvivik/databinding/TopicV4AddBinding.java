/*
 * Gives the publish-topic screen's views to its code as public fields, with no data bound. Nine
 * views are located by id through sViewsWithIds, and the root RelativeLayout by its tag. The
 * single dirty bit is set by invalidateAll and cleared by executeBindings, which sets nothing
 * else. The static inflate and bind methods build it from the topic_v4_add layout.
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
 * Binds the publish-topic screen: title, content, photos, the channel choice and the publish
 * button, under a loading mask for the channel list. It has no variables.
 */
public class TopicV4AddBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 9 of the bindings array, one per id; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.publish_btn, 2);
        sViewsWithIds.put(R.id.topic_title, 3);
        sViewsWithIds.put(R.id.topic_content, 4);
        sViewsWithIds.put(R.id.take_photo_grid, 5);
        sViewsWithIds.put(R.id.choose_type_btn, 6);
        sViewsWithIds.put(R.id.no_publish_type_tip, 7);
        sViewsWithIds.put(R.id.type_radio_group, 8);
        sViewsWithIds.put(R.id.loading_mask_view, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView chooseTypeBtn;
    @NonNull
    public final cn.telvobex.support.view.LoadingMaskView loadingMaskView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView noPublishTypeTip;
    @NonNull
    public final android.widget.TextView publishBtn;
    @NonNull
    public final cn.telvobex.support.gallery.TakePhotoGridView takePhotoGrid;
    @NonNull
    public final android.view.View toolbarLayout;
    @NonNull
    public final android.widget.EditText topicContent;
    @NonNull
    public final android.widget.EditText topicTitle;
    @NonNull
    public final cn.telvobex.support.view.radiogroup.FlowRadioGroup typeRadioGroup;
    // variables

    public TopicV4AddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed fields, since there are no variables.
        super(bindingComponent, root, 0);
        // mapBindings returns 10 slots, and the constructor casts each slot to its view type. A
        // layout that changes a view's type makes the cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.chooseTypeBtn = (android.widget.TextView) bindings[6];
        this.loadingMaskView = (cn.telvobex.support.view.LoadingMaskView) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root was found by its binding tag, which is cleared. The id-found views below keep
        // their tags.
        this.mboundView0.setTag(null);
        this.noPublishTypeTip = (android.widget.TextView) bindings[7];
        this.publishBtn = (android.widget.TextView) bindings[2];
        this.takePhotoGrid = (cn.telvobex.support.gallery.TakePhotoGridView) bindings[5];
        this.toolbarLayout = (android.view.View) bindings[1];
        this.topicContent = (android.widget.EditText) bindings[4];
        this.topicTitle = (android.widget.EditText) bindings[3];
        this.typeRadioGroup = (cn.telvobex.support.view.radiogroup.FlowRadioGroup) bindings[8];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one flag that means a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not run immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while the flag set by invalidateAll has not yet been cleared.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused, since the binding has none.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases, so any change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only the flags are reset; no view is changed by the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static TopicV4AddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4AddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates topic_v4_add through DataBindingUtil; attachToRoot controls adding it to root.
        return DataBindingUtil.<TopicV4AddBinding>inflate(inflater, com.garvivik.easytouch.R.layout.topic_v4_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TopicV4AddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4AddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.topic_v4_add, null, false), bindingComponent);
    }
    @NonNull
    public static TopicV4AddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TopicV4AddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout throws a RuntimeException that includes the tag it
        // found.
        if (!"layout/topic_v4_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicV4AddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
