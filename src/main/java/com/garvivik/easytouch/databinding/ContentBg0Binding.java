/*
 * Binds a layout made of a root LinearLayout and one button. The root is shown only while an
 * observable step value is 0, and a click on the button asks the fragment held as content to go to
 * step 0. Setters record each changed input as a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the affected views. Changes
 * made inside the observed step object reach the same path through onFieldChange.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.zendatro.measure.MeasureBgFragment;

/**
 * Implements the click callback interface so that one handler, _internalCallbackOnClick, receives
 * clicks tagged with the source id given when the listener was built.
 */
public class ContentBg0Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private MeasureBgFragment mContent;
    @Nullable
    private ObservableInt mStep;

    /**
     * Pending-update bits: 0x1 means step changed, 0x2 means content changed, and 0x4 means
     * everything must be rebound. Starting at -1 marks every bit pending until invalidateAll in
     * the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ContentBg0Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Forces a first full bind, so the listener is attached and the visibility is set before
        // any variable arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setContent((MeasureBgFragment) variable);
        }
        else if (60 == variableId) {
            setStep((ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment and sets bit 0x2. No view depends on it, because the click handler
     * reads mContent at the moment of the click.
     */
    public void setContent(@Nullable MeasureBgFragment Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public MeasureBgFragment getContent() {
        return mContent;
    }
    public void setStep(@Nullable ObservableInt Step) {
        // Moves observer slot 0 from the previous step object to the new one, so later set() calls
        // on it arrive through onFieldChange.
        updateRegistration(0, Step);
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public ObservableInt getStep() {
        return mStep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStep((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStep(ObservableInt Step, int fieldId) {
        // Only field id 0 counts as a change. It marks step dirty and returns true so that a
        // rebind is scheduled.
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
        // Reading and clearing the flags together under the lock means a change that arrives
        // during this pass sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stepGet = 0;
        int boundView0HandlerValueINVISIBLEValueVISIBLE = 0;
        boolean stepGetJavaLangIntegerZero = false;
        com.zendatro.measure.MeasureBgFragment content = mContent;
        ObservableInt step = mStep;

        // Mask 0x5 runs this block on a step change or a full rebind. A null step leaves stepGet
        // at 0, so the root is shown. For example, step 0 gives VISIBLE and step 2 gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (step != null) {
                    // read step.get()
                    stepGet = step.get();
                }


                // read step.get() == 0
                stepGetJavaLangIntegerZero = (stepGet) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(stepGetJavaLangIntegerZero) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read step.get() == 0 ? VISIBLE : GONE
                boundView0HandlerValueINVISIBLEValueVISIBLE = ((stepGetJavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setVisibility(boundView0HandlerValueINVISIBLEValueVISIBLE);
        }
        // The listener never changes after construction, so it is attached only on a full rebind
        // (0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // content != null
        boolean contentJavaLangObjectNull = false;
        // content
        com.zendatro.measure.MeasureBgFragment content = mContent;


        contentJavaLangObjectNull = (content) != (null);
        // A click with no content set does nothing.
        if (contentJavaLangObjectNull) {


            content.gotoStep(0);
        }
    }

    @NonNull
    public static ContentBg0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentBg0Binding>inflate(inflater, R.layout.content_bg_0, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentBg0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg0Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.content_bg_0, null, false), bindingComponent);
    }
    @NonNull
    public static ContentBg0Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg0Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException.
        if (!"layout/content_bg_0_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentBg0Binding(bindingComponent, view);
    }
}
