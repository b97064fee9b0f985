/*
 * Binds a blood-pressure display from the content_circle_bp layout to an observable Bp model and
 * an ObservableBoolean. The Bp values reported by getSbp and getDbp are written as text into two
 * TextViews. The measuring flag drives a circle animation on a RelativeLayout through
 * DataBindingAdapters.setBpCircleAnim. Both variables are registered as observables, so changes to
 * the model or its individual fields set specific dirty bits. executeBindings then refreshes only
 * the views that depend on those bits.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.util.bean.Bp;

public class ContentCircleBpBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // variables
    @Nullable
    private ObservableBoolean mMeasuring;
    @Nullable
    private Bp mModel;
    /**
     * Bit 0x1 marks measuring, 0x2 the whole model, 0x4 the sbp field, 0x8 the dbp field and 0x10
     * a full rebind.
     */
    private long mDirtyFlags = -1;

    public ContentCircleBpBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots are used: 0 for measuring and 1 for model.
        super(bindingComponent, root, 2);
        // Four tagged views are collected, indexed 0 to 3 in layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in all three masks checked in executeBindings, so every view is
                // refreshed on the next pass.
                mDirtyFlags = 0x10L;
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
        // Id 36 goes to measuring and 37 to model. Any other id returns false and nothing changes.
        if (36 == variableId) {
            setMeasuring((ObservableBoolean) variable);
        }
        else if (37 == variableId) {
            setModel((Bp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMeasuring(@Nullable ObservableBoolean Measuring) {
        // Registering in slot 0 makes later set() calls on this boolean arrive as onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Measuring);
        this.mMeasuring = Measuring;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getMeasuring() {
        return mMeasuring;
    }

    public void setModel(@Nullable Bp Model) {
        // Slot 1 requires the Bp to be observable. Field-level notifications then come back
        // through onChangeModel.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public Bp getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeasuring((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((Bp) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeasuring(ObservableBoolean Measuring, int fieldId) {
        // Only a whole-value change (fieldId 0) is tracked here. Other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(Bp Model, int fieldId) {
        // fieldId 0 means the whole model changed, which marks bit 0x2 so both text views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // sbp changed
        else if (fieldId == 52) {
            // Marking only 0x4 means just the systolic text is refreshed, not the diastolic one.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // dbp changed
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means updates that arrive during this
            // pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInt0ModelInt0String = null;
        java.lang.String modelInt0String = null;
        // localize variables for thread safety
        // measuring
        android.databinding.ObservableBoolean measuring = mMeasuring;
        // model.getDbp()
        int modelDbp = 0;
        // model.getSbp()
        int modelSbp = 0;
        // model
        com.util.bean.Bp model = mModel;
        // measuring != null ? measuring.get() : false
        boolean measuringSBoolean = false;
        // measuring != null
        boolean measuringJavaLangObjectNull = false;

        // The 0x11 mask is measuring or full rebind. A null measuring is treated as false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read measuring != null
            measuringJavaLangObjectNull = (measuring) != (null);
            // read measuring != null ? measuring.get() : false
            measuringSBoolean = measuringJavaLangObjectNull ? measuring.get() : false;
        }
        // The 0x1a mask is model (0x2), dbp (0x8) or full rebind (0x10). A null model leaves
        // modelDbp at 0, so the text becomes "0".
        if ((dirtyFlags & 0x1aL) != 0) {
                if (model != null) {
                    // read model.getDbp()
                    modelDbp = model.getDbp();
                }
                // read String.valueOf(model != null ? model.getDbp() : 0)
                modelInt0String = java.lang.String.valueOf(modelDbp);
        }
        // The 0x16 mask is model (0x2), sbp (0x4) or full rebind. For example, an sbp change to
        // 120 sets only 0x4, so only this text becomes "120".
        if ((dirtyFlags & 0x16L) != 0) {
                if (model != null) {
                    // read model.getSbp()
                    modelSbp = model.getSbp();
                }
                // read String.valueOf(model != null ? model.getSbp() : 0)
                modelInt0ModelInt0String = java.lang.String.valueOf(modelSbp);
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {
                // The first TextView shows the systolic value and the second the diastolic value.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelInt0ModelInt0String);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelInt0String);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                // Receives false both when measuring is null and when it is not set.
                com.util.DataBindingAdapters.setBpCircleAnim(this.mboundView3, measuringSBoolean);
        }
    }
    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ContentCircleBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentCircleBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the layout id lets DataBindingUtil build this class. The cast is valid only for
        // content_circle_bp.
        return (ContentCircleBpBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_circle_bp, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ContentCircleBpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentCircleBpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated unattached, and bind then verifies its root tag.
        return bind(inflater.inflate(R.layout.content_circle_bp, null, false), bindingComponent);
    }
    /**
     * Binds the data binding to the specified root view.
     */
    @NonNull
    public static ContentCircleBpBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the data binding to the specified root view.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentCircleBpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root that is not tagged as this layout, so bind cannot wrap a different
        // layout's views.
        if (!"layout/content_circle_bp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentCircleBpBinding(bindingComponent, view);
    }
}
