/*
 * Binds one row of the area picker list to an AreaVO: the row shows the area's name, and turns red
 * with a visible tick in slot 2 when the area is checked. setVo stores the area and marks it
 * dirty, then requestRebind schedules executeBindings, which reads the name and checked state and
 * applies them. Two dirty bits take part: 0x1 for a new vo and 0x2 for invalidateAll. Either bit
 * makes the next executeBindings rewrite the tick's visibility, the name's text and its colour.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.picker.AreaVO;

/**
 * Binds one AreaVO (old server's area) row: the name, red with a tick (slot 2) when the row is the checked one.
 */
public class AddressPickerAreaListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings places the three views only by the tags the layout gives them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView name;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private AreaVO mVo;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public AddressPickerAreaListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the container root, 1 the name, 2 the tick view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        container = (RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view is mapped.
        container.setTag(null);
        name = (TextView) bindings[1];
        name.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass even when no vo was ever set. With vo null, the row then
            // shows no name, no tick and the plain text colour.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 76 is the vo id.
        if (76 == variableId) {
            setVo((AreaVO) variable);
            return true;
        }
        // Any other id is not this binding's, so false tells the caller nothing was set.
        return false;
    }

    public void setVo(@Nullable AreaVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Bit 0x1 marks the vo as changed. A setVo before the first rebind leaves 0x3, and
            // executeBindings handles both bits in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 76 changed before the rebind is scheduled.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public AreaVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setVo arriving mid-pass sets a
            // fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        // mVo is read once, so the whole pass uses the same object.
        AreaVO vo = mVo;
        String voName = null;
        boolean voChecked = false;
        // Mask 0x3 covers both bits. Flags of 0, meaning nothing changed since the last pass,
        // leave the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vo keeps the defaults of null text and unchecked.
            if (vo != null) {
                voName = vo.getArea_name();
                voChecked = vo.getChecked();
            }
            // For example, a checked area shows the tick and a red name. An unchecked one hides
            // the tick with GONE, so it takes no space, and uses primary_text.
            this.mboundView2.setVisibility(voChecked ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.name, voName);
            this.name.setTextColor(voChecked ? getColorFromResource(name, R.color.text_red_color)
                    : getColorFromResource(name, R.color.primary_text));
        }
    }

    @NonNull
    public static AddressPickerAreaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerAreaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddressPickerAreaListItemBinding>inflate(inflater, R.layout.address_picker_area_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressPickerAreaListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerAreaListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.address_picker_area_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static AddressPickerAreaListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerAreaListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; any other view gets a RuntimeException instead
        // of a binding.
        if (!"layout/address_picker_area_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressPickerAreaListItemBinding(bindingComponent, view);
    }
}
