/*
 * Binds the fragment_measure_ecg layout to an ECG reading, a measuring flag, the shared
 * AppSettings and a wave drawer, and sends three button clicks to a MeasureFragment. Setters and
 * observable change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and rewrites just the views whose masks match. Bit 0x4000
 * means a full refresh and is part of every mask, so the first pass after construction fills every
 * view and attaches the listeners; the flag table at the end of the class names each bit.
 */
package com.garvivik.easytouch.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.zendatro.healthmonitor.AppSettings;
import com.zendatro.measure.MeasureFragment;
import com.util.Utils;

/**
 * Implementing the listener interface lets each of the three click listeners call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentMeasureEcgBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no id-only views to
     * place in the array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView12;
    @NonNull
    private final android.support.v7.widget.AppCompatButton mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private MeasureFragment mContent;
    @Nullable
    private com.util.bean.Ecg mModel;
    @Nullable
    private com.zendatro.widget.wave.ECGDrawWave mDrawWave;
    @Nullable
    private android.databinding.ObservableBoolean mMeasuring;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeasureEcgBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots; updateRegistration later uses slots 0, 1 and 2
        // for measuring, the model and AppSettings, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        // Fourteen entries, indexes 0 to 13, one per bound view; each cast below picks its view by
        // index, and each setTag(null) clears the tag the view held for this mapping.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ecgActivityAvghr = (android.widget.TextView) bindings[8];
        this.ecgActivityAvghr.setTag(null);
        this.ecgActivityBr = (android.widget.TextView) bindings[11];
        this.ecgActivityBr.setTag(null);
        this.ecgActivityHrv = (android.widget.TextView) bindings[9];
        this.ecgActivityHrv.setTag(null);
        this.ecgActivityMood = (android.widget.TextView) bindings[10];
        this.ecgActivityMood.setTag(null);
        this.ecgActivityRRMAX = (android.widget.TextView) bindings[6];
        this.ecgActivityRRMAX.setTag(null);
        this.ecgActivityRRMIN = (android.widget.TextView) bindings[7];
        this.ecgActivityRRMIN.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.support.v7.widget.AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.support.v7.widget.AppCompatButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.waveSv = (com.zendatro.widget.WaveSurfaceView) bindings[5];
        this.waveSv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier partial bits are replaced by the single
                // full-refresh bit, which every mask in executeBindings contains.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, counts as pending until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 12, 36, 37 and 16 select content, measuring, model and drawWave; any other
        // id returns false without storing anything, and a value of the wrong type for its id
        // throws ClassCastException from the cast.
        if (12 == variableId) {
            setContent((MeasureFragment) variable);
        }
        else if (36 == variableId) {
            setMeasuring((android.databinding.ObservableBoolean) variable);
        }
        else if (37 == variableId) {
            setModel((com.util.bean.Ecg) variable);
        }
        else if (16 == variableId) {
            setDrawWave((com.zendatro.widget.wave.ECGDrawWave) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable MeasureFragment Content) {
        this.mContent = Content;
        synchronized(this) {
            // Bit 0x8 appears in no mask of executeBindings, because the fragment is only read
            // when a button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row can share one pass.
        super.requestRebind();
    }
    @Nullable
    public MeasureFragment getContent() {
        return mContent;
    }
    public void setMeasuring(@Nullable android.databinding.ObservableBoolean Measuring) {
        // Slot 0 now observes the new ObservableBoolean, replacing any earlier one, so its later
        // changes arrive through onFieldChange with local id 0.
        updateRegistration(0, Measuring);
        this.mMeasuring = Measuring;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Nullable
    public android.databinding.ObservableBoolean getMeasuring() {
        return mMeasuring;
    }
    public void setModel(@Nullable com.util.bean.Ecg Model) {
        // Slot 1 observes the Ecg object so that its property changes reach onChangeModel; the
        // texts are rewritten on the next pass through bit 0x2.
        updateRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Nullable
    public com.util.bean.Ecg getModel() {
        return mModel;
    }
    public void setDrawWave(@Nullable com.zendatro.widget.wave.ECGDrawWave DrawWave) {
        // drawWave is not observed; only this setter marks bit 0x10, whose mask 0x4010 hands the
        // value to waveSv.
        this.mDrawWave = DrawWave;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.zendatro.widget.wave.ECGDrawWave getDrawWave() {
        return mDrawWave;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the updateRegistration slots: 0 measuring, 1 the model, 2 the AppSettings
        // instance; the return value tells whether the change marked anything dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMeasuring((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModel((com.util.bean.Ecg) object, fieldId);
            case 2 :
                return onChangeAppSettingsGet((com.zendatro.healthmonitor.AppSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeasuring(android.databinding.ObservableBoolean Measuring, int fieldId) {
        // Field id 0 means the whole boolean changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(com.util.bean.Ecg Model, int fieldId) {
        // Field 0 marks the whole model, while each listed property id marks only its own bit from
        // the flag table. For example, id 25 sets 0x100, which only the heart rate mask 0x4102
        // tests, so just that text is rebuilt and rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsGet(com.zendatro.healthmonitor.AppSettings AppSettingsGet, int fieldId) {
        // Field 45 maps to the pager speed bit 0x1000 and field 20 to the gain bit 0x2000, so each
        // change selects only its own text in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock, so a change that arrives while
        // this pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBr = 0;
        java.lang.String measuringMeasureModuleMeasureStopModuleMeasureStart = null;
        // Fields are copied into locals once, so the whole pass works on one set of values even if
        // a setter runs meanwhile.
        com.util.bean.Ecg model = mModel;
        com.zendatro.widget.wave.ECGDrawWave modelDrawWave = mDrawWave;
        java.lang.String appSettingsGetPagerSpeedGetValue = null;
        java.lang.String appSettingsGetGainGetValue = null;
        int modelHrv = 0;
        int modelRrMax = 0;
        int modelHr = 0;
        int modelRrMin = 0;
        int modelMood = 0;
        long modelTs = 0;
        com.util.constant.PagerSpeed appSettingsGetPagerSpeed = null;
        java.lang.String stringFormatModelGetBrTextviewEcgActivityBr = null;
        com.util.constant.Gain appSettingsGetGain = null;
        java.lang.String utilsFormatDateModelTsYyyyMMddHHMMSS = null;
        java.lang.String stringFormatModelGetHrvTextviewEcgActivityHrv = null;
        java.lang.String stringFormatModelGetRrMaxTextviewEcgActivityRRMAX = null;
        boolean measuringGet = false;
        java.lang.String stringFormatModelGetRrMinTextviewEcgActivityRRMIN = null;
        java.lang.String stringFormatModelGetHrTextviewEcgActivityAvghr = null;
        java.lang.String stringFormatModelGetMoodTextviewEcgActivityMood = null;
        android.databinding.ObservableBoolean measuring = mMeasuring;

        // Mask 0x4001 matches a measuring change or a full refresh; a null measuring leaves
        // measuringGet false, which selects the start label for mboundView13.
        if ((dirtyFlags & 0x4001L) != 0) {
            if (measuring != null) {
                // read measuring.get()
                measuringGet = measuring.get();
            }
            if ((dirtyFlags & 0x4001L) != 0) {
                if (measuringGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read measuring.get() ? @string/module_measure_stop : @string/module_measure_start
            measuringMeasureModuleMeasureStopModuleMeasureStart = ((measuringGet) ? (mboundView13.getResources().getString(R.string.module_measure_stop)) : (mboundView13.getResources().getString(R.string.module_measure_start)));
        }
        // Runs for a pager speed change or a full refresh; since the first pass is always a full
        // refresh, AppSettings is registered in slot 2 here before any of its changes can be
        // reported.
        if ((dirtyFlags & 0x5000L) != 0) {

                // read AppSettings.get()
                updateRegistration(2, AppSettings.get());
                // read AppSettings.get().getPagerSpeed()
                appSettingsGetPagerSpeed = AppSettings.get().getPagerSpeed();


                // A null speed leaves the value null before it is put into the ecg_paper_speed
                // format string.
                if (appSettingsGetPagerSpeed != null) {
                    // read AppSettings.get().getPagerSpeed().getValue()
                    appSettingsGetPagerSpeedGetValue = appSettingsGetPagerSpeed.getValue();
                }


                // read String.format(@string/ecg_paper_speed, AppSettings.get().getPagerSpeed().getValue())
                appSettingsGetPagerSpeedGetValue = String.format(mboundView3.getResources().getString(R.string.ecg_paper_speed), appSettingsGetPagerSpeedGetValue);
        }
        // 0x4fe2 is the OR of the model bit, the six property bits and the full-refresh bit, so
        // all inner blocks are skipped together when none of them is set.
        if ((dirtyFlags & 0x4fe2L) != 0) {


            if ((dirtyFlags & 0x4402L) != 0) {

                    // With a null model every reading below stays 0 and is still formatted, so the
                    // texts show zeros instead of keeping their old values.
                    if (model != null) {
                        // read model.mood
                        modelMood = model.getMood();
                    }


                    // read (model.mood)
                    stringFormatModelGetMoodTextviewEcgActivityMood = java.lang.String.format(ecgActivityMood.getResources().getString(R.string.ecg_mood),
                        (modelMood));
            }
            if ((dirtyFlags & 0x4042L) != 0) {

                    if (model != null) {
                        // read model.rrMax
                        modelRrMax = model.getRrMax();
                    }


                    // read (model.rrMax)
                    stringFormatModelGetRrMaxTextviewEcgActivityRRMAX = java.lang.String.format(ecgActivityRRMAX.getResources().getString(R.string.ecg_rr_max),
                        (modelRrMax));
            }
            if ((dirtyFlags & 0x4802L) != 0) {
                    if (model != null) {
                        // read model.br
                        modelBr = model.getBr();
                    }


                    // read (model.br)
                    stringFormatModelGetBrTextviewEcgActivityBr = java.lang.String.format(ecgActivityBr.getResources().getString(R.string.ecg_br),
                        (modelBr));
            }
            if ((dirtyFlags & 0x4202L) != 0) {

                    if (model != null) {
                        // read model.hrv
                        modelHrv = model.getHrv();
                    }


                    // read (model.hrv)
                    stringFormatModelGetHrvTextviewEcgActivityHrv = java.lang.String.format(ecgActivityHrv.getResources().getString(R.string.ecg_hrv),
                        (modelHrv));
            }
            // The timestamp, 0 when the model is null, is shown through Utils.formatDate with the
            // pattern yyyy.MM.dd HH:mm:ss.
            if ((dirtyFlags & 0x4022L) != 0) {
                    if (model != null) {
                        // read model.ts
                        modelTs = model.getTs();
                    }


                    // read Utils.formatDate(model.ts, "yyyy.MM.dd HH:mm:ss")
                    utilsFormatDateModelTsYyyyMMddHHMMSS = Utils.formatDate(modelTs, "yyyy.MM.dd HH:mm:ss");
            }
            if ((dirtyFlags & 0x4082L) != 0) {

                    if (model != null) {
                        // read model.rrMin
                        modelRrMin = model.getRrMin();
                    }


                    // read (model.rrMin)
                    stringFormatModelGetRrMinTextviewEcgActivityRRMIN = java.lang.String.format(ecgActivityRRMIN.getResources().getString(R.string.ecg_rr_min),
                        (modelRrMin));
            }
            if ((dirtyFlags & 0x4102L) != 0) {

                    if (model != null) {
                        // read model.hr
                        modelHr = model.getHr();
                    }


                    // read (model.hr)
                    stringFormatModelGetHrTextviewEcgActivityAvghr = java.lang.String.format(ecgActivityAvghr.getResources().getString(R.string.ecg_hr),
                        (modelHr));
            }
        }
        // Runs for a gain change or a full refresh and relies on the slot 2 registration made in
        // the pager speed block; a null gain leaves the value null before it is put into ecg_gain.
        if ((dirtyFlags & 0x6000L) != 0) {

                // read AppSettings.get().getGain()
                appSettingsGetGain = AppSettings.get().getGain();


                if (appSettingsGetGain != null) {
                    // read AppSettings.get().getGain().getValue()
                    appSettingsGetGainGetValue = appSettingsGetGain.getValue();
                }


                // read String.format(@string/ecg_gain, AppSettings.get().getGain().getValue())
                appSettingsGetGainGetValue = String.format(mboundView4.getResources().getString(R.string.ecg_gain), appSettingsGetGainGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // The three listeners are final and never change, so they are attached only on a full
            // refresh.
            this.mboundView1.setOnClickListener(mCallback43);
            this.mboundView12.setOnClickListener(mCallback44);
            this.mboundView13.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            // Each setText below tests the same mask as the block that built its string, so a view
            // is only rewritten when its string was computed in this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, measuringMeasureModuleMeasureStopModuleMeasureStart);
        }
        if ((dirtyFlags & 0x4102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ecgActivityAvghr, stringFormatModelGetHrTextviewEcgActivityAvghr);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ecgActivityHrv, stringFormatModelGetHrvTextviewEcgActivityHrv);
        }
        if ((dirtyFlags & 0x4402L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ecgActivityMood, stringFormatModelGetMoodTextviewEcgActivityMood);
        }
        if ((dirtyFlags & 0x4802L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ecgActivityBr, stringFormatModelGetBrTextviewEcgActivityBr);
        }
        if ((dirtyFlags & 0x4022L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, utilsFormatDateModelTsYyyyMMddHHMMSS);
        }
        if ((dirtyFlags & 0x5000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, appSettingsGetPagerSpeedGetValue);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, appSettingsGetGainGetValue);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ecgActivityRRMIN, stringFormatModelGetRrMinTextviewEcgActivityRRMIN);
        }
        if ((dirtyFlags & 0x4042L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ecgActivityRRMAX, stringFormatModelGetRrMaxTextviewEcgActivityRRMAX);
        }
        if ((dirtyFlags & 0x4010L) != 0) {
            // waveSv receives the current drawWave, which may be null, on a drawWave change or a
            // full refresh.
            this.waveSv.setDrawWave(modelDrawWave);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls finish, source 2 history and source 3 onClickMeasure on the fragment read
        // at the moment of the click.
        switch(sourceId) {
            case 1: {
                // content != null
                boolean contentJavaLangObjectNull = false;
                // content
                MeasureFragment content = mContent;



                // A click before setContent, or after content was set to null, does nothing.
                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {

                    content.finish();
                }
                break;
            }
            case 2: {
                // content != null
                boolean contentJavaLangObjectNull = false;
                // content
                MeasureFragment content = mContent;



                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {

                    content.history();
                }
                break;
            }
            case 3: {
                // content != null
                boolean contentJavaLangObjectNull = false;
                // content
                MeasureFragment content = mContent;



                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {

                    content.onClickMeasure();
                }
                break;
            }
        }
    }
    @NonNull
    public final TextView ecgActivityAvghr;
    @NonNull
    public final TextView ecgActivityBr;
    @NonNull
    public final TextView ecgActivityHrv;
    @NonNull
    public final TextView ecgActivityMood;
    @NonNull
    public final TextView ecgActivityRRMAX;
    @NonNull
    public final TextView ecgActivityRRMIN;
    @NonNull
    public final com.zendatro.widget.WaveSurfaceView waveSv;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    @NonNull
    public static FragmentMeasureEcgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeasureEcgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMeasureEcgBinding>inflate(inflater, R.layout.fragment_measure_ecg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeasureEcgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeasureEcgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.fragment_measure_ecg, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMeasureEcgBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeasureEcgBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other view, including one with no tag,
        // makes bind throw instead of mapping a different layout.
        if (!"layout/fragment_measure_ecg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeasureEcgBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): measuring
        flag 1 (0x2L): model
        flag 2 (0x4L): AppSettings.get()
        flag 3 (0x8L): content
        flag 4 (0x10L): drawWave
        flag 5 (0x20L): model.ts
        flag 6 (0x40L): model.rrMax
        flag 7 (0x80L): model.rrMin
        flag 8 (0x100L): model.hr
        flag 9 (0x200L): model.hrv
        flag 10 (0x400L): model.mood
        flag 11 (0x800L): model.br
        flag 12 (0x1000L): AppSettings.get() pager speed
        flag 13 (0x2000L): AppSettings.get().getGain()
        flag 14 (0x4000L): null
        flag 15 (0x8000L): measuring.get() ? @string/module_measure_stop : @string/module_measure_start
        flag 16 (0x10000L): measuring.get() ? @string/module_measure_stop : @string/module_measure_start
    flag mapping end*/
    //end
}
