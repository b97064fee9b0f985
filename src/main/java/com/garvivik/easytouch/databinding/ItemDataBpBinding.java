/*
 * Binds a four-view row layout to a nullable Bp item: one TextView gets a formatted timestamp, and
 * two get the getSbp and getHr values as decimal text. The item is observed through
 * updateRegistration. Both replacing it with setItem and field notifications from it OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and rewrites
 * only the text views whose masks they hit. Every static inflate and bind path ends in the
 * constructor, which marks the binding dirty so the first pass fills all three texts.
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
import com.util.bean.Bp;

public class ItemDataBpBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 means the item was replaced or notified field 0; 2, 4 and 8 mean it
     * notified field 69, 52 or 25; 16 means invalidateAll. This field is read and written only
     * while holding this binding's lock, so setItem and observer callbacks cannot lose an update
     * against executeBindings.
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
    private Bp mItem;

    public ItemDataBpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed local fields; only slot 0, filled by
        // setItem, is used.
        super(bindingComponent, root, 1);
        // Collects the layout's four bound views by index: 0 is the root layout, and 1 to 3 are
        // the text views cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.mBoundView0 = (RelativeLayout) bindings[0];
        // Drops the per-view binding tag once the view has been picked up; the root gets its own
        // tag through setRootTag next.
        this.mBoundView0.setTag((Object) null);
        this.mBoundView1 = (TextView) bindings[1];
        this.mBoundView1.setTag((Object) null);
        this.mBoundView2 = (TextView) bindings[2];
        this.mBoundView2.setTag((Object) null);
        this.mBoundView3 = (TextView) bindings[3];
        this.mBoundView3.setTag((Object) null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 16, which every mask in executeBindings
        // contains, so the first pass writes all three texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 16 alone already selects every view and older
            // bits add nothing.
            this.mDirtyFlags = 16;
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
        // Only variable id 31 is accepted; any other id returns false, so the caller can tell the
        // value was not taken here.
        if (31 == variableId) {
            setItem((Bp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable Bp Item) {
        // Moves the observer from the previous item to this one, so later notifications from it
        // reach onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 is in all three masks, so a new or null item refreshes every text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public Bp getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered local field; any other slot is ignored.
                return onChangeItem((Bp)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(Bp Item, int fieldId) {
        // Maps each notified field id to one dirty bit. The whole-object id 0 shares bit 1 with
        // setItem, and an unknown id returns false without touching the flags.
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
        } else if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != 25) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        String itemSbpJavaLangStringSbp = null;
        String itemTsJavaLangObjectStringVec = null;
        String itemHrJavaLangStringHr = null;
        // Takes and clears the pending bits in one locked step, so changes that arrive while views
        // are being written set fresh bits for a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Bp item = this.mItem;
        int itemSbp = 0;
        int itemHr = 0;
        long itemTs = 0;
        // 31 is the union of all five bits. For example, a field-52 notification gives dirtyFlags
        // 4: 4 & 25 and 4 & 19 are 0, but 4 & 21 is 4, so only the getSbp text is rebuilt and
        // written.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // With a null item the getter is skipped and the zero default gives the text "0".
                if (item != null) {
                    itemHr = item.getHr();
                }
                itemHrJavaLangStringHr = String.valueOf(itemHr);
            }
            if ((dirtyFlags & 19) != 0) {
                if (item != null) {
                    itemTs = item.getTs();
                }
                // With a null item, timestamp 0 is still passed to Utils.formatDate with the
                // month-day, hour:minute pattern.
                itemTsJavaLangObjectStringVec = Utils.formatDate(itemTs, "MM-dd,HH:mm");
            }
            if ((dirtyFlags & 21) != 0) {
                if (item != null) {
                    itemSbp = item.getSbp();
                }
                itemSbpJavaLangStringSbp = String.valueOf(itemSbp);
            }
        }
        // Each view uses the same mask as its string above, so a view is written only when its
        // text was rebuilt in this pass.
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView1, itemTsJavaLangObjectStringVec);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView2, itemSbpJavaLangStringSbp);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.mBoundView3, itemHrJavaLangStringHr);
        }
    }

    @NonNull
    public static ItemDataBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given root and attachToRoot, then builds
        // this binding from the result.
        return (ItemDataBpBinding) DataBindingUtil.inflate(inflater, R.layout.item_data_bp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDataBpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_data_bp, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDataBpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDataBpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's binding tag is accepted; any other view
        // throws, with its tag in the message.
        if ("layout/item_data_bp_0".equals(view.getTag())) {
            return new ItemDataBpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No included layouts and no views mapped by id only, so mapBindings finds the views
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
