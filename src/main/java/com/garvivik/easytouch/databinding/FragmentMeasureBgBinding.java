/*
 * Binds the fragment_measure_bg layout, a root FrameLayout with six included sub-layouts, each
 * driven by its own child binding. Five variables are held here. The fragment and the step
 * observable are handed to all six children, the model only to the ContentBg1 and ContentBg2
 * bindings, and the string at key 4 of the strips map only to the ContentBg4 binding. Setters and
 * observable callbacks set dirty bits (0x2 step, 0x8 model, 0x10 strips, 0x20 content, 0x40 all)
 * and request a rebind. executeBindings forwards the changed values to the children, then runs
 * each child's pending bindings, so one pass on this binding also brings the included layouts up
 * to date.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvivik.easytouch.R;
import com.zendatro.measure.MeasureBgFragment;
import com.util.bean.Bg;

public class FragmentMeasureBgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ContentBg2Binding content2;
    @NonNull
    private final FrameLayout mboundView01;
    @Nullable
    private final ContentBg0Binding mboundView0;
    @Nullable
    private final ContentBg1Binding mboundView02;
    @Nullable
    private final ContentBg3Binding mboundView03;
    @Nullable
    private final ContentBg4Binding mboundView04;
    @Nullable
    private final ContentBg5Binding mboundView05;
    @Nullable
    private MeasureBgFragment mContent;
    @Nullable
    private ObservableInt mStep;
    @Nullable
    private ObservableBoolean mMeasuring;
    @Nullable
    private Bg mModel;
    @Nullable
    private ObservableMap<Integer, String> mStrips;

    public FragmentMeasureBgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observable slots, local field ids 0 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5);
        // Seven binding slots: index 0 is the root FrameLayout and indices 1 to 6 are the included
        // layouts set up in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content2 = (ContentBg2Binding) bindings[3];
        // Each child is linked to this binding as its parent, so a rebind a child asks for runs
        // through this binding's pass.
        setContainedBinding(this.content2);
        this.mboundView0 = (ContentBg0Binding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (ContentBg1Binding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ContentBg3Binding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ContentBg4Binding) bindings[5];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (ContentBg5Binding) bindings[6];
        setContainedBinding(this.mboundView05);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is in every mask tested in executeBindings (0x42, 0x48, 0x50, 0x60), so
            // every child receives all of its variables on the next pass.
            mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own views are rebound when executeBindingsOn
        // runs them.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        content2.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work anywhere in the tree counts, starting with this binding's own bits and then
        // each child in turn.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (content2.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the generated variable ids for content, step, measuring, model and strips;
        // any other id returns false.
        if (12 == variableId) {
            setContent((MeasureBgFragment) variable);
        } else if (60 == variableId) {
            setStep((ObservableInt) variable);
        } else if (36 == variableId) {
            setMeasuring((ObservableBoolean) variable);
        } else if (37 == variableId) {
            setModel((Bg) variable);
        } else if (62 == variableId) {
            // Unchecked cast: the map's key and value types are not checked at runtime.
            setStrips((ObservableMap<Integer, String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContent2((ContentBg2Binding) object, fieldId);
            case 1:
                return onChangeStep((ObservableInt) object, fieldId);
            case 2:
                return onChangeMeasuring((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeModel((Bg) object, fieldId);
            case 4:
                return onChangeStrips((ObservableMap<Integer, String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContent2(ContentBg2Binding content2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStep(ObservableInt Step, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMeasuring(ObservableBoolean Measuring, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(Bg Model, int fieldId) {
        // Only a whole-object notification (field id 0) marks the model dirty; a notification for
        // a single property id returns false and causes no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStrips(ObservableMap<Integer, String> Strips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The fragment is not observed; only a new call to this setter sets 0x20 and passes it to the
     * children again.
     */
    public void setContent(@Nullable MeasureBgFragment Content) {
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public MeasureBgFragment getContent() {
        return mContent;
    }

    public void setStep(@Nullable ObservableInt Step) {
        // Registers the step in slot 1, so its set() calls reach onChangeStep and mark 0x2.
        updateRegistration(1, Step);
        this.mStep = Step;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Nullable
    public ObservableInt getStep() {
        return mStep;
    }

    public void setMeasuring(@Nullable ObservableBoolean Measuring) {
        this.mMeasuring = Measuring;
    }

    @Nullable
    public ObservableBoolean getMeasuring() {
        return mMeasuring;
    }

    public void setModel(@Nullable Bg Model) {
        // Registers the model in slot 3, so its change notifications reach onChangeModel.
        updateRegistration(3, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public Bg getModel() {
        return mModel;
    }

    public void setStrips(@Nullable ObservableMap<Integer, String> Strips) {
        // Registers the map in slot 4, so change notifications from it reach onChangeStrips and
        // key 4 is read again on the next pass.
        updateRegistration(4, Strips);
        this.mStrips = Strips;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Nullable
    public ObservableMap<Integer, String> getStrips() {
        return mStrips;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared inside the lock, so changes made during this pass set fresh
        // bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // strips.get(4)
        java.lang.String stripsGet4 = null;
        // step
        ObservableInt step = mStep;
        // strips
        ObservableMap<Integer, String> strips = mStrips;
        // step.get()
        int stepGet = 0;
        // content
        MeasureBgFragment content = mContent;
        // model
        Bg model = mModel;

        if ((dirtyFlags & 0x42L) != 0) {

            if (step != null) {
                stepGet = step.get();
            }
        }
        // 0x50 is the strips bit 0x10 plus 0x40; a null map leaves the string null, and that null
        // is passed to the child.
        if ((dirtyFlags & 0x50L) != 0) {

                if (strips != null) {
                    // read strips.get(4)
                    stripsGet4 = strips.get(4);
                }
        }
        // 0x60 is the content bit 0x20 plus 0x40; the same fragment instance goes to all six
        // children.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView0.setContent(content);
            this.mboundView02.setContent(content);
            this.content2.setContent(content);
            this.mboundView03.setContent(content);
            this.mboundView04.setContent(content);
            this.mboundView05.setContent(content);
        }
        // 0x48 is the model bit 0x8 plus 0x40.
        if ((dirtyFlags & 0x48L) != 0) {

            this.mboundView02.setModel(model);
            this.content2.setModel(model);
        }
        // Each child receives the ObservableInt itself, not its current value.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView0.setStep(step);
            this.mboundView02.setStep(step);
            this.content2.setStep(step);
            this.mboundView03.setStep(step);
            this.mboundView04.setStep(step);
            this.mboundView05.setStep(step);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Only the ContentBg4 binding gets a strip, and it is always the entry at key 4.
            this.mboundView04.setStrip(stripsGet4);
        }
        // Children are executed after their variables have been set above, so they bind with the
        // values from this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(content2);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentMeasureBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the data binding library mapping this layout to this binding class.
        return (FragmentMeasureBgBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_measure_bg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeasureBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_measure_bg, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMeasureBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeasureBgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's generated tag; any other view is rejected with a
        // RuntimeException.
        if (!"layout/fragment_measure_bg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeasureBgBinding(bindingComponent, view);
    }

    static {
        // Seven slots, matching the constructor's mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Includes placed inside the root (index 0) land in slots 1 to 6: content_bg_0 goes to 1
        // (mboundView0), content_bg_1 to 2 (mboundView02), content_bg_2 to 3 (content2), and
        // content_bg_3 to content_bg_5 go to 4 to 6.
        sIncludes.setIncludes(0, new String[]{"content_bg_0", "content_bg_1", "content_bg_2", "content_bg_3", "content_bg_4", "content_bg_5"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.content_bg_0, R.layout.content_bg_1, R.layout.content_bg_2, R.layout.content_bg_3, R.layout.content_bg_4, R.layout.content_bg_5});
        // No views are looked up by id, so every bound view is found through its tag.
        sViewsWithIds = null;
    }
}
