/*
 * Gives typed access to the seven views of the message_list_header layout: a root
 * ConstraintLayout, three ImageViews and three TextViews. Every non-root view is located by id
 * through the static id table, and only the root is found by its binding tag. There are no
 * variables, so executeBindings just clears the one dirty bit and never touches a view. Instances
 * are created by the inflate and bind factories, which reject roots not tagged for this layout.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvivik.easytouch.R;

public class MessageListHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final TextView bgView;
    @NonNull
    public final ImageView imageView19;
    /**
     * The root is kept private; callers reach it through getRoot().
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView type1;
    @NonNull
    public final TextView type1Tv;
    @NonNull
    public final ImageView type2;
    @NonNull
    public final TextView type2Tv;

    public MessageListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: slot 0 is the root, and 1 to 6 follow the ids registered in the static
        // block. For example, R.id.imageView19 lands in bindings[6].
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bgView = (TextView) bindings[1];
        this.imageView19 = (ImageView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's binding tag is cleared; the other views were matched by id and carry
        // none.
        this.mboundView0.setTag(null);
        this.type1 = (ImageView) bindings[2];
        this.type1Tv = (TextView) bindings[4];
        this.type2 = (ImageView) bindings[3];
        this.type2Tv = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit. hasPendingBindings stays true until executeBindings runs
            // and zeroes it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MessageListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageListHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.message_list_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.message_list_header, null, false), bindingComponent);
    }

    @NonNull
    public static MessageListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops a root from another layout being cast into these fields.
        if (!"layout/message_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MessageListHeaderBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Id-to-slot table. Each value must match the index read in the constructor, or the casts
        // there fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_view, 1);
        sViewsWithIds.put(R.id.type_1, 2);
        sViewsWithIds.put(R.id.type_2, 3);
        sViewsWithIds.put(R.id.type_1_tv, 4);
        sViewsWithIds.put(R.id.type_2_tv, 5);
        sViewsWithIds.put(R.id.imageView19, 6);
    }
}
