/*
 * Binds the content_bg_3 layout to a step ObservableInt and a MeasureBgFragment content, and also
 * stores a pagerCode ObservableInt. Setting step or content, or a change reported by the
 * registered step, marks bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits and shows the root LinearLayout only while step holds 3. The single TextView gets a
 * click listener that asks the fragment to go to step 3. Instances are made by the static inflate
 * and bind methods, which check the root view's layout tag first.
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
 * Serves as the click target for mCallback27, which calls _internalCallbackOnClick with source id
 * 1.
 */
public class ContentBg3Binding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id, so both bound views are located
        // through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private android.databinding.ObservableInt mPagerCode;
    @Nullable
    private com.zendatro.measure.MeasureBgFragment mContent;
    @Nullable
    private android.databinding.ObservableInt mStep;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    public ContentBg3Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: onFieldChange treats slot 0 as pagerCode and
        // slot 1 as step.
        super(bindingComponent, root, 2);
        // Two views fill slots 0 and 1 of the bindings array.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first pass writes both the visibility and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so this bit alone makes every view
                // update.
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
        // Ids 43, 12 and 60 select pagerCode, content and step. Any other id returns false.
        boolean variableSet = true;
        if (43 == variableId) {
            setPagerCode((android.databinding.ObservableInt) variable);
        }
        else if (12 == variableId) {
            setContent((com.zendatro.measure.MeasureBgFragment) variable);
        }
        else if (60 == variableId) {
            setStep((android.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPagerCode(@Nullable android.databinding.ObservableInt PagerCode) {
        this.mPagerCode = PagerCode;
    }
    @Nullable
    public android.databinding.ObservableInt getPagerCode() {
        return mPagerCode;
    }
    public void setContent(@Nullable com.zendatro.measure.MeasureBgFragment Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x4 marks content. Only the click handler uses content, and it reads the field
            // at the moment of the click.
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
        // Slot 1 holds step, which matches case 1 in onFieldChange. Passing a new value moves the
        // watch to that object.
        updateRegistration(1, Step);
        this.mStep = Step;
        synchronized(this) {
            // Bit 0x2 marks step. onChangeStep sets the same bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableInt getStep() {
        return mStep;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangePagerCode((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStep((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerCode(android.databinding.ObservableInt PagerCode, int fieldId) {
        // A whole-value notice (field id 0) sets bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep(android.databinding.ObservableInt Step, int fieldId) {
        // Only a whole-value notice such as the one from ObservableInt.set marks step dirty.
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
            // Reading and clearing the flags under the lock keeps any later change for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zendatro.measure.MeasureBgFragment content = mContent;
        android.databinding.ObservableInt step = mStep;
        boolean stepGet3 = false;
        int androidVisibilityStep3View8View0 = 0;
        int stepGet = 0;

        // 0xa combines step's bit 0x2 with the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null step leaves stepGet at 0, which hides the layout.
                if (step != null) {
                    // read step.get()
                    stepGet = step.get();
                }


                // read step.get() == 3
                stepGet3 = (stepGet) == (3);
            if((dirtyFlags & 0xaL) != 0) {
                if(stepGet3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read step.get() == 3 ? View.VISIBLE : View.GONE
                androidVisibilityStep3View8View0 = ((stepGet3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, step 3 writes VISIBLE, while step 2, step 4 or a null step writes GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVisibility(androidVisibilityStep3View8View0);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // content != null
        boolean contentJavaLangObjectNull = false;
        // content
        com.zendatro.measure.MeasureBgFragment content = mContent;


        // The check runs on the local copy, so a click made while no fragment is set is ignored.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {



            // The argument 3 is the same step value for which this layout makes itself visible.
            content.gotoStep(3);
        }
    }

    @NonNull
    public static ContentBg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.content_bg_3 and returns the binding built for it,
        // which is cast to this class.
        return (ContentBg3Binding) DataBindingUtil.inflate(inflater, R.layout.content_bg_3, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentBg3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached before bind checks its tag.
        return bind(inflater.inflate(R.layout.content_bg_3, null, false), bindingComponent);
    }
    @NonNull
    public static ContentBg3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root whose tag differs from this layout's tag, including null, throws a
        // RuntimeException that reports the tag found.
        if (!"layout/content_bg_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentBg3Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
