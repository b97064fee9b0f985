/*
 * Binds the views of a measuring screen to three variables: the hosting MeasureFragment, an
 * ObservableBoolean measuring flag and a Bp model. Setters and change callbacks OR bits into
 * mDirtyFlags under the object lock and then request a rebind. executeBindings later takes a
 * snapshot of those bits, clears them and refreshes only the views whose mask overlaps the
 * snapshot. The measuring flag picks the button's start or stop label and is passed on, with the
 * model, to the included circle binding. The model's hr, sbp and dbp feed a text view and two
 * status views, and a button click calls the fragment's onClickMeasure.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.zendatro.measure.MeasureFragment;
import com.zendatro.widget.MeasureStatusView;
import com.util.bean.Bp;

/**
 * Implements OnClickListener.Listener so that the single click callback built in the constructor
 * can route back into _internalCallbackOnClick.
 */
public class FragmentMeasureBpBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: the view in slot 1 holds an include of content_circle_bp, and that
        // include's binding lands in slot 6, which is why the constructor casts bindings[6] to
        // ContentCircleBpBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"content_circle_bp"},
                new int[]{6},
                new int[]{R.layout.content_circle_bp});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @Nullable
    private final ContentCircleBpBinding contentCircle;
    @NonNull
    private final TextView hrText;
    @NonNull
    private final MeasureStatusView sbpStatus;
    @NonNull
    private final MeasureStatusView dbpStatus;
    @NonNull
    private final AppCompatButton measureButton;
    @Nullable
    private MeasureFragment mContent;
    @Nullable
    private Bp mModel;
    @Nullable
    private ObservableBoolean mMeasuring;
    @Nullable
    private final android.view.View.OnClickListener callback;
    /**
     * Bits used: 0x1 measuring, 0x2 whole model, 0x4 content, 0x8/0x10/0x20 single model fields,
     * 0x40 full refresh. The starting -1 is replaced by 0x40 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeasureBpBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 for the measuring flag and slot 1 for
        // the model, matching the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 2);
        // Returns one entry per slot, in the order of the layout's tags, and the casts below
        // depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.contentCircle = (ContentCircleBpBinding) bindings[6];
        setContainedBinding(this.contentCircle);
        this.hrText = (android.widget.TextView) bindings[2];
        this.hrText.setTag(null);
        this.sbpStatus = (com.zendatro.widget.MeasureStatusView) bindings[3];
        this.sbpStatus.setTag(null);
        this.dbpStatus = (com.zendatro.widget.MeasureStatusView) bindings[4];
        this.dbpStatus.setTag(null);
        this.measureButton = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.measureButton.setTag(null);
        setRootTag(root);
        // Source id 1 comes back in _internalCallbackOnClick, which ignores it because the button
        // is the only view wired to this callback.
        this.callback = new OnClickListener(this, 1);
        // The first executeBindings pass then fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so any pending partial bits are replaced by
            // 0x40. Every mask in executeBindings contains 0x40, so all of its blocks run.
            mDirtyFlags = 0x40L;
        }
        // The included circle binding keeps its own dirty state, so it has to be invalidated
        // separately.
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
        // Pending work in the included binding also counts, because executeBindings flushes it
        // through executeBindingsOn.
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
            setModel((com.util.bean.Bp) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable MeasureFragment Content) {
        // No block in executeBindings tests 0x4, so a new fragment refreshes no view. The fragment
        // is read only when the button is clicked.
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public MeasureFragment getContent() {
        return mContent;
    }

    public void setMeasuring(@Nullable ObservableBoolean Measuring) {
        // Moves slot 0's listener to the new flag, so that later changes to its value arrive
        // through onFieldChange with localFieldId 0.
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

    public void setModel(@Nullable Bp Model) {
        // Slot 1 watches the Bp for property changes, and onChangeModel turns each field id into a
        // narrower dirty bit.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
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
            case 0:
                return onChangeMeasuring((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModel((Bp) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMeasuring(ObservableBoolean Measuring, int fieldId) {
        // Field id 0 means the whole observable changed, so this sets the same bit that
        // setMeasuring sets.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(Bp Model, int fieldId) {
        // Id 0 is a whole-object change and dirties every model view through 0x2. Each other id
        // sets one bit that only one view's mask contains: 0x8 feeds hrText (mask 0x4a), 0x10
        // feeds sbpStatus (0x52) and 0x20 feeds dbpStatus (0x62). Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 15) {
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
        // The snapshot and clear happen under the lock, so a change that arrives while the views
        // are updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendatro.measure.MeasureFragment content = mContent;
        android.databinding.ObservableBoolean measuring = mMeasuring;
        com.util.bean.Bp model = mModel;

        java.lang.String measuringMeasureButtonAndroidStringModuleMeasureStartMeasureButtonAndroidStringModuleMeasureStop = null;
        int modelDbp = 0;
        java.lang.String modelHrInt0 = null;
        int modelSbp = 0;
        boolean measuringGetBoolean0 = false;

        // 0x41 is the full-refresh bit 0x40 or the measuring bit 0x1.
        if ((dirtyFlags & 0x41L) != 0) {


            if ((dirtyFlags & 0x41L) != 0) {
                // A null flag stays false, so the button shows the start label.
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
        // 0x7a is 0x40 | 0x20 | 0x10 | 0x8 | 0x2, meaning a full refresh, a new model or a change
        // to any single model field.
        if ((dirtyFlags & 0x7aL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {


                // Without a model, dbp stays 0 and is pushed to its status view as 0, and sbp
                // below does the same.
                if (model != null) {
                    // read model.getDbp()
                    modelDbp = model.getDbp();
                }
            }
            // For example, getHr() returning 72 puts "72" in hrText.
            if ((dirtyFlags & 0x4aL) != 0) {


                // read String.valueOf(model.hr), "0" without a model
                modelHrInt0 = java.lang.String.valueOf(model != null ? model.getHr() : 0);
            }
            if ((dirtyFlags & 0x52L) != 0) {


                if (model != null) {
                    // read model.getSbp()
                    modelSbp = model.getSbp();
                }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The included binding is handed the same measuring object that this binding holds.
            this.contentCircle.setMeasuring(measuring);
            TextViewBindingAdapter.setText(this.measureButton, measuringMeasureButtonAndroidStringModuleMeasureStartMeasureButtonAndroidStringModuleMeasureStop);
        }
        // 0x42: the circle takes the whole model, so bits for single model fields do not send it
        // again.
        if ((dirtyFlags & 0x42L) != 0) {

            this.contentCircle.setModel(model);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.hrText, modelHrInt0);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.sbpStatus.setMsProgress(modelSbp);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.dbpStatus.setMsProgress(modelDbp);
        }
        // The listener object never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.measureButton.setOnClickListener(callback);
        }
        // Runs the included binding's pending updates after this pass has passed the new values to
        // it.
        executeBindingsOn(contentCircle);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // content != null
        boolean contentJavaLangObjectNull = false;
        // content
        com.zendatro.measure.MeasureFragment content = mContent;


        // With no fragment set, a click does nothing.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {


            content.onClickMeasure();
        }
    }

    @NonNull
    public static FragmentMeasureBpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The overloads below differ only in the parent,
        // the attach flag and the component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureBpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMeasureBpBinding) android.databinding.DataBindingUtil.<FragmentMeasureBpBinding>inflate(inflater, R.layout.fragment_measure_bp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeasureBpBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureBpBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root.
        return bind(inflater.inflate(R.layout.fragment_measure_bp, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeasureBpBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureBpBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails here with a RuntimeException.
        if (!"layout/fragment_measure_bp_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeasureBpBinding(bindingComponent, view);
    }
}
