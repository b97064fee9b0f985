/*
 * Wraps the inflated point_mall_check_in_dialog layout and exposes its header image, three tip
 * texts and take button as fields; no data is bound. executeBindings only clears the dirty bits,
 * so these views show what the layout defines unless code outside sets them through the fields.
 * The static inflate and bind overloads all reach the constructor, which maps six slots from the
 * view tree, stores the views, ties the binding to the root and schedules a pass.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;

public class PointMallCheckInDialogBinding extends ViewDataBinding {
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final ImageView header;
    /**
     * Held privately in slot 0; callers reach the root through the binding's root view rather than
     * this field.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final TextView pointTip;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final TextView pointTip1;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final TextView pointTip2;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final TextView takeBtn;
    /**
     * Starts all-ones so a pass is pending from creation; invalidateAll narrows it to 1 in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public PointMallCheckInDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // use mapBindings API to get access to all children views as well

        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Slot indices follow sViewsWithIds below: pointTip1 is 1, pointTip 2, pointTip2 3,
        // takeBtn 4 and header 5, while slot 0 is the root.
        this.header = (ImageView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // After the root's layout tag is cleared, bind on this same view fails its tag check;
        // setRootTag below ties this binding to it instead.
        this.rootLayout.setTag(null);
        this.pointTip = (TextView) bindings[2];
        this.pointTip1 = (TextView) bindings[1];
        this.pointTip2 = (TextView) bindings[3];
        this.takeBtn = (TextView) bindings[4];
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
        sViewsWithIds = new SparseIntArray();
        // Each id-to-slot pair must agree with the index cast in the constructor; a mismatch would
        // place a view in the wrong field or fail the cast.
        sViewsWithIds.put(R.id.point_tip_1, 1);
        sViewsWithIds.put(R.id.point_tip, 2);
        sViewsWithIds.put(R.id.point_tip_2, 3);
        sViewsWithIds.put(R.id.take_btn, 4);
        sViewsWithIds.put(R.id.header, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the single full-refresh bit, then schedules the pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first pass has cleared the word.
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
        // Snapshot and clear under the lock, so a change that arrives during the pass sets new
        // bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static PointMallCheckInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallCheckInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attach flag, DataBindingUtil inflates into that parent and builds the
        // binding from the inflated root.
        return (PointMallCheckInDialogBinding) DataBindingUtil.inflate(inflater, R.layout.point_mall_check_in_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PointMallCheckInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallCheckInDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then passes the root through bind, so the layout
        // tag check still applies.
        return bind(inflater.inflate(R.layout.point_mall_check_in_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static PointMallCheckInDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallCheckInDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still tagged as this layout's root is accepted; any other view throws
        // RuntimeException naming the tag it carried.
        if (!"layout/point_mall_check_in_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointMallCheckInDialogBinding(bindingComponent, view);
    }
}
