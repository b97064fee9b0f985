/*
 * Binds the content_circle_bt layout to a temperature value, a Fahrenheit flag and an
 * ObservableBoolean. The temperature drives the root layout's warm-circle display through
 * DataBindingAdapters.setBtWarmCircle. Utils.toStringTemp formats the temperature and flag into
 * text for the single TextView. Setters mark dirty bits and request a rebind. executeBindings
 * reads only temp and isTempF.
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

public class ContentCircleBtBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private double mTemp;
    @Nullable
    private ObservableBoolean mMeasuring;
    @Nullable
    private boolean mIsTempF;
    /**
     * Bit 0x1 marks measuring, 0x2 temp, 0x4 isTempF and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1;

    public ContentCircleBtBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0, is reserved for measuring in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings, so a full rebind refreshes
                // the text and the circle.
                mDirtyFlags = 0x8L;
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
        // Temp and isTempF are unboxed from Double and Boolean, so passing null for either throws
        // NullPointerException.
        if (64 == variableId) {
            setTemp((Double) variable);
        }
        else if (36 == variableId) {
            setMeasuring((ObservableBoolean) variable);
        }
        else if (29 == variableId) {
            setIsTempF((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemp(double Temp) {
        // Bit 0x2 reaches both masks, so a temperature change refreshes the circle and the text.
        this.mTemp = Temp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public double getTemp() {
        return mTemp;
    }

    public void setMeasuring(@Nullable ObservableBoolean Measuring) {
        // Stores the reference without registering it or setting a dirty bit. executeBindings does
        // not read it.
        this.mMeasuring = Measuring;
    }
    @Nullable
    public ObservableBoolean getMeasuring() {
        return mMeasuring;
    }

    public void setIsTempF(boolean isTempF) {
        // Bit 0x4 is only in the 0xe mask, so toggling units reformats the text but leaves the
        // circle untouched.
        this.mIsTempF = isTempF;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public boolean getIsTempF() {
        return mIsTempF;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeasuring((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeasuring(ObservableBoolean Measuring, int fieldId) {
        // Only a whole-value change, fieldId 0, marks bit 0x1. That bit falls in no mask in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setter running during
            // this pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // temp
        double temp1 = mTemp;
        // utils.toStringTemp(temp, isTempF)
        java.lang.String utilsToStringTempTempIsTempF = null;
        // isTempF
        boolean isTempF = mIsTempF;

        // The 0xe mask is temp (0x2), isTempF (0x4) or full rebind (0x8). Both values are read
        // together because the text depends on both.
        if ((dirtyFlags & 0xeL) != 0) {
                // read utils.toStringTemp(temp, isTempF)
                utilsToStringTempTempIsTempF = com.util.Utils.toStringTemp(temp1, isTempF);
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
                // The 0xa mask is temp or full rebind. The unit flag does not affect the circle.
                com.util.DataBindingAdapters.setBtWarmCircle(this.mboundView0, temp1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, utilsToStringTempTempIsTempF);
        }
    }
    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ContentCircleBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentCircleBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to create. The cast is valid
        // only for content_circle_bt.
        return (ContentCircleBtBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_circle_bt, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ContentCircleBtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentCircleBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so the caller must attach it.
        return bind(inflater.inflate(R.layout.content_circle_bt, null, false), bindingComponent);
    }
    /**
     * Binds the data binding to the specified root view.
     */
    @NonNull
    public static ContentCircleBtBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the data binding to the specified root view.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentCircleBtBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view without this layout's tag throws RuntimeException rather than being bound.
        if (!"layout/content_circle_bt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentCircleBtBinding(bindingComponent, view);
    }
}
