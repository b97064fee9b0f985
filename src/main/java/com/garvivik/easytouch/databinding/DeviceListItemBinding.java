/*
 * Binds the device_list_item layout to a DeviceVO, showing its phone and name in two text views
 * and exposing the other eight views as fields. setVo, or setVariable with id 76, stores the
 * object, sets dirty bit 0x1 and schedules a rebind. executeBindings later copies and clears the
 * flags under the lock and pushes the values to the views. Bit 0x2 is the invalidate-all bit, so
 * either bit triggers the text update. The static inflate and bind methods create instances only
 * after checking the root view's tag.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.garvivik.easytouch.entity.device.DeviceVO;

public class DeviceListItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed here. container, phoneTv and textView6 are
        // found by tag at slots 0 to 2, so the id entries start at slot 3 and the constructor asks
        // for 10 slots.
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.textView11, 4);
        sViewsWithIds.put(R.id.call_btn, 5);
        sViewsWithIds.put(R.id.unbind_btn, 6);
        sViewsWithIds.put(R.id.wear_tip, 7);
        sViewsWithIds.put(R.id.imageView25, 8);
        sViewsWithIds.put(R.id.un_read_msg_img, 9);
    }

    @NonNull
    public final ImageView callBtn;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView25;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final ImageView unReadMsgImg;
    @NonNull
    public final TextView unbindBtn;
    @NonNull
    public final TextView wearTip;
    /**
     * Bit 0x1 means vo changed and bit 0x2 means full invalidation. The initial all-ones value is
     * overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DeviceVO mVo;

    public DeviceListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.callBtn = (ImageView) bindings[5];
        this.container = (ConstraintLayout) bindings[0];
        // Tags of the three views with expressions are cleared once mapBindings has located them.
        this.container.setTag(null);
        this.imageView25 = (ImageView) bindings[8];
        this.phoneTv = (TextView) bindings[1];
        this.phoneTv.setTag(null);
        this.textView10 = (TextView) bindings[3];
        this.textView11 = (TextView) bindings[4];
        this.textView6 = (TextView) bindings[2];
        this.textView6.setTag(null);
        this.unReadMsgImg = (ImageView) bindings[9];
        this.unbindBtn = (TextView) bindings[6];
        this.wearTip = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id makes this return false, telling the caller that this binding has no such
        // variable.
        if (76 == variableId) {
            setVo((DeviceVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Notifies listeners of property 76 and schedules a rebind; the text views change only when
     * executeBindings runs, not inside this call.
     */
    public void setVo(@Nullable DeviceVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public DeviceVO getVo() {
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
            mDirtyFlags = 0;
        }
        java.lang.String vo = null;
        java.lang.String voName = null;
        // Both getters below read from this one local copy, so phone and name come from the same
        // object even if setVo runs during the pass.
        com.garvivik.easytouch.entity.device.DeviceVO vo_1 = mVo;

        // Mask 0x3 tests both bits. A first pass has flags 0x2, and a later setVo alone gives 0x1;
        // either result is nonzero, so both texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vo both strings stay null and are passed to the text views as null.
                if (vo_1 != null) {
                    // read vo.phone
                    vo = vo_1.getPhone();
                    // read vo.name
                    voName = vo_1.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.phoneTv, vo);
            TextViewBindingAdapter.setText(this.textView6, voName);
        }
    }
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DeviceListItemBinding)DataBindingUtil.<DeviceListItemBinding>inflate(inflater, R.layout.device_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind, so the tag
        // check applies here as well.
        return bind(inflater.inflate(R.layout.device_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static DeviceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, including a null tag, with a
        // RuntimeException quoting the tag found.
        if (!"layout/device_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
