/*
 * Binds the views of a measuring screen to four variables: the hosting MeasureFragment, an
 * ObservableBoolean measuring flag, a Bt model and AppSettings. Setters and change callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings takes a
 * snapshot of those bits, clears them and updates only the views whose mask matches. The measuring
 * flag sets the button's start or stop label, and the model's temp goes to the included circle
 * binding and to the status view. The settings' isTempF choice picks the status view's minimum and
 * maximum and is also passed to the circle. A button click calls the fragment's onClickMeasure.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import com.garvivik.easytouch.R;
import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.measure.MeasureFragment;
import com.zendatro.widget.MeasureStatusView;
import com.util.bean.Bt;

/**
 * Implements OnClickListener.Listener so that the click callback created in the constructor lands
 * in _internalCallbackOnClick.
 */
public class FragmentMeasureBtBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots: the root in slot 0 holds an include of content_circle_bt, and that
        // include's binding is stored in slot 3, which the constructor casts to
        // ContentCircleBtBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"content_circle_bt"},
                new int[]{3},
                new int[]{R.layout.content_circle_bt});
        sViewsWithIds = null;
    }

    @Nullable
    private final ContentCircleBtBinding contentCircle;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final MeasureStatusView tempStatus;
    @NonNull
    private final AppCompatButton measureButton;
    @Nullable
    private MeasureFragment mContent;
    @Nullable
    private Bt mModel;
    @Nullable
    private AppSettings mAppSettings;
    @Nullable
    private ObservableBoolean mMeasuring;
    @Nullable
    private final android.view.View.OnClickListener callback;
    /**
     * Bits used: 0x1 measuring, 0x2 whole model, 0x4 whole settings, 0x8 content, 0x10 the model
     * field with id 64, 0x20 the settings field with id 65, 0x40 full refresh. The initial -1 is
     * overwritten with 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeasureBtBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 for measuring, 1 for the model and 2 for the settings,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // One entry per slot, in tag order, so the index of each cast below must match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentCircle = (ContentCircleBtBinding) bindings[3];
        setContainedBinding(this.contentCircle);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tempStatus = (com.zendatro.widget.MeasureStatusView) bindings[1];
        this.tempStatus.setTag(null);
        this.measureButton = (android.support.v7.widget.AppCompatButton) bindings[2];
        this.measureButton.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick, which does not branch on it.
        this.callback = new OnClickListener(this, 1);
        // Guarantees that the first executeBindings pass runs every block, including the one that
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing, not OR-ing, is enough because 0x40 is part of every mask that
            // executeBindings tests.
            mDirtyFlags = 0x40L;
        }
        // The included binding tracks its own dirty state and needs its own invalidation.
        contentCircle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending when either it or the included circle binding still has
        // work.
        if (contentCircle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setContent((com.zendatro.measure.MeasureFragment) variable);
        } else if (36 == variableId) {
            setMeasuring((ObservableBoolean) variable);
        } else if (37 == variableId) {
            setModel((com.util.bean.Bt) variable);
        } else if (4 == variableId) {
            setAppSettings((com.zendatro.healthmonitor.AppSettings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable MeasureFragment Content) {
        // 0x8 appears in no mask in executeBindings, so setting the fragment redraws nothing.
        // Clicks read mContent when they happen.
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public MeasureFragment getContent() {
        return mContent;
    }

    public void setMeasuring(@Nullable ObservableBoolean Measuring) {
        // Slot 0 now observes this flag, so toggling it later dirties 0x1 through
        // onChangeMeasuring.
        updateRegistration(0, Measuring);
        this.mMeasuring = Measuring;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getMeasuring() {
        return mMeasuring;
    }

    public void setModel(@Nullable Bt Model) {
        // Slot 1 observes the Bt, and its property changes are sorted by onChangeModel.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public Bt getModel() {
        return mModel;
    }

    public void setAppSettings(@Nullable AppSettings appSettings) {
        // Slot 2 observes the settings, so a change to its field 65 alone refreshes only the
        // min/max block.
        updateRegistration(2, appSettings);
        this.mAppSettings = appSettings;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public AppSettings getAppSettings() {
        return mAppSettings;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMeasuring((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModel((Bt) object, fieldId);
            case 2:
                return onChangeAppSettings((AppSettings) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMeasuring(ObservableBoolean Measuring, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(Bt Model, int fieldId) {
        // Field id 0 dirties everything that reads the model (0x2), while id 64 sets 0x10. Both
        // are inside mask 0x52, which feeds the circle's temp and the status view. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 64) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppSettings(AppSettings appSettings, int fieldId) {
        // Field id 0 sets 0x4 and id 65 sets 0x20. Both fall in mask 0x64, which drives the unit
        // flag and the min/max bounds.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means that a change arriving during the
        // view updates schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendatro.measure.MeasureFragment content = mContent;
        float tempStatusMaxValue = 0f;
        android.databinding.ObservableBoolean measuring = mMeasuring;
        com.util.bean.Bt model = mModel;
        float tempStatusMinValue = 0f;
        com.zendatro.healthmonitor.AppSettings appSettings = mAppSettings;

        java.lang.String measuringMeasureButtonAndroidStringModuleMeasureStartMeasureButtonAndroidStringModuleMeasureStop = null;
        boolean measuringGetBoolean0 = false;
        boolean appSettingsTempF = false;
        double modelTemp = 0;

        // 0x41 covers a full refresh or a measuring change.
        if ((dirtyFlags & 0x41L) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {
                // With no flag object, measuringGetBoolean0 stays false and the start label is
                // chosen.
                if (measuring != null) {
                    // read measuring.get()
                    measuringGetBoolean0 = measuring.get();
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    if (measuringGetBoolean0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read measuring ? R.string.module_measure_stop : R.string.module_measure_start
                measuringMeasureButtonAndroidStringModuleMeasureStartMeasureButtonAndroidStringModuleMeasureStop = ((measuringGetBoolean0) ? (measureButton.getResources().getString(R.string.module_measure_stop)) : (measureButton.getResources().getString(R.string.module_measure_start)));
            }
        }
        // 0x52 = 0x40 | 0x10 | 0x2. Without a model, temp stays 0 and is still pushed to both
        // views.
        if ((dirtyFlags & 0x52L) != 0) {


            if (model != null) {
                // read model.getTemp()
                modelTemp = model.getTemp();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {


            // A null AppSettings leaves appSettingsTempF false, so the Celsius-side bounds are
            // used.
            if (appSettings != null) {
                // read appSettings.isTempF()
                appSettingsTempF = appSettings.isTempF();
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (appSettingsTempF) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }


            // upper bound of the status view, in Fahrenheit or Celsius
            tempStatusMaxValue = ((appSettingsTempF) ? (100.4f) : (38.0f));


            // lower bound of the status view, in Fahrenheit or Celsius
            tempStatusMinValue = ((appSettingsTempF) ? (99.1f) : (37.3f));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            TextViewBindingAdapter.setText(this.measureButton, measuringMeasureButtonAndroidStringModuleMeasureStartMeasureButtonAndroidStringModuleMeasureStop);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.contentCircle.setTemp(modelTemp);
            // The status view's state for this temp is set through the shared DataBindingAdapters
            // helper rather than a view setter.
            com.util.DataBindingAdapters.setBtMeasureStatus(this.tempStatus, modelTemp);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The circle gets the same unit flag, so its display follows the status view's scale.
            this.contentCircle.setIsTempF(appSettingsTempF);
            this.tempStatus.setMaxValue(tempStatusMaxValue);
            this.tempStatus.setMinValue(tempStatusMinValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The same callback object is attached again only on a full refresh, since nothing
            // else changes it.
            this.measureButton.setOnClickListener(callback);
        }
        // Flushes the included binding once its new temp and unit flag have been set.
        executeBindingsOn(contentCircle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zendatro.measure.MeasureFragment content = mContent;
        // content != null
        boolean contentJavaLangObjectNull = false;


        // A click with no fragment set does nothing.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {


            content.onClickMeasure();
        }
    }

    @NonNull
    public static FragmentMeasureBtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, and the remaining overloads differ only
        // in the parent, attach and component arguments.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureBtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMeasureBtBinding) android.databinding.DataBindingUtil.<FragmentMeasureBtBinding>inflate(inflater, R.layout.fragment_measure_bt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeasureBtBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureBtBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_measure_bt, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeasureBtBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureBtBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag, including an untagged view, with a
        // RuntimeException before any binding is created.
        if (!"layout/fragment_measure_bt_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeasureBtBinding(bindingComponent, view);
    }
}
