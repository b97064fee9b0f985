/*
 * Holds typed references to the views of the home_fragment layout that carry ids, plus its root,
 * so callers can reach them without findViewById. Every static inflate and bind path ends in the
 * constructor, which walks the view tree once into an array and copies each slot into a final
 * field. The layout binds no data: setVariable stores nothing and executeBindings only clears the
 * dirty flags, while the lock and flag methods meet the ViewDataBinding contract.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.viewpager.WrapContentHeightViewPager;

public class HomeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.dot_layout, 2);
        sViewsWithIds.put(R.id.map_view_pager_layout, 3);
        sViewsWithIds.put(R.id.map_view_pager, 4);
        sViewsWithIds.put(R.id.add_device_bg, 5);
        sViewsWithIds.put(R.id.add_device, 6);
        sViewsWithIds.put(R.id.msg_img, 7);
        sViewsWithIds.put(R.id.msg_count_tv, 8);
        sViewsWithIds.put(R.id.msg_type_tv, 9);
        sViewsWithIds.put(R.id.msg_tip, 10);
        sViewsWithIds.put(R.id.device_img, 11);
        sViewsWithIds.put(R.id.deivce_count_tv, 12);
        sViewsWithIds.put(R.id.device_tip, 13);
        sViewsWithIds.put(R.id.refresh_btn, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.msg_dot_view, 16);
        sViewsWithIds.put(R.id.check_in_btn, 17);
        sViewsWithIds.put(R.id.textView65, 18);
        sViewsWithIds.put(R.id.un_read_msg_img, 19);
        sViewsWithIds.put(R.id.loading_mask_view, 20);
    }

    @NonNull
    public final ImageView addDevice;
    @NonNull
    public final TextView addDeviceBg;
    @NonNull
    public final TextView checkInBtn;
    @NonNull
    public final TextView deivceCountTv;
    @NonNull
    public final ImageView deviceImg;
    @NonNull
    public final TextView deviceTip;
    @NonNull
    public final LinearLayout dotLayout;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final WrapContentHeightViewPager mapViewPager;
    @NonNull
    public final ConstraintLayout mapViewPagerLayout;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView msgCountTv;
    @NonNull
    public final TextView msgDotView;
    @NonNull
    public final ImageView msgImg;
    @NonNull
    public final TextView msgTip;
    @NonNull
    public final TextView msgTypeTv;
    @NonNull
    public final TextView refreshBtn;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ImageView textView65;
    @NonNull
    public final ImageView unReadMsgImg;

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // The size 21 must stay at least one more than the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast must match the widget type in home_fragment; a mismatch throws
        // ClassCastException as soon as the binding is built.
        this.addDevice = (ImageView) bindings[6];
        this.addDeviceBg = (TextView) bindings[5];
        this.checkInBtn = (TextView) bindings[17];
        this.deivceCountTv = (TextView) bindings[12];
        this.deviceImg = (ImageView) bindings[11];
        this.deviceTip = (TextView) bindings[13];
        this.dotLayout = (LinearLayout) bindings[2];
        this.imageView5 = (ImageView) bindings[15];
        this.loadingMaskView = (LoadingMaskView) bindings[20];
        this.mapViewPager = (WrapContentHeightViewPager) bindings[4];
        this.mapViewPagerLayout = (ConstraintLayout) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // bind has already checked the root's layout tag, so it is cleared here; setRootTag below
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.msgCountTv = (TextView) bindings[8];
        this.msgDotView = (TextView) bindings[16];
        this.msgImg = (ImageView) bindings[7];
        this.msgTip = (TextView) bindings[10];
        this.msgTypeTv = (TextView) bindings[9];
        this.refreshBtn = (TextView) bindings[14];
        this.textView = (TextView) bindings[1];
        this.textView65 = (ImageView) bindings[18];
        this.unReadMsgImg = (ImageView) bindings[19];
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled, even though that pass has nothing
        // to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1 is the only flag this binding defines.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that executeBindings holds when it resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id and keeps nothing, because no field here holds a bound
        // variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and resets the flags in one locked step, so an invalidateAll that arrives
            // later sets a fresh bit that is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates home_fragment and returns its binding; when attachToRoot is
        // false, root only supplies layout params.
        return (HomeFragmentBinding)DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check also runs on this
        // path.
        return bind(inflater.inflate(R.layout.home_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not the one home_fragment carries before any cast can
        // fail; this includes a root whose tag an earlier binding has already cleared.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
}
