/*
 * Binds the views of the physical_exam_list_item layout to a ReportVO held in vo. The vo's
 * hospital_name, doing_result, doing_time and true_name values are written into four text views.
 * The static inflate and bind methods lead to the constructor, which maps views by id and by tag
 * and then calls invalidateAll. setVo sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * asks for a rebind. executeBindings later takes and clears the bits; if either was set, it
 * re-reads the four values and passes them to TextViewBindingAdapter. Every access to mDirtyFlags
 * happens under the object's lock.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.garvivik.easytouch.R;

public class PhysicalExamListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the seven views with no bound expression are listed here, in slots 5 to 11. Slot 0
        // is the root, and slots 1 to 4 hold the four text views bound to vo, which mapBindings
        // finds through their tags rather than their ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView15, 5);
        sViewsWithIds.put(R.id.textView19, 6);
        sViewsWithIds.put(R.id.textView21, 7);
        sViewsWithIds.put(R.id.textView22, 8);
        sViewsWithIds.put(R.id.ratingbar, 9);
        sViewsWithIds.put(R.id.textView23, 10);
        sViewsWithIds.put(R.id.imageView13, 11);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView imageView13;
    @NonNull
    public final android.widget.RatingBar ratingbar;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView20;
    @NonNull
    public final android.widget.TextView textView21;
    @NonNull
    public final android.widget.TextView textView22;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView25;
    // variables
    @Nullable
    private com.garvivik.easytouch.entity.health.ReportVO mVo;
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }

    public PhysicalExamListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 12 must cover the root, the four tagged views and the seven id-mapped views; a
        // smaller count would leave slots out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.imageView13 = (android.widget.ImageView) bindings[11];
        this.ratingbar = (android.widget.RatingBar) bindings[9];
        this.textView15 = (android.widget.TextView) bindings[5];
        this.textView17 = (android.widget.TextView) bindings[1];
        // Views found by tag have that tag cleared once mapped, like the root; views found only by
        // id keep their tags.
        this.textView17.setTag(null);
        this.textView18 = (android.widget.TextView) bindings[2];
        this.textView18.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[6];
        this.textView20 = (android.widget.TextView) bindings[3];
        this.textView20.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[7];
        this.textView22 = (android.widget.TextView) bindings[8];
        this.textView23 = (android.widget.TextView) bindings[10];
        this.textView25 = (android.widget.TextView) bindings[4];
        this.textView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 drops a pending 0x1. That loses nothing, because
                // executeBindings treats both bits alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from the initial -1L until a pass resets the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 76 is accepted; its value must be a ReportVO or null, or the cast throws
     * ClassCastException. Other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the binding variable id of "vo"
        if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.health.ReportVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x1, announces the change and schedules a rebind. A null vo is
     * accepted and makes the next pass pass null text to all four views.
     */
    public void setVo(@Nullable com.garvivik.easytouch.entity.health.ReportVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 76 that setVariable checks, so listeners see the change under the vo
        // property.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public com.garvivik.easytouch.entity.health.ReportVO getVo() {
        return mVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen together under the lock. A setVo arriving after this sets a
            // fresh bit and triggers another pass, so no change is skipped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVo is read once into a local, so all four texts come from the same object even if setVo
        // runs during the pass.
        com.garvivik.easytouch.entity.health.ReportVO vo = mVo;
        java.lang.String voDoingResult = null;
        java.lang.String voHospitalName = null;
        java.lang.String voDoingTime = null;
        java.lang.String voTrueName = null;

        // Mask 0x3 covers both bits. After setVo the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the values are read; only a
        // word of 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vo the four strings stay null.
                if (vo != null) {
                    // read vo.doing_result
                    voDoingResult = vo.getDoing_result();
                    // read vo.hospital_name
                    voHospitalName = vo.getHospital_name();
                    // read vo.doing_time
                    voDoingTime = vo.getDoing_time();
                    // read vo.true_name
                    voTrueName = vo.getTrue_name();
                }
        }
        // Writes hospital_name to textView17, doing_result to textView18, doing_time to textView20
        // and true_name to textView25.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, voHospitalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, voDoingResult);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, voDoingTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, voTrueName);
        }
    }
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates physical_exam_list_item under root and returns the binding it made
     * for it.
     */
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.garvivik.easytouch.databinding.PhysicalExamListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.garvivik.easytouch.R.layout.physical_exam_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root view comes back detached,
     * then runs the tag check in bind.
     */
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.physical_exam_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any view without the root tag "layout/physical_exam_list_item_0" is refused with a
     * RuntimeException quoting its actual tag.
     */
    @NonNull
    public static com.garvivik.easytouch.databinding.PhysicalExamListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/physical_exam_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.garvivik.easytouch.databinding.PhysicalExamListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
