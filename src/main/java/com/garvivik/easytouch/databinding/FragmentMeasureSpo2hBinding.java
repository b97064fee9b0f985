/*
 * Binds the SpO2H measuring screen: a status view, a start/stop button and an included circle
 * sub-binding. Each setter stores its variable, sets a dirty bit and requests a rebind; observable
 * variables are also registered, so later change events reach onFieldChange and set the same bits.
 * executeBindings takes and clears the bits under the lock and recomputes only the values whose
 * masks overlap them. It pushes those values to the views and the circle binding, then runs the
 * circle's own pending bindings. Button clicks go through one callback that forwards to whatever
 * content fragment is set at that moment.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.zendatro.measure.MeasureFragment;
import com.zendatro.whealthService.MeasureType;
import com.zendatro.widget.MeasureStatusView;
import com.util.DataBindingAdapters;
import com.util.bean.SpO2H;

public class FragmentMeasureSpo2hBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 measuring, 0x2 model, 0x4 circle, 0x8 wait, 0x10 content, 0x20 model
     * property 41, 0x40 full invalidation, and 0x80/0x100 for the measuring branch. The -1 start
     * value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final ContentCircleSpo2hBinding circle;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MeasureStatusView mboundView1;
    @NonNull
    private final AppCompatButton mboundView2;
    /**
     * The one click listener, built with source id 1 and attached to the button only on a full
     * invalidation.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private MeasureFragment mContent;
    @Nullable
    private ObservableBoolean mMeasuring;
    @Nullable
    private SpO2H mModel;
    @Nullable
    private ObservableBoolean mWait;

    public FragmentMeasureSpo2hBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the number of observed local field slots: 0 measuring, 1 model, 2 circle, 3 wait,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.circle = (ContentCircleSpo2hBinding) bindings[3];
        // Registers the circle as a contained binding so it follows this binding's lifecycle.
        this.setContainedBinding(this.circle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MeasureStatusView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives when the button is clicked.
        this.mCallback10 = new OnClickListener(this, 1);
        // Must run last, after every view and the callback are assigned, because it schedules a
        // pass that reads them all.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, which overlaps every mask in executeBindings (0x41, 0x62, 0x48, 0x40),
            // so the next pass recomputes and pushes every value.
            this.mDirtyFlags = 64L;
        }
        // The circle is invalidated too, so its views refresh in the same pass.
        this.circle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the circle counts as pending here, because executeBindings also runs the
        // circle's bindings.
        if (this.circle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Ids 12, 36, 37 and 77 route to the four setters. Any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast.
        if (12 == variableId) {
            this.setContent((MeasureFragment) variable);
        } else if (36 == variableId) {
            this.setMeasuring((ObservableBoolean) variable);
        } else if (37 == variableId) {
            this.setModel((SpO2H) variable);
        } else {
            if (77 != variableId) {
                variableSet = false;
            } else {
                this.setWait((ObservableBoolean) variable);
            }
        }
        return variableSet;
    }

    public void setContent(@Nullable final MeasureFragment Content) {
        this.mContent = Content;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable maps to this setter, so listeners on this binding see
        // the change under that id.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public MeasureFragment getContent() {
        return this.mContent;
    }

    public void setMeasuring(@Nullable final ObservableBoolean Measuring) {
        // Slot 0 moves the change listener from the old observable to the new one, so later
        // changes to the old value no longer set 0x1.
        this.updateRegistration(0, Measuring);
        this.mMeasuring = Measuring;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getMeasuring() {
        return this.mMeasuring;
    }

    public void setModel(@Nullable final SpO2H Model) {
        // Slot 1 routes the model's change events to onChangeModel.
        this.updateRegistration(1, Model);
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public SpO2H getModel() {
        return this.mModel;
    }

    public void setWait(@Nullable final ObservableBoolean Wait) {
        // Uses slot 3 because slot 2 belongs to the circle.
        this.updateRegistration(3, Wait);
        this.mWait = Wait;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getWait() {
        return this.mWait;
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true return makes the caller
        // request a rebind; false skips it.
        switch (localFieldId) {
            case 0: {
                return this.onChangeMeasuring((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return this.onChangeModel((SpO2H) object, fieldId);
            }
            case 2: {
                return this.onChangeCircle((ContentCircleSpo2hBinding) object, fieldId);
            }
            case 3: {
                return this.onChangeWait((ObservableBoolean) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeMeasuring(final ObservableBoolean Measuring, final int fieldId) {
        // fieldId 0 means the whole object changed. Any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModel(final SpO2H Model, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCircle(final ContentCircleSpo2hBinding Circle, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 matches no mask in executeBindings. Circle changes are applied by the
                // executeBindingsOn call at the end of the pass.
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeWait(final ObservableBoolean Wait, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int ox = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxWaitGet = false;
        boolean showingmAndroidDatabindingViewDataBindingSafeUnboxMeasuring = false;
        String measuringMboundView2AndroidStringModuleMeasureStopMboundView2AndroidStringModuleMeasureStart = null;
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are copied to locals so that every step of one pass uses the same references.
        final MeasureFragment Content = this.mContent;
        final ObservableBoolean Measuring = this.mMeasuring;
        final SpO2H Model = this.mModel;
        final ObservableBoolean Wait = this.mWait;
        if ((dirtyFlags & 0x41L) != 0L) {
            // A null measuring observable counts as false, so the button shows the start text.
            showingmAndroidDatabindingViewDataBindingSafeUnboxMeasuring = Measuring != null && Measuring.get();
            if ((dirtyFlags & 0x41L) != 0L) {
                if (showingmAndroidDatabindingViewDataBindingSafeUnboxMeasuring) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // Example: with measuring true the button reads module_measure_stop; with false or
            // null it reads module_measure_start.
            measuringMboundView2AndroidStringModuleMeasureStopMboundView2AndroidStringModuleMeasureStart = (showingmAndroidDatabindingViewDataBindingSafeUnboxMeasuring ? this.mboundView2.getResources().getString(R.string.module_measure_stop) : this.mboundView2.getResources().getString(R.string.module_measure_start));
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // A null model gives ox 0, and that 0 is still pushed to the circle and the status
            // view below.
            ox = ((Model != null) ? Model.getOx() : 0);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // A null wait observable counts as false.
            androidDatabindingViewDataBindingSafeUnboxWaitGet = (Wait != null && Wait.get());
        }
        if ((dirtyFlags & 0x48L) != 0x0L) {
            this.circle.setIsWait(androidDatabindingViewDataBindingSafeUnboxWaitGet);
        }
        if ((dirtyFlags & 0x41L) != 0x0L) {
            this.circle.setMeasuring(showingmAndroidDatabindingViewDataBindingSafeUnboxMeasuring);
            TextViewBindingAdapter.setText(this.mboundView2, measuringMboundView2AndroidStringModuleMeasureStopMboundView2AndroidStringModuleMeasureStart);
        }
        if ((dirtyFlags & 0x62L) != 0x0L) {
            this.circle.setOx(ox);
            // The status view is set from the fixed type MeasureType.SPO2H and the current ox
            // value.
            DataBindingAdapters.setMeasureStatus(this.mboundView1, MeasureType.SPO2H, ox);
        }
        if ((dirtyFlags & 0x40L) != 0x0L) {
            // The listener object never changes, so it is attached only on the full-invalidation
            // bit.
            this.mboundView2.setOnClickListener(this.mCallback10);
        }
        // This runs after the circle's setters above, so the values just set are applied in this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.circle);
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // The content is read at click time, so a newly set content takes effect without a rebind.
        // When it is null, the click does nothing. The source id is not checked because only one
        // callback exists.
        final MeasureFragment Content = this.mContent;
        final boolean androidDatabindingViewDataBindingSafeUnboxContent = Content != null;
        if (androidDatabindingViewDataBindingSafeUnboxContent) {
            Content.onClickMeasure();
        }
    }

    @NonNull
    public static FragmentMeasureSpo2hBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureSpo2hBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root; root and
        // attachToRoot behave as in LayoutInflater.
        return (FragmentMeasureSpo2hBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_measure_spo2h, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeasureSpo2hBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureSpo2hBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_measure_spo2h, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeasureSpo2hBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureSpo2hBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. Any other tag, including null, throws
        // and reports the tag found.
        if ("layout/fragment_measure_spo2h_0".equals(view.getTag())) {
            return new FragmentMeasureSpo2hBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Places the content_circle_spo2h include, which sits under the root at index 0, into
        // bindings slot 3.
        FragmentMeasureSpo2hBinding.sIncludes.setIncludes(0, new String[] { "content_circle_spo2h" }, new int[] { 3 }, new int[] { R.layout.content_circle_spo2h });
        sViewsWithIds = null;
    }
}
