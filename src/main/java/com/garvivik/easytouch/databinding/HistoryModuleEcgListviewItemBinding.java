/*
 * Binds one ECG history list row to an Ecg object: it looks up the row's views once, watches the
 * item for property changes, and turns each changed reading into text. Setting the item, or a
 * change reported by the item, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and rewrites only the TextViews whose
 * bits are set. The static inflate and bind methods build the binding from the row layout,
 * checking the root tag first. The history pool reference is only stored and never shown.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.util.HistoryDataPool;
import com.util.Utils;
import com.util.bean.Ecg;

public class HistoryModuleEcgListviewItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.history_module_ecg_listView_item_measureTime, 8);
        sViewsWithIds.put(R.id.ecg_result, 9);
        sViewsWithIds.put(R.id.ecg_moudule_result_1, 10);
        sViewsWithIds.put(R.id.ecg_moudule_result_2, 11);
    }
    // views
    @NonNull
    public final TextView ecgMouduleAvghr;
    @NonNull
    public final TextView ecgMouduleBr;
    @NonNull
    public final TextView ecgMouduleHrv;
    @NonNull
    public final TextView ecgMouduleMood;
    @NonNull
    public final TextView ecgMouduleRRMAX;
    @NonNull
    public final TextView ecgMouduleRRMIN;
    @NonNull
    public final LinearLayout ecgMouduleResult1;
    @NonNull
    public final LinearLayout ecgMouduleResult2;
    @NonNull
    public final RelativeLayout ecgResult;
    @NonNull
    public final TextView historyModuleEcgListViewItemMeasureTime;
    @NonNull
    public final TextView historyModuleEcgListViewItemMeasureTimeCounts;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private Ecg mItem;
    @Nullable
    private HistoryDataPool mHistoryDataPool;

    public HistoryModuleEcgListviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observer slots this binding reserves; slot 0 is used for the
        // item, and onFieldChange routes slot 1 to the pool handler.
        super(bindingComponent, root, 2);
        // Builds a 12-entry view array with the root at index 0; each cast below must match the
        // view type the layout has at that index, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ecgMouduleAvghr = (TextView) bindings[4];
        // Clearing the tag drops the marker mapBindings used to find this view, leaving the tag
        // free for other use.
        this.ecgMouduleAvghr.setTag(null);
        this.ecgMouduleBr = (TextView) bindings[6];
        this.ecgMouduleBr.setTag(null);
        this.ecgMouduleHrv = (TextView) bindings[5];
        this.ecgMouduleHrv.setTag(null);
        this.ecgMouduleMood = (TextView) bindings[3];
        this.ecgMouduleMood.setTag(null);
        this.ecgMouduleRRMAX = (TextView) bindings[1];
        this.ecgMouduleRRMAX.setTag(null);
        this.ecgMouduleRRMIN = (TextView) bindings[2];
        this.ecgMouduleRRMIN.setTag(null);
        this.ecgMouduleResult1 = (LinearLayout) bindings[10];
        this.ecgMouduleResult2 = (LinearLayout) bindings[11];
        this.ecgResult = (RelativeLayout) bindings[9];
        this.historyModuleEcgListViewItemMeasureTime = (TextView) bindings[8];
        this.historyModuleEcgListViewItemMeasureTimeCounts = (TextView) bindings[7];
        this.historyModuleEcgListViewItemMeasureTimeCounts.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x200 alone; that bit is in every
        // text mask in executeBindings, so the first pass fills all seven texts even before an
        // item is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings counts as pending, including the pool
            // bit 0x2, which no text depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31: item, 23: historyDataPool
        if (31 == variableId) {
            setItem((Ecg) variable);
        }
        else if (23 == variableId) {
            setHistoryDataPool((HistoryDataPool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Ecg Item) {
        // Moves observation of slot 0 from the previous item to this one, so later changes to an
        // old item no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every text mask, so a new item, including null, rewrites all seven
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Nullable
    public Ecg getItem() {
        return mItem;
    }
    public void setHistoryDataPool(@Nullable HistoryDataPool HistoryDataPool) {
        // Only stores the reference: no dirty bit or rebind is requested and executeBindings never
        // reads it, so setting it changes no view.
        this.mHistoryDataPool = HistoryDataPool;
    }
    @Nullable
    public HistoryDataPool getHistoryDataPool() {
        return mHistoryDataPool;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observer slot that reported; any other slot is ignored by
        // returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((Ecg) object, fieldId);
            case 1 :
                return onChangeHistoryDataPool((HistoryDataPool) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole item changed; each other id sets one per-property bit that
     * matches the flag mapping at the end of the class (50 rrMax, 51 rrMin, 38 mood, 25 hr, 26
     * hrv, 8 br, 69 ts). True tells the caller a rebind is needed, and unknown ids return false.
     */
    private boolean onChangeItem(Ecg Item, int fieldId) {
        // 0: whole item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryDataPool(HistoryDataPool HistoryDataPool, int fieldId) {
        // Only a whole-object change sets 0x2, and no text mask contains that bit, so this marks
        // the binding pending without changing any view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits in one locked step, so a change that arrives while views
            // are being written sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every text in this pass comes from the same item even if
        // setItem runs meanwhile.
        Ecg Item = mItem;
        java.lang.String javaLangStringItemRrMax = null;
        java.lang.String javaLangStringItemHr = null;
        java.lang.String javaLangStringItemHrv = null;
        java.lang.String utilsFormatDateItemTsYyyyMmDdHhMmSs = null;
        java.lang.String javaLangStringItemMood = null;
        java.lang.String javaLangStringItemRrMin = null;
        java.lang.String javaLangStringItemBr = null;

        // 0x3fd is every bit except the pool bit 0x2, so a pool-only change skips all string work.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // each text is computed only when its own field or the whole item changed
            if ((dirtyFlags & 0x221L) != 0) {
                // Each mask is one property bit plus 0x1 (item) and 0x200 (invalidate all). For
                // example, after only rrMax changes the flags are 0x4, which matches 0x205 alone,
                // so only the RR max string is rebuilt. A null item gives "0" for every reading.
                javaLangStringItemHr = java.lang.String.valueOf(Item != null ? Item.getHr() : 0);
            }
            if ((dirtyFlags & 0x205L) != 0) {
                javaLangStringItemRrMax = java.lang.String.valueOf(Item != null ? Item.getRrMax() : 0);
            }
            if ((dirtyFlags & 0x301L) != 0) {
                // With no item the timestamp passed is 0L; the pattern fixes the date layout shown
                // in the row.
                utilsFormatDateItemTsYyyyMmDdHhMmSs = Utils.formatDate(Item != null ? Item.getTs() : 0L, "yyyy.MM.dd HH:mm:ss");
            }
            if ((dirtyFlags & 0x211L) != 0) {
                javaLangStringItemMood = java.lang.String.valueOf(Item != null ? Item.getMood() : 0);
            }
            if ((dirtyFlags & 0x209L) != 0) {
                javaLangStringItemRrMin = java.lang.String.valueOf(Item != null ? Item.getRrMin() : 0);
            }
            if ((dirtyFlags & 0x281L) != 0) {
                javaLangStringItemBr = java.lang.String.valueOf(Item != null ? Item.getBr() : 0);
            }
            if ((dirtyFlags & 0x241L) != 0) {
                javaLangStringItemHrv = java.lang.String.valueOf(Item != null ? Item.getHrv() : 0);
            }
        }
        // Views are written under the same masks used to build the strings, so a view never
        // receives a string whose computation was skipped in this pass.
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.ecgMouduleAvghr, javaLangStringItemHr);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.ecgMouduleBr, javaLangStringItemBr);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.ecgMouduleHrv, javaLangStringItemHrv);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.ecgMouduleMood, javaLangStringItemMood);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.ecgMouduleRRMAX, javaLangStringItemRrMax);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.ecgMouduleRRMIN, javaLangStringItemRrMin);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The formatted measurement time goes to the "Counts" text view; the MeasureTime view
            // has no binding and is not set here.
            TextViewBindingAdapter.setText(this.historyModuleEcgListViewItemMeasureTimeCounts, utilsFormatDateItemTsYyyyMmDdHhMmSs);
        }
    }

    @NonNull
    public static HistoryModuleEcgListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryModuleEcgListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HistoryModuleEcgListviewItemBinding) DataBindingUtil.inflate(inflater,
                R.layout.history_module_ecg_listview_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HistoryModuleEcgListviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryModuleEcgListviewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.history_module_ecg_listview_item, null, false), bindingComponent);
    }

    @NonNull
    public static HistoryModuleEcgListviewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HistoryModuleEcgListviewItemBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here, and the message carries the tag it
        // actually had.
        if (!"layout/history_module_ecg_listview_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryModuleEcgListviewItemBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): historyDataPool
        flag 2 (0x4L): item.rrMax
        flag 3 (0x8L): item.rrMin
        flag 4 (0x10L): item.mood
        flag 5 (0x20L): item.hr
        flag 6 (0x40L): item.hrv
        flag 7 (0x80L): item.br
        flag 8 (0x100L): item.ts
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
