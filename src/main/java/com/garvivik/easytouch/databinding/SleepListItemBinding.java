/*
 * Binds the sleep_list_item layout to one SleepVO and shows its duration, creation time, start
 * time and end time in four text views. setVo stores the object, ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock. If 0x1 or the
 * rebind-all bit 0x2 is set, it reads the four getters once and writes the results out. The other
 * eleven views are exposed as plain fields that no variable drives.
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
import com.garvivik.easytouch.entity.device.SleepVO;

public  class  SleepListItemBinding extends ViewDataBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots 5 to 15; slots 0 to 4 are the root and the four bound text views,
     * which are found through their layout tags.
     */
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView62, 5);
        sViewsWithIds.put(R.id.textView64, 6);
        sViewsWithIds.put(R.id.textView73, 7);
        sViewsWithIds.put(R.id.imageView26, 8);
        sViewsWithIds.put(R.id.imageView27, 9);
        sViewsWithIds.put(R.id.imageView28, 10);
        sViewsWithIds.put(R.id.textView77, 11);
        sViewsWithIds.put(R.id.textView78, 12);
        sViewsWithIds.put(R.id.textView81, 13);
        sViewsWithIds.put(R.id.textView60, 14);
        sViewsWithIds.put(R.id.textView61, 15);
    }
    // views
    @NonNull
    public final ImageView imageView26;
    @NonNull
    public final ImageView imageView27;
    @NonNull
    public final ImageView imageView28;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView60;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView62;
    @NonNull
    public final TextView textView63;
    @NonNull
    public final TextView textView64;
    @NonNull
    public final TextView textView67;
    @NonNull
    public final TextView textView73;
    @NonNull
    public final TextView textView77;
    @NonNull
    public final TextView textView78;
    @NonNull
    public final TextView textView79;
    @NonNull
    public final TextView textView80;
    @NonNull
    public final TextView textView81;
    // variables
    @Nullable
    private SleepVO mVo;
    // control flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SleepListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 16 slots: 0 is the root, 1 to 4 are the bound text views and 5 to 15 are the id-mapped
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.imageView26 = (ImageView) bindings[8];
        this.imageView27 = (ImageView) bindings[9];
        this.imageView28 = (ImageView) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView60 = (TextView) bindings[14];
        this.textView61 = (TextView) bindings[15];
        this.textView62 = (TextView) bindings[5];
        this.textView63 = (TextView) bindings[4];
        // Bound views are located through their layout tags, so each tag is cleared once mapping
        // is done.
        this.textView63.setTag(null);
        this.textView64 = (TextView) bindings[6];
        this.textView67 = (TextView) bindings[1];
        this.textView67.setTag(null);
        this.textView73 = (TextView) bindings[7];
        this.textView77 = (TextView) bindings[11];
        this.textView78 = (TextView) bindings[12];
        this.textView79 = (TextView) bindings[2];
        this.textView79.setTag(null);
        this.textView80 = (TextView) bindings[3];
        this.textView80.setTag(null);
        this.textView81 = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. It falls inside the 0x3 mask that executeBindings
                // tests, so all four text views are rewritten.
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
        // 76 matches the id passed to notifyPropertyChanged in setVo; other ids return false, and
        // a value that is not a SleepVO fails the cast.
        if (76 == variableId) {
            setVo((SleepVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable SleepVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Only reassigning vo marks it dirty; changes to fields inside the same SleepVO are
            // not observed, so setVo or invalidateAll must be called again to refresh the row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public SleepVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled and the result
        // is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take-and-clear under the lock means a setVo that arrives after this point schedules
            // a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.garvivik.easytouch.entity.device.SleepVO vo = mVo;
        // These start as null, so a null vo leaves all four strings null.
        java.lang.String voCreate_time = null;
        java.lang.String voEndTime = null;
        java.lang.String voStartTime = null;
        java.lang.String voDuration = null;

        // 0x3 covers the vo bit and the rebind-all bit. For example, right after construction the
        // flags are 0x2 with vo unset, so no getter is called.
        if ((dirtyFlags & 0x3L) != 0) {


                if (vo != null) {
                    // read vo.create_time
                    voCreate_time = vo.getCreate_time();
                    // read vo.endTime
                    voEndTime = vo.getEndTime();
                    // read vo.startTime
                    voStartTime = vo.getStartTime();
                    // read vo.duration
                    voDuration = vo.getDuration();
                }
        }
        // The same mask as the read above, so the views get exactly the strings just read; when vo
        // is null, null is passed to all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView63, voDuration);
            TextViewBindingAdapter.setText(this.textView67, voCreate_time);
            TextViewBindingAdapter.setText(this.textView79, voStartTime);
            TextViewBindingAdapter.setText(this.textView80, voEndTime);
        }
    }
    @NonNull
    public static SleepListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SleepListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SleepListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sleep_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SleepListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SleepListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sleep_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static SleepListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SleepListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name sleep_list_item throws a RuntimeException that includes
        // the tag it found, before any slot is cast.
        if (!"layout/sleep_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SleepListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
