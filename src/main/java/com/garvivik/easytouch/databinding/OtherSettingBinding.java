/*
 * Binds the other_setting layout's views to typed fields: several LinearLayout rows, text views,
 * an image view, a loading mask and an optional toolbar view. Creation follows one path: an
 * inflate or bind overload reaches the constructor, which has mapBindings collect thirteen views
 * by id into an array and casts each slot into a field. The layout has no variables or
 * expressions, so the dirty flags carry only the invalidate-all bit 0x1, and executeBindings just
 * consumes it.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;

/**
 * 其他设置页面
 */
public class OtherSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Layout view ids and their fixed slots in the mapBindings array. Slot 0 is the root, so
        // these run 1 to 12, and each cast in the constructor must use the matching index.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.forbid_other_layout, 2);
        sViewsWithIds.put(R.id.default_btn, 3);
        sViewsWithIds.put(R.id.alias, 4);
        sViewsWithIds.put(R.id.time_pattern_btn, 5);
        sViewsWithIds.put(R.id.time_pattern_tv, 6);
        sViewsWithIds.put(R.id.watch_qr_btn, 7);
        sViewsWithIds.put(R.id.check_3, 8);
        sViewsWithIds.put(R.id.watch_volume_btn, 9);
        sViewsWithIds.put(R.id.line_pattern_btn, 10);
        sViewsWithIds.put(R.id.line_tv, 11);
        sViewsWithIds.put(R.id.loading_mask_view, 12);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1. Access is
     * always synchronized on this binding.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView alias;
    @NonNull
    public final ImageView check3;
    @NonNull
    public final LinearLayout defaultBtn;
    @NonNull
    public final LinearLayout forbidOtherLayout;
    @NonNull
    public final LinearLayout linePatternBtn;
    @NonNull
    public final TextView lineTv;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    /**
     * The root RelativeLayout from slot 0. Its tag is cleared right after mapping.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout timePatternBtn;
    @NonNull
    public final TextView timePatternTv;
    @Nullable
    public final android.view.View toolbarLayout;
    @NonNull
    public final LinearLayout watchQrBtn;
    @NonNull
    public final LinearLayout watchVolumeBtn;

    public OtherSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots means the root plus the twelve registered ids. A mismatch would leave a
        // field null or cast the wrong view.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.alias = (TextView) bindings[4];
        this.check3 = (ImageView) bindings[8];
        this.defaultBtn = (LinearLayout) bindings[3];
        this.forbidOtherLayout = (LinearLayout) bindings[2];
        this.linePatternBtn = (LinearLayout) bindings[10];
        this.lineTv = (TextView) bindings[11];
        this.loadingMaskView = (LoadingMaskView) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // After this the root no longer carries the layout tag, so calling bind on it again
        // throws.
        this.mboundView0.setTag(null);
        this.timePatternBtn = (LinearLayout) bindings[5];
        this.timePatternTv = (TextView) bindings[6];
        this.toolbarLayout = (android.view.View) bindings[1];
        this.watchQrBtn = (LinearLayout) bindings[7];
        this.watchVolumeBtn = (LinearLayout) bindings[9];
        // Attaches this binding to the root view once all fields are assigned.
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag in use, marking a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and discarded, since there is no variable storage to write to.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so each change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Consumes the flags atomically. No expressions exist, so no view is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate other_setting and construct the binding, honouring parent
        // and attachToRoot.
        return android.databinding.DataBindingUtil.<OtherSettingBinding>inflate(inflater, com.garvivik.easytouch.R.layout.other_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then routes through bind so the tag check runs.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.other_setting, null, false), bindingComponent);
    }

    @NonNull
    public static OtherSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtherSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag string is accepted. Any other view throws.
        if (!"layout/other_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OtherSettingBinding(bindingComponent, view);
    }
}
