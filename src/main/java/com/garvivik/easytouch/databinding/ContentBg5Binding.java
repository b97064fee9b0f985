/*
 * Connects the content_bg_5 layout to a MeasureBgFragment and two ObservableInt values. Setters
 * and observable callbacks record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings then consumes those bits to update the views. The root LinearLayout is shown
 * only while the step value equals 5. Tapping the TextView asks the fragment to go to step 5.
 * Instances come from the static inflate and bind helpers.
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
 * Also serves as the click target for mCallback38, so clicks on the bound TextView arrive in
 * _internalCallbackOnClick.
 */
public class ContentBg5Binding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // variables
    @Nullable
    private ObservableInt mPagerCode;
    @Nullable
    private MeasureBgFragment mContent;
    @Nullable
    private ObservableInt mStep;
    /**
     * Bit 0x1 marks pagerCode, 0x2 step, 0x4 content and 0x8 a full rebind. The initial -1 has
     * every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    public ContentBg5Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // With no includes and no id table, only the two tagged views are returned, at indexes 0
        // and 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag keeps these views from being mistaken for another binding's
        // root later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Setting the full-rebind bit here makes the first executeBindings apply the visibility
        // and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies every mask tested
                // in executeBindings.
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
        // Maps ids 43, 12 and 60 to their setters and returns false for any other id. A value of
        // the wrong type throws ClassCastException at the cast.
        if (43 == variableId) {
            setPagerCode((ObservableInt) variable);
        }
        else if (12 == variableId) {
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

    public void setPagerCode(@Nullable ObservableInt PagerCode) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads this value.
        this.mPagerCode = PagerCode;
    }
    @Nullable
    public ObservableInt getPagerCode() {
        return mPagerCode;
    }

    public void setContent(@Nullable MeasureBgFragment Content) {
        // The fragment is read only at click time, so bit 0x4 forces a rebind pass but matches no
        // mask in executeBindings.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public MeasureBgFragment getContent() {
        return mContent;
    }

    public void setStep(@Nullable ObservableInt Step) {
        // Subscribes the new ObservableInt in slot 1, so its later set() calls reach onFieldChange
        // with localFieldId 1.
        updateRegistration(1, Step);
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
                return onChangePagerCode((ObservableInt) object, fieldId);
            case 1 :
                return onChangeStep((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerCode(ObservableInt PagerCode, int fieldId) {
        // A fieldId of 0 means the whole value changed, which is how ObservableInt reports set().
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStep(ObservableInt Step, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        final android.databinding.ObservableInt step = mStep;
        // step.get() == 5 ? View.VISIBLE : View.GONE
        int stepInt5ViewVISIBLEViewGONE = 0;

        // The 0xa mask is step (0x2) or full rebind (0x8). For example, a step of 5 gives VISIBLE,
        // 4 gives GONE, and a null step is read as 0 and gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read step.get() == 5
            boolean stepInt5 = (step != null ? step.get() : 0) == 5;
            if((dirtyFlags & 0xaL) != 0) {
                if(stepInt5) {
                        // These branch bits only change the local copy and do not affect the view
                        // updates that follow.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            stepInt5ViewVISIBLEViewGONE = stepInt5 ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView0.setVisibility(stepInt5ViewVISIBLEViewGONE);
        }
        // The callback object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView1.setOnClickListener(mCallback38);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // content != null
        boolean contentJavaLangObjectNull = false;
        // content
        com.zendatro.measure.MeasureBgFragment content = mContent;


        // A click that happens before content is set does nothing.
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {

            content.gotoStep(5);
        }
    }
    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ContentBg5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentBg5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id lets DataBindingUtil construct this binding class itself. The cast holds
        // only for this layout.
        return (ContentBg5Binding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.content_bg_5, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ContentBg5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the data binding layout.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentBg5Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before wrapping it.
        return bind(inflater.inflate(R.layout.content_bg_5, null, false), bindingComponent);
    }
    /**
     * Binds the data binding to the specified root view.
     */
    @NonNull
    public static ContentBg5Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the data binding to the specified root view.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static ContentBg5Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including one with no tag,
        // throws.
        if (!"layout/content_bg_5_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentBg5Binding(bindingComponent, view);
    }
}
