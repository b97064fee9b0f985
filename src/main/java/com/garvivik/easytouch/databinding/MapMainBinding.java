/*
 * Gives typed references to the views of the map_main layout: a Baidu TextureMapView, an
 * ImageView, two TextViews and an inner ConstraintLayout. No data is bound to any of them. The
 * views are found by id through sViewsWithIds at construction. executeBindings only clears the
 * single dirty bit, so this class never updates a view. Callers obtain instances through inflate
 * or bind and then use the public fields directly.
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

import com.baidu.mapapi.map.TextureMapView;
import com.garvivik.easytouch.R;

public class MapMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final TextureMapView mapView;
    @NonNull
    public final TextView okBtn;
    @NonNull
    private final ConstraintLayout rootContainer;

    public MapMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: index 0 is the tagged root, and 1 to 5 come from the id table in the static
        // block. The two must agree or the casts below fail.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.closeBtn = (ImageView) bindings[2];
        this.constraintLayout = (ConstraintLayout) bindings[3];
        this.locationTv = (TextView) bindings[4];
        this.mapView = (TextureMapView) bindings[1];
        this.rootContainer = (ConstraintLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views were matched by id.
        this.rootContainer.setTag(null);
        this.okBtn = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for a full refresh, because there are no variables to track
            // separately.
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
        // Only resets the pending flag, so hasPendingBindings returns false after a pass. No view
        // value depends on it.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static MapMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MapMainBinding) DataBindingUtil.inflate(inflater, R.layout.map_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MapMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.map_main, null, false), bindingComponent);
    }

    @NonNull
    public static MapMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, so a view from another layout cannot be
        // cast into these fields.
        if (!"layout/map_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MapMainBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array read by the constructor. Keep
        // these indices in step with the field assignments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.location_tv, 4);
        sViewsWithIds.put(R.id.ok_btn, 5);
    }
}
