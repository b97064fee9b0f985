/*
 * Binds a layout made of a root LinearLayout and seven TextViews. The root is shown only while an
 * observable step equals 1. Six of the TextViews are period choices, and the one whose period
 * matches the model gets a highlight background. The seventh sends the content fragment to step 1.
 * Clicking a choice writes a fixed period into the model, and the highlight is redrawn only when
 * the model then reports a whole-object change through onFieldChange. Setters and change callbacks
 * set bits in mDirtyFlags and request a rebind, and executeBindings reads and clears those bits to
 * update only the affected views.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.zendatro.measure.MeasureBgFragment;
import com.util.bean.Bg;

/**
 * All seven click listeners share _internalCallbackOnClick, which tells them apart by the source
 * id each was built with.
 */
public class ContentBg1Binding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private MeasureBgFragment mContent;
    @Nullable
    private ObservableInt mStep;
    @Nullable
    private Bg mModel;

    /**
     * Pending-update bits: 0x1 means step, 0x2 model, 0x4 content and 0x8 a full rebind. Mask 0x9
     * gates the visibility work, and mask 0xa gates the period backgrounds.
     */
    private long mDirtyFlags = -1L;

    public ContentBg1Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots are reserved: slot 0 for step and slot 1 for model.
        super(bindingComponent, root, 2);
        // Eight views are mapped by index: index 0 is the root and indexes 1 to 7 are the
        // TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 7);
        mCallback23 = new OnClickListener(this, 5);
        mCallback19 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which every mask in executeBindings includes.
            mDirtyFlags = 8;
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
        else if (37 == variableId) {
            setModel((Bg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Needs no view update of its own, because only the click handler for view 7 reads mContent,
     * and it does so at click time.
     */
    public void setContent(@Nullable MeasureBgFragment Content) {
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
        // Moves observer slot 0 to the new step object. Its later set() calls then reach
        // onChangeStep.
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
    public void setModel(@Nullable Bg Model) {
        // Moves observer slot 1 to the new model, so its change notifications reach onChangeModel.
        // Passing null only drops the old registration.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public Bg getModel() {
        return mModel;
    }

    /**
     * Slot numbers match those given to updateRegistration: 0 is step and 1 is model. Any other
     * slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStep((ObservableInt) object, fieldId);
            case 1 :
                return onChangeModel((Bg) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStep(ObservableInt Step, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(Bg Model, int fieldId) {
        // Only field id 0, a whole-object change, counts. A notification about one named property
        // returns false and leaves the backgrounds as they were.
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
        // Reading and clearing the flags together under the lock means any change arriving during
        // this pass is kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stepGet = 0;
        boolean stepGetJavaLangInteger1 = false;
        int boundView0HandlerValueINVISIBLEValueVISIBLE = 0;
        int modelGetPeriod = 0;
        boolean modelGetPeriodJavaLangInteger10 = false;
        boolean modelGetPeriodJavaLangInteger11 = false;
        boolean modelGetPeriodJavaLangInteger20 = false;
        boolean modelGetPeriodJavaLangInteger21 = false;
        boolean modelGetPeriodJavaLangInteger30 = false;
        boolean modelGetPeriodJavaLangInteger31 = false;
        Drawable boundView1Background = null;
        Drawable boundView2Background = null;
        Drawable boundView3Background = null;
        Drawable boundView4Background = null;
        Drawable boundView5Background = null;
        Drawable boundView6Background = null;
        com.zendatro.measure.MeasureBgFragment content = mContent;
        ObservableInt step = mStep;
        com.util.bean.Bg model = mModel;

        // Runs on a step change or a full rebind. A null step reads as 0, so the root is hidden.
        // For example, step 1 gives VISIBLE and step 0 gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (step != null) {
                    // read step.get()
                    stepGet = step.get();
                }


                // read step.get() == 1
                stepGetJavaLangInteger1 = (stepGet) == (1);
            if((dirtyFlags & 0x9L) != 0) {
                if(stepGetJavaLangInteger1) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read step.get() == 1 ? VISIBLE : GONE
                boundView0HandlerValueINVISIBLEValueVISIBLE = ((stepGetJavaLangInteger1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a model change or a full rebind. A null model reads as period 0, which matches
        // none of the six values, so every choice gets a null background.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.getPeriod()
                    modelGetPeriod = model.getPeriod();
                }
                // read model.getPeriod() == 21
                modelGetPeriodJavaLangInteger21 = (modelGetPeriod) == (21);
                // read model.getPeriod() == 30
                modelGetPeriodJavaLangInteger30 = (modelGetPeriod) == (30);
                // read model.getPeriod() == 31
                modelGetPeriodJavaLangInteger31 = (modelGetPeriod) == (31);
                // read model.getPeriod() == 10
                modelGetPeriodJavaLangInteger10 = (modelGetPeriod) == (10);
                // read model.getPeriod() == 11
                modelGetPeriodJavaLangInteger11 = (modelGetPeriod) == (11);
                // read model.getPeriod() == 20
                modelGetPeriodJavaLangInteger20 = (modelGetPeriod) == (20);
            if((dirtyFlags & 0xaL) != 0) {
                if(modelGetPeriodJavaLangInteger21) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelGetPeriodJavaLangInteger30) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelGetPeriodJavaLangInteger31) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelGetPeriodJavaLangInteger10) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelGetPeriodJavaLangInteger11) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(modelGetPeriodJavaLangInteger20) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read model.getPeriod() == 21 ? @drawable/shape_btn_bg_period_chosed : null
                if (modelGetPeriodJavaLangInteger21) {
                boundView4Background = getDrawableFromResource(mboundView4, R.drawable.shape_btn_bg_period_chosed);
                } else {
                boundView4Background = null;
                }
                // read model.getPeriod() == 30 ? @drawable/shape_btn_bg_period_chosed : null
                if (modelGetPeriodJavaLangInteger30) {
                boundView5Background = getDrawableFromResource(mboundView5, R.drawable.shape_btn_bg_period_chosed);
                } else {
                boundView5Background = null;
                }
                // read model.getPeriod() == 31 ? @drawable/shape_btn_bg_period_chosed : null
                if (modelGetPeriodJavaLangInteger31) {
                boundView6Background = getDrawableFromResource(mboundView6, R.drawable.shape_btn_bg_period_chosed);
                } else {
                boundView6Background = null;
                }
                // read model.getPeriod() == 10 ? @drawable/shape_btn_bg_period_chosed : null
                if (modelGetPeriodJavaLangInteger10) {
                boundView1Background = getDrawableFromResource(mboundView1, R.drawable.shape_btn_bg_period_chosed);
                } else {
                boundView1Background = null;
                }
                // read model.getPeriod() == 11 ? @drawable/shape_btn_bg_period_chosed : null
                if (modelGetPeriodJavaLangInteger11) {
                boundView2Background = getDrawableFromResource(mboundView2, R.drawable.shape_btn_bg_period_chosed);
                } else {
                boundView2Background = null;
                }
                // read model.getPeriod() == 20 ? @drawable/shape_btn_bg_period_chosed : null
                if (modelGetPeriodJavaLangInteger20) {
                boundView3Background = getDrawableFromResource(mboundView3, R.drawable.shape_btn_bg_period_chosed);
                } else {
                boundView3Background = null;
                }
        }
        // Applies the visibility worked out above, only when step or a full rebind was pending.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility(boundView0HandlerValueINVISIBLEValueVISIBLE);
        }
        // All six backgrounds are written together, so a view highlighted earlier is cleared when
        // the period moves to another value.
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, boundView1Background);
            ViewBindingAdapter.setBackground(this.mboundView2, boundView2Background);
            ViewBindingAdapter.setBackground(this.mboundView3, boundView3Background);
            ViewBindingAdapter.setBackground(this.mboundView4, boundView4Background);
            ViewBindingAdapter.setBackground(this.mboundView5, boundView5Background);
            ViewBindingAdapter.setBackground(this.mboundView6, boundView6Background);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind. View 7 gets a listener but never a background.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback19);
            this.mboundView2.setOnClickListener(mCallback20);
            this.mboundView3.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView5.setOnClickListener(mCallback23);
            this.mboundView6.setOnClickListener(mCallback24);
            this.mboundView7.setOnClickListener(mCallback25);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // content != null
        boolean contentJavaLangObjectNull = false;
        // model
        com.util.bean.Bg model = mModel;
        // content
        com.zendatro.measure.MeasureBgFragment content = mContent;


        // Cases 1 to 6 only write a period into the model and do nothing when it is null. The
        // highlight follows only if that write makes the model report a whole-object change. An
        // unknown source id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);




                if (modelJavaLangObjectNull) {

                    model.setPeriod(10);
                }
                break;
            }
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);




                if (modelJavaLangObjectNull) {

                    model.setPeriod(11);
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);




                if (modelJavaLangObjectNull) {

                    model.setPeriod(20);
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);




                if (modelJavaLangObjectNull) {

                    model.setPeriod(21);
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);




                if (modelJavaLangObjectNull) {

                    model.setPeriod(30);
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);




                if (modelJavaLangObjectNull) {

                    model.setPeriod(31);
                }
                break;
            }
            case 7: {
                // content != null
                contentJavaLangObjectNull = (content) != (null);




                // View 7 moves the content fragment to step 1. Nothing happens while no content is
                // set.
                if (contentJavaLangObjectNull) {

                    content.gotoStep(1);
                }
                break;
            }
        }
    }

    @NonNull
    public static ContentBg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ContentBg1Binding>inflate(inflater, R.layout.content_bg_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContentBg1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg1Binding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.content_bg_1, null, false), bindingComponent);
    }
    @NonNull
    public static ContentBg1Binding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ContentBg1Binding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException before a binding is built.
        if (!"layout/content_bg_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentBg1Binding(bindingComponent, view);
    }
}
