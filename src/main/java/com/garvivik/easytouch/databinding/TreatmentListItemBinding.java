/*
 * Binds one treatment list row to a ReportVO. The static inflate and bind methods build the object
 * from the row's root view, and the constructor pulls twelve views out through mapBindings. setVo
 * stores the report, sets a dirty bit and asks for a rebind. executeBindings later reads and
 * clears the bits under the object's lock, then copies the report's hospital name, result, time
 * and name into four text views. The other views are only exposed as fields for callers to fill.
 * setVo, invalidateAll and executeBindings share mDirtyFlags: bit 1 means vo changed and bit 2
 * means every binding is stale.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.health.ReportVO;

public class TreatmentListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array mapBindings returns, and is filled in the static
     * block. Slots 0 to 4 have no entry here, and those are exactly the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView25;
    /**
     * Pending-change bits: setVo sets 1 and invalidateAll sets 2. Zero means the views already
     * match the current report.
     */
    private long mDirtyFlags;
    @Nullable
    private ReportVO mVo;

    /**
     * Stores the report, ORs in bit 1, notifies observers under id 76 (the id setVariable routes
     * to vo) and schedules executeBindings. The views change only when that pass runs, not during
     * this call.
     */
    public void setVo(@Nullable ReportVO vo) {
        this.mVo = vo;
        // The lock keeps this bit from being lost if executeBindings reads and zeroes the flags at
        // the same moment.
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public ReportVO getVo() {
        return this.mVo;
    }

    @NonNull
    public static TreatmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreatmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TreatmentListItemBinding)DataBindingUtil.<TreatmentListItemBinding>inflate(inflater, R.layout.treatment_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TreatmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreatmentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.treatment_list_item, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static TreatmentListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TreatmentListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if(!"layout/treatment_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new TreatmentListItemBinding(bindingComponent, view);
        }
    }

    /**
     * Asks mapBindings for the layout's 12 views, with slot 0 being the root, and casts each slot
     * to its field. It then calls invalidateAll so the first executeBindings writes every text.
     */
    public TreatmentListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout)bindings[0];
        // Tags are cleared on the root and on the four text views bound from vo once mapBindings
        // has located them.
        this.container.setTag((Object)null);
        this.imageView13 = (ImageView)bindings[11];
        this.ratingbar = (RatingBar)bindings[9];
        this.textView15 = (TextView)bindings[5];
        this.textView17 = (TextView)bindings[1];
        this.textView17.setTag((Object)null);
        this.textView18 = (TextView)bindings[2];
        this.textView18.setTag((Object)null);
        this.textView19 = (TextView)bindings[6];
        this.textView20 = (TextView)bindings[3];
        this.textView20.setTag((Object)null);
        this.textView21 = (TextView)bindings[7];
        this.textView22 = (TextView)bindings[8];
        this.textView23 = (TextView)bindings[10];
        this.textView25 = (TextView)bindings[4];
        this.textView25.setTag((Object)null);
        // Links the root view to this binding so lookups by view can find it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Overwrites the flags with 2 rather than ORing. Because executeBindings tests mask 3, bit 2
     * alone still makes all four text views refresh.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * True from construction or any setter call until executeBindings has run with no setter call
     * in between.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 76 goes to setVo, whose cast throws ClassCastException for anything other than a ReportVO
     * or null. Every other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
        case 76:
            this.setVo((ReportVO)variable);
            break;
        default:
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * No observable fields are tracked, so edits inside a ReportVO after setVo never trigger a
     * rebind. Call setVo again to refresh the row.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots the flags and zeroes them under the lock, so a setter running during the view
        // updates sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReportVO vo = this.mVo;
        String doingResult = null;
        String hospitalName = null;
        String doingTime = null;
        String trueName;
        // Mask 3 covers both bits. Example: the constructor leaves the flags at 2, setVo(r) makes
        // them 3, and 3 & 3 is nonzero, so r's four getters are read. With a null vo all four
        // strings stay null and the text views are set to null.
        if((dirtyFlags & 3L) != 0L && vo != null) {
            doingResult = vo.getDoing_result();
            hospitalName = vo.getHospital_name();
            doingTime = vo.getDoing_time();
            trueName = vo.getTrue_name();
        } else {
            trueName = null;
        }

        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView17, hospitalName);
            TextViewBindingAdapter.setText(this.textView18, doingResult);
            TextViewBindingAdapter.setText(this.textView20, doingTime);
            TextViewBindingAdapter.setText(this.textView25, trueName);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 5);
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.textView21, 7);
        sViewsWithIds.put(R.id.textView22, 8);
        sViewsWithIds.put(R.id.ratingbar, 9);
        sViewsWithIds.put(R.id.textView23, 10);
        sViewsWithIds.put(R.id.imageView13, 11);
    }
}
