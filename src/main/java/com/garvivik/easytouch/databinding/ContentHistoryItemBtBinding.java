/*
 * Binds the content_history_item_bt layout: a temperature chart, its unit label, a dashed
 * background whose y-axis labels depend on the unit, and a root that reports a click to an
 * IMeasureModuleSelector. Data comes in through setDataList and setSelector, each of which marks
 * its own dirty bit and requests a rebind. executeBindings redraws the chart from the list, and on
 * a full invalidate it reads the Fahrenheit setting from AppSettings.get() once and applies it to
 * the label, the background and the chart together. An AppSettings object is also tracked as
 * observable field 0, and a change to it sets bit 0x1. The click path reads the current selector
 * at click time.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.zendatro.infs.IMeasureModuleSelector;

import java.util.List;

public class ContentHistoryItemBtBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView historyUnitText;
    @NonNull
    private final com.zendatro.widget.DashLineBackground historyBgBt;
    @NonNull
    private final com.zendatro.widget.BtLineChart historyChartBt;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // variables
    @Nullable
    private List<com.util.bean.Bt> mDataList;
    @Nullable
    private IMeasureModuleSelector mSelector;
    private long mDirtyFlags = -1L;

    public ContentHistoryItemBtBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local-field slot, which onFieldChange later receives as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // Four bound views, all found by tag, so sViewsWithIds stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.historyUnitText = (android.widget.TextView) bindings[1];
        this.historyUnitText.setTag(null);
        this.historyBgBt = (com.zendatro.widget.DashLineBackground) bindings[2];
        this.historyBgBt.setTag(null);
        this.historyChartBt = (com.zendatro.widget.BtLineChart) bindings[3];
        this.historyChartBt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit: it alone drives the click listener and the unit
                // reads, and it is also part of the 0xa mask used for the chart data.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 sets the list and id 53 sets the selector; any other id returns false.
        if (13 == variableId) {
            setDataList((List<com.util.bean.Bt>) variable);
        }
        else if (53 == variableId) {
            setSelector((IMeasureModuleSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataList(@Nullable List<com.util.bean.Bt> dataList) {
        this.mDataList = dataList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public List<com.util.bean.Bt> getDataList() {
        return mDataList;
    }
    public void setSelector(@Nullable IMeasureModuleSelector selector) {
        this.mSelector = selector;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public IMeasureModuleSelector getSelector() {
        return mSelector;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the AppSettings object, is handled; a change reported for any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppSettingsGet((com.zendatro.healthmonitor.AppSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppSettingsGet(com.zendatro.healthmonitor.AppSettings AppSettingsGet, int fieldId) {
        // fieldId 0 means the whole object changed, so it sets bit 0x1 and returns true; a change
        // reported for any single other property id marks nothing.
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
        synchronized(this) {
            // Copies and clears the bits in one locked step, so setter calls made during this pass
            // stay recorded for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.util.bean.Bt> dataList = mDataList;
        com.zendatro.infs.IMeasureModuleSelector selector = mSelector;

        boolean appSettingsGetIsTempF = false;
        java.lang.String historyUnitTextAppSettingsGetIsTempFS0Rres = null;
        java.lang.String historyBgBtAppSettingsGetIsTempFS3Rres = null;

        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read AppSettings.get().isTempF()
                appSettingsGetIsTempF = com.zendatro.healthmonitor.AppSettings.get().isTempF();
            if((dirtyFlags & 0x8L) != 0) {
                if(appSettingsGetIsTempF) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(appSettingsGetIsTempF) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read AppSettings.get().isTempF() ? historyUnitText.getResources().getString(R.string.history_unit_temp_f) : historyUnitText.getResources().getString(R.string.history_unit_temp_c)
                historyUnitTextAppSettingsGetIsTempFS0Rres = appSettingsGetIsTempF ? historyUnitText.getResources().getString(R.string.history_unit_temp_f) : historyUnitText.getResources().getString(R.string.history_unit_temp_c);
                // read AppSettings.get().isTempF() ? historyBgBt.getResources().getString(R.string.bt_chart_y_values_4_f) : historyBgBt.getResources().getString(R.string.bt_chart_y_values_4_c)
                historyBgBtAppSettingsGetIsTempFS3Rres = appSettingsGetIsTempF ? historyBgBt.getResources().getString(R.string.bt_chart_y_values_4_f) : historyBgBt.getResources().getString(R.string.bt_chart_y_values_4_c);


                TextViewBindingAdapter.setText(this.historyUnitText, historyUnitTextAppSettingsGetIsTempFS0Rres);
                this.historyBgBt.setYValues(historyBgBtAppSettingsGetIsTempFS3Rres);

            // The chart gets the same boolean that chose the strings above, so chart and labels
            // switch together.
            this.historyChartBt.setUnit(appSettingsGetIsTempF);
        }
        // Mask 0xa is the dataList bit or full invalidate. Example: setDataList on its own leaves
        // flags 0x2, which misses 0x8, so the unit is not read again and only the chart is
        // redrawn; the constant 5 is passed to the adapter unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            com.util.DataBindingAdapters.setDrawList(this.historyChartBt, dataList, 5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // selector != null
        boolean selectorJavaLangObjectNull = false;
        // selector
        com.zendatro.infs.IMeasureModuleSelector selector = mSelector;


        selectorJavaLangObjectNull = (selector) != (null);
        if (selectorJavaLangObjectNull) {


            // Same click pattern as the other history items, here with first argument 1; a null
            // selector drops the click.
            selector.onModuleSelect(1, 1);
        }
    }
    public static ContentHistoryItemBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHistoryItemBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ContentHistoryItemBtBinding)DataBindingUtil.<ContentHistoryItemBtBinding>inflate(inflater, com.garvivik.easytouch.R.layout.content_history_item_bt, root, attachToRoot, bindingComponent);
    }
    public static ContentHistoryItemBtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHistoryItemBtBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.content_history_item_bt, null, false), bindingComponent);
    }
    public static ContentHistoryItemBtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentHistoryItemBtBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag, before a binding is built over it.
        if (!"layout/content_history_item_bt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentHistoryItemBtBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): AppSettings.get()
        flag 1 (0x2L): dataList
        flag 2 (0x4L): selector
        flag 3 (0x8L): null
        flag 4 (0x10L): !AppSettings.get().isTempF()
        flag 5 (0x20L): AppSettings.get().isTempF()
        flag 6 (0x40L): !AppSettings.get().isTempF()
        flag 7 (0x80L): AppSettings.get().isTempF()
    flag mapping end*/
}
