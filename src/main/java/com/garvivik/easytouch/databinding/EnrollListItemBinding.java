/*
 * Binds one list row layout to an EnrollVO. Three text views show the values of its
 * getPackage_name, getHospital_name and getCreate_time getters. cancelBtn is found by id and
 * exposed for the caller to wire up. setVo stores the object and marks bit 0x1 dirty, and
 * executeBindings later reads the getters once and writes the texts. The object is not observed,
 * so a change to its fields appears only after setVo or invalidateAll is called again.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

public class EnrollListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // cancel_btn is the only view found by id, at slot 4. The root and the three text views at
        // slots 0 to 3 are found by binding tags.
        sViewsWithIds.put(R.id.cancel_btn, 4);
    }
    // views
    @NonNull
    public final android.widget.TextView cancelBtn;
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView45;
    @NonNull
    public final android.widget.TextView textView47;
    // variables
    @Nullable
    private com.garvivik.easytouch.entity.health.EnrollVO mVo;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EnrollListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable slots: the EnrollVO is stored but not listened to.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancelBtn = (android.widget.TextView) bindings[4];
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[1];
        this.textView17.setTag(null);
        this.textView45 = (android.widget.TextView) bindings[2];
        this.textView45.setTag(null);
        this.textView47 = (android.widget.TextView) bindings[3];
        this.textView47.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x2 is inside the 0x3 mask in executeBindings, so the first pass
                // writes all three texts.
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
        // 76 is the id setVo also passes to notifyPropertyChanged; any other id returns false.
        if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.health.EnrollVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.garvivik.easytouch.entity.health.EnrollVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Setting the same object again still marks it dirty and rebinds, which re-reads its
            // current field values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public com.garvivik.easytouch.entity.health.EnrollVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setVo call made during this pass sets bit 0x1 again
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.garvivik.easytouch.entity.health.EnrollVO vo = mVo;
        java.lang.String voPackageName = null;
        java.lang.String voCreateTime = null;
        java.lang.String voHospitalName = null;

        // 0x3 is the vo bit 0x1 plus the initial bit 0x2. For example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts are refreshed even if no vo has been
        // set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vo, all three strings stay null and the text views are set to null,
                // so a reused row shows nothing from its previous object.
                if (vo != null) {
                    // read vo.packageName
                    voPackageName = vo.getPackage_name();
                    // read vo.createTime
                    voCreateTime = vo.getCreate_time();
                    // read vo.hospitalName
                    voHospitalName = vo.getHospital_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The write order differs from the read order: textView17 gets the package name,
            // textView45 the hospital name and textView47 the create time.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, voPackageName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView45, voHospitalName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView47, voCreateTime);
        }
    }
    @NonNull
    public static EnrollListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnrollListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching to root
        // only when attachToRoot is true.
        return (EnrollListItemBinding)android.databinding.DataBindingUtil.<EnrollListItemBinding>inflate(inflater, R.layout.enroll_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EnrollListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnrollListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, then goes through bind so the root tag
        // check applies.
        return bind(inflater.inflate(R.layout.enroll_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static EnrollListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnrollListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other view, or one with no tag, throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/enroll_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EnrollListItemBinding(bindingComponent, view);
    }
}
