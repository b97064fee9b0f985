/*
 * Shows one Bg record as a row with a formatted time and a numeric value. Unlike a plain holder,
 * the record is registered as an observable in slot 0. Field notifications from it therefore set
 * separate dirty bits, and only the TextView that depends on the changed field is rewritten.
 * setItem, field changes and invalidateAll all set bits and request a rebind. executeBindings
 * reads and clears those bits and decides from them which texts to recompute.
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
import com.util.Utils;
import com.util.bean.Bg;

public class ItemDataBgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * The record being shown. It may be null, in which case both texts are built from zero values.
     */
    @Nullable
    private Bg mItem;
    /**
     * Bit 1 means a new item or a field id 0 change, bit 2 field 69, bit 4 field 75, and bit 8 a
     * full refresh.
     */
    private long mDirtyFlags;

    public ItemDataBgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which mItem uses as local field id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Three slots, all found by binding tags, since no view is mapped by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static ItemDataBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDataBgBinding) DataBindingUtil.inflate(inflater, R.layout.item_data_bg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDataBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_data_bg, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemDataBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_data_bg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemDataBgBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8. That bit lies inside both masks 11 and 13, so both texts are
            // refreshed.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 31 is accepted and cast to Bg; every other id returns false and leaves the binding
     * unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 31:
                this.setItem((Bg) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable Bg item) {
        // Moves the change listener from the old record to the new one, or drops it when the new
        // one is null, before the new record is stored.
        this.updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public Bg getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object. A true result tells the base class to schedule a
        // rebind.
        switch(localFieldId) {
            case 0:
                return this.onChangeItem((Bg) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(Bg item, int fieldId) {
        // A field id 0 notification sets bit 1, the same bit a new item sets, so both texts are
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 75) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Bg item = this.mItem;
        double mboundView2AndroidStringValueItemValue = 0.0D;
        String mboundView2AndroidStringValueItemValue1 = null;
        String mboundView1MboundView1AndroidStringItemTs = null;
        // 15 covers every bit, so nothing is computed when no bit is set.
        if ((dirtyFlags & 15L) != 0L) {
            // 13 is 1, 4 and 8 combined. For example, a field 75 notification leaves the flags at
            // 4, and 4 & 13 = 4, so the value is recomputed. Meanwhile 4 & 11 = 0, so the time is
            // not.
            if ((dirtyFlags & 13L) != 0L) {
                if (item != null) {
                    mboundView2AndroidStringValueItemValue = item.getValue();
                }

                // For example, a value of 5.6 becomes "5.6", and a null item gives "0.0".
                mboundView2AndroidStringValueItemValue1 = String.valueOf(mboundView2AndroidStringValueItemValue);
            }

            // 11 is 1, 2 and 8 combined, so the time is recomputed for a new item, a field 69
            // change or a full refresh.
            if ((dirtyFlags & 11L) != 0L) {
                long mboundView1MboundView1AndroidStringItemTsItemTs = 0L;
                if (item != null) {
                    mboundView1MboundView1AndroidStringItemTsItemTs = item.getTs();
                }

                // A null item passes 0 as the timestamp. The pattern gives month, day, hour and
                // minute.
                mboundView1MboundView1AndroidStringItemTs = Utils.formatDate(mboundView1MboundView1AndroidStringItemTsItemTs, "MM-dd,HH:mm");
            }
        }

        // Uses the same masks again, so a view is written only when its text was recomputed above
        // and the other view keeps its current text.
        if ((dirtyFlags & 11L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1MboundView1AndroidStringItemTs);
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringValueItemValue1);
        }

    }
}
