/*
 * Binds a two-view row layout to a nullable MeasureBean, writing only its formatted timestamp into
 * a single TextView. The item is observed through updateRegistration. setItem and the item's field
 * notifications set bits in mDirtyFlags and request a rebind, and executeBindings later takes and
 * clears them. Because the one text depends on every bit, any pending change reformats and
 * rewrites it. The static inflate and bind methods construct the binding, and the constructor
 * marks it dirty so the first pass fills the text.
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
import com.util.bean.MeasureBean;

public class ItemDataDefaultBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 for a new item or field 0, 2 for field 69, and 4 for invalidateAll. The field is
     * read and written only under this binding's lock.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mBoundView0;
    @NonNull
    private final TextView mBoundView1;
    @Nullable
    private MeasureBean mItem;

    public ItemDataDefaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the item in slot 0.
        super(bindingComponent, root, 1);
        // Two bound views only: the root at index 0 and the timestamp TextView at index 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag((Object) null);
        this.mBoundView1 = (TextView) bindings[1];
        this.mBoundView1.setTag((Object) null);
        setRootTag(root);
        // Swaps the all-ones start value for bit 4, which is enough to make the first
        // executeBindings write the text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        // Only variable id 31 is handled; other ids return false.
        if (31 == variableId) {
            setItem((MeasureBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable MeasureBean Item) {
        // Moves the observer to the new item, so its notifications come back through onFieldChange
        // as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public MeasureBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MeasureBean)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(MeasureBean Item, int fieldId) {
        // Field 0 maps to bit 1 and field 69 to bit 2; other ids return false and leave the flags
        // as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 69) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemTsJavaLangObjectStringVec = null;
        // Snapshot and clear happen in one locked step, so bits set during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MeasureBean item = this.mItem;
        long itemTs = 0;
        // 7 covers all three bits, so any pending change reformats the date; for example, a
        // field-69 notification gives dirtyFlags 2, and 2 & 7 is 2.
        if ((dirtyFlags & 7) != 0) {
            // With no item the timestamp stays 0, and Utils.formatDate still runs on it with the
            // month-day, hour:minute pattern.
            if (item != null) {
                itemTs = item.getTs();
            }
            itemTsJavaLangObjectStringVec = Utils.formatDate(itemTs, "MM-dd,HH:mm");
        }
        // Uses the same mask as above, so the view is written exactly when the string was rebuilt.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView1, itemTsJavaLangObjectStringVec);
        }
    }

    @NonNull
    public static ItemDataDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given root, attaching only if asked, and returns this
        // binding.
        return (ItemDataDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.item_data_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDataDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.item_data_default, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDataDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's binding tag is rejected by throwing, and the message
        // includes the tag it had.
        if ("layout/item_data_default_0".equals(view.getTag())) {
            return new ItemDataDefaultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No includes and no id-only views, so the two views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
