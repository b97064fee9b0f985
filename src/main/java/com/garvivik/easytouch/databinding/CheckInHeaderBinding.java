/*
 * Holds typed references to the check_in_header layout: the check-in image, two text views and the
 * root ConstraintLayout, all found once in the constructor through mapBindings. A HeartRateVO is
 * the layout's only variable. It can be set directly through setVo or by variable id through
 * setVariable, and read back with getVo. setVo only keeps the reference, and executeBindings
 * writes nothing to the views, so the object is held for callers rather than displayed.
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
import com.garvivik.easytouch.entity.device.HeartRateVO;

public class CheckInHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are indexes into the mapBindings array. Index 0 stays free for the root,
        // so three ids give an array of four.
        sViewsWithIds.put(R.id.textView49, 1);
        sViewsWithIds.put(R.id.check_in_btn, 2);
        sViewsWithIds.put(R.id.textView48, 3);
    }
    @NonNull
    public final ImageView checkInBtn;
    /**
     * Kept private because it is used only to clear the root's layout tag during construction.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView textView49;

    @Nullable
    private HeartRateVO mVo;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CheckInHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // bindings[2] is the check-in image and bindings[1] and bindings[3] are the two text
        // views, following the slot numbers above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkInBtn = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView48 = (TextView) bindings[3];
        this.textView49 = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the bit used for invalidation. hasPendingBindings only tests for any
                // nonzero value, so the choice of bit does not affect it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is accepted, and its value is cast to HeartRateVO, so passing
        // another type under that id throws ClassCastException. Any other id is ignored, and false
        // tells the caller the value was not consumed.
        if (76 == variableId) {
            setVo((HeartRateVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable HeartRateVO Vo) {
        // Null is allowed and simply clears the stored object.
        this.mVo = Vo;
    }
    @Nullable
    public HeartRateVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock ends the pending state. Nothing is written to the
            // views.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static CheckInHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckInHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The binding type is chosen by DataBindingUtil from the inflated layout, so the generic
        // argument only fixes the return type.
        return DataBindingUtil.<CheckInHeaderBinding>inflate(inflater, R.layout.check_in_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckInHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckInHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give a detached root with no container layout params, which bind
        // then tag-checks.
        return bind(inflater.inflate(R.layout.check_in_header, null, false), bindingComponent);
    }
    @NonNull
    public static CheckInHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckInHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag, fails here before any field is cast.
        if (!"layout/check_in_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckInHeaderBinding(bindingComponent, view);
    }
}
