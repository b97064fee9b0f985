/*
 * Binds the content_bg_2 layout to three variables: an ObservableInt step, a Bg model and a
 * MeasureBgFragment content. Setters and observable change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose inputs changed. The root LinearLayout is shown only while step
 * holds 2, the first TextView shows the model's calibration code as "C" plus at least two digits,
 * and a click on the second TextView asks the fragment to go to step 2.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

/**
 * Acts as its own click target: mCallback26 forwards clicks from the second TextView to
 * _internalCallbackOnClick with source id 1.
 */
public class ContentBg2Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the number picker is found by view id, through R.id.lnp mapped to slot 3 of the
        // bindings array. Slots 0 to 2 are the views found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnp, 3);
    }
    // views
    @NonNull
    public final com.zendatro.widget.LNumberPicker lnp;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private com.zendatro.measure.MeasureBgFragment mContent;
    @Nullable
    private com.util.bean.Bg mModel;
    @Nullable
    private android.databinding.ObservableInt mStep;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ContentBg2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding registers: slot 0 for step and slot
        // 1 for model.
        super(bindingComponent, root, 2);
        // The 4 is the number of views collected, so the bindings array is indexed 0 to 3 to match
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.lnp = (com.zendatro.widget.LNumberPicker) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass writes the visibility, the text and the
        // click listener even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. 0x8 alone is
                // enough because every mask checked in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 12, 60 and 37 select content, step and model. Any other id returns false and changes
        // nothing. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (12 == variableId) {
            setContent((com.zendatro.measure.MeasureBgFragment) variable);
        }
        else if (60 == variableId) {
            setStep((android.databinding.ObservableInt) variable);
        }
        else if (37 == variableId) {
            setModel((com.util.bean.Bg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable com.zendatro.measure.MeasureBgFragment Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x4 marks content. No view in executeBindings depends on that bit alone, because
            // the click handler reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public com.zendatro.measure.MeasureBgFragment getContent() {
        return mContent;
    }
    public void setStep(@Nullable android.databinding.ObservableInt Step) {
        // Watches step in slot 0 so that its own changes reach onFieldChange case 0. Passing a new
        // value moves the watch to that object.
        updateRegistration(0, Step);
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableInt getStep() {
        return mStep;
    }
    public void setModel(@Nullable com.util.bean.Bg Model) {
        // Watches the model in slot 1, which matches the Bg cast in onFieldChange case 1.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.util.bean.Bg getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 means step and 1 means model.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStep((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModel((com.util.bean.Bg) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStep(android.databinding.ObservableInt Step, int fieldId) {
        // Only field id 0 marks step dirty; that id is the whole-value notice ObservableInt.set
        // sends.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.util.bean.Bg Model, int fieldId) {
        // Only a whole-object notice (field id 0) marks the model dirty. A notice for one named
        // property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stepGet = 0;
        int androidVisibilityStep2View8View0 = 0;
        com.zendatro.measure.MeasureBgFragment content = mContent;
        android.databinding.ObservableInt step = mStep;
        com.util.bean.Bg model = mModel;
        boolean stepGet2 = false;
        java.lang.String modelPagerCodeInt01dJavaLangStringC02d = null;
        int modelPagerCaliCode = 0;

        // 0x9 combines step's bit 0x1 with the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null step leaves stepGet at 0, so the layout is hidden.
                if (step != null) {
                    // read step.get()
                    stepGet = step.get();
                }


                // read step.get() == 2
                stepGet2 = (stepGet) == (2);
            if((dirtyFlags & 0x9L) != 0) {
                if(stepGet2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read step.get() == 2 ? View.VISIBLE : View.GONE
                androidVisibilityStep2View8View0 = ((stepGet2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa combines model's bit 0x2 with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null model leaves the code at 0, which is shown as "C00".
                if (model != null) {
                    // read model.getPagerCaliCode()
                    modelPagerCaliCode = model.getPagerCaliCode();
                }


                // format the calibration code as "C" plus two digits
                modelPagerCodeInt01dJavaLangStringC02d = java.lang.String.format("C%1$02d", modelPagerCaliCode);
        }
        // Views are written only after every value is computed, and each write uses the same mask
        // as the value it writes.
        if ((dirtyFlags & 0x9L) != 0) {

            // For example, step 2 writes VISIBLE, while step 0, step 3 or a null step writes GONE,
            // which also frees the layout's space.
            this.mboundView0.setVisibility(androidVisibilityStep2View8View0);
        }
        // For example, code 7 becomes "C07" and 42 stays "C42". Code 123 becomes "C123", because
        // the width of 2 is only a minimum.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelPagerCodeInt01dJavaLangStringC02d);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView2.setOnClickListener(mCallback26);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // content != null
        boolean contentJavaLangObjectNull = false;
        // content != null
        boolean contentJavaLangObjectNull1 = false;
        // content
        com.zendatro.measure.MeasureBgFragment content = mContent;


        // The check runs on the local copy of mContent. With no fragment set, the click does
        // nothing.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {



            contentJavaLangObjectNull1 = (content) != (null);
            if (contentJavaLangObjectNull1) {



                // The argument 2 is the same step value for which this layout makes itself
                // visible.
                content.gotoStep(2);
            }
        }
    }

    @NonNull
    public static ContentBg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.content_bg_2 and returns the binding built for it,
        // which is cast to this class.
        return (ContentBg2Binding) DataBindingUtil.inflate(inflater, R.layout.content_bg_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentBg2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached and the layout_ attributes on
        // the XML root are not applied.
        return bind(inflater.inflate(R.layout.content_bg_2, null, false), bindingComponent);
    }
    @NonNull
    public static ContentBg2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout tag on the root identifies this layout. Any other tag, including null, throws
        // a RuntimeException that reports the tag found.
        if (!"layout/content_bg_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentBg2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
