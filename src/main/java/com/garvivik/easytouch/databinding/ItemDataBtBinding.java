/*
 * Binds a four-view row layout to a nullable Bt item. It shows a formatted timestamp, the getTemp
 * value as text, and a status resource chosen by Utils.getBtStatusText from that same value. The
 * item is observed, so setItem and field notifications from it OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and redraws the views they
 * select. The two value-based views share one mask, so they always change together. Every static
 * inflate and bind path ends in the constructor, which marks everything dirty for a first full
 * pass.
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
import com.util.bean.Bt;

public class ItemDataBtBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 is a replaced item or field 0, 2 is field 69, 4 is field 64, and 8 is
     * invalidateAll. This field is only touched while holding this binding's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mBoundView0;
    @NonNull
    private final TextView mBoundView1;
    @NonNull
    private final TextView mBoundView2;
    @NonNull
    private final TextView mBoundView3;
    @Nullable
    private Bt mItem;

    public ItemDataBtBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, which setItem fills with the item.
        super(bindingComponent, root, 1);
        // Four bound views: index 0 is the root layout and 1 to 3 are the text views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView1 = (TextView) bindings[1];
        this.mBoundView1.setTag(null);
        this.mBoundView2 = (TextView) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView3 = (TextView) bindings[3];
        this.mBoundView3.setTag(null);
        setRootTag(root);
        // Sets bit 8, which is part of both masks 11 and 13, so the first pass fills all three
        // texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 8 alone already selects every view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the only variable id handled; other ids return false.
        if (31 == variableId) {
            setItem((Bt) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Bt Item) {
        // Re-points the observer at the new item, so its notifications arrive at onFieldChange as
        // local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 belongs to both masks, so replacing the item redraws every text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public Bt getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((Bt)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(Bt Item, int fieldId) {
        // Field 0 reuses bit 1, while fields 69 and 64 get bits 2 and 4. Any other id returns
        // false and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 64) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemTsJavaLangObjectStringVec = null;
        String itemTempJavaLangStringTemp = null;
        int utilsGetBtStatusTextItemTemp = 0;
        // Reads and clears together under the lock, so bits set by a concurrent notification
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Bt item = this.mItem;
        long itemTs = 0;
        double itemTemp = 0.0d;
        // 15 is all four bits. For example, a field-64 notification gives dirtyFlags 4: 4 & 11 is
        // 0, so the date is left alone, while 4 & 13 is 4, so both the getTemp text and the status
        // are rebuilt.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                if (item != null) {
                    itemTs = item.getTs();
                }
                // A null item leaves itemTs at 0, which is still passed to Utils.formatDate.
                itemTsJavaLangObjectStringVec = Utils.formatDate(itemTs, "MM-dd,HH:mm");
            }
            if ((dirtyFlags & 13) != 0) {
                if (item != null) {
                    itemTemp = item.getTemp();
                }
                // A null item gives 0.0, so the text reads "0.0"; String.valueOf of a double
                // always includes a fractional part.
                itemTempJavaLangStringTemp = String.valueOf(itemTemp);
                // The status result is an int, not a string.
                utilsGetBtStatusTextItemTemp = Utils.getBtStatusText(itemTemp);
            }
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView1, itemTsJavaLangObjectStringVec);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView2, itemTempJavaLangStringTemp);
            // Calls the view directly, because TextView.setText(int) takes a string resource id,
            // so getBtStatusText must return a valid one.
            this.mBoundView3.setText(utilsGetBtStatusTextItemTemp);
        }
    }

    @NonNull
    public static ItemDataBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, honors root and attachToRoot, and builds this
        // binding.
        return (ItemDataBtBinding) DataBindingUtil.inflate(inflater, R.layout.item_data_bt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDataBtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.item_data_bt, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDataBtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBtBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's binding tag is rejected with a
        // RuntimeException naming that tag.
        if ("layout/item_data_bt_0".equals(view.getTag())) {
            return new ItemDataBtBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Nothing is included and no id-only views exist, so the bound views come from their tags
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
