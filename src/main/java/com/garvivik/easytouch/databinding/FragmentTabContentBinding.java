/*
 * Binds a tab of measurement module tiles. Each tile click forwards a fixed pair of numbers to the
 * IMeasureModuleSelector variable. Which tiles are visible and clickable depends on whether
 * App.appType equals AppType.COMPLETED, and that is read only during a full bindings pass. The
 * selector is read at click time, so replacing it needs no view update.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.zendatro.healthmonitor.App;
import com.zendatro.infs.IMeasureModuleSelector;
import com.util.constant.AppType;

public class FragmentTabContentBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 selector, 0x2 full invalidation, and 0x4/0x8 for the appType branch. Only
     * 0x2 causes any view to be updated.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final RelativeLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback35;
    @Nullable
    private final View.OnClickListener mCallback36;
    @Nullable
    private final View.OnClickListener mCallback33;
    @Nullable
    private final View.OnClickListener mCallback34;
    @Nullable
    private IMeasureModuleSelector mSelector;

    public FragmentTabContentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // 11 slots, 0 to 10, all found by tag, because the static block sets no include or id
        // table.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        // Source ids do not follow the field names: mCallback32 is 1, 33 is 2, 34 is 3, 35 is 4,
        // 36 is 5 and 37 is 6.
        this.mCallback32 = new OnClickListener(this, 1);
        this.mCallback37 = new OnClickListener(this, 6);
        this.mCallback35 = new OnClickListener(this, 4);
        this.mCallback36 = new OnClickListener(this, 5);
        this.mCallback33 = new OnClickListener(this, 2);
        this.mCallback34 = new OnClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is 0x2, the one bit executeBindings acts on, so this is what triggers the full
            // view setup.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 53 is the only accepted id; any other returns false and leaves the selector unchanged.
        if (53 == variableId) {
            this.setSelector((IMeasureModuleSelector) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelector(@Nullable final IMeasureModuleSelector Selector) {
        this.mSelector = Selector;
        synchronized (this) {
            // 0x1 is not tested in executeBindings. The views do not depend on the selector, and
            // the click handlers read it live.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public IMeasureModuleSelector getSelector() {
        return this.mSelector;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean androidDatabindingViewDataBindingSafeUnbox26 = false;
        boolean androidDatabindingViewDataBindingSafeUnbox27 = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final IMeasureModuleSelector Selector = this.mSelector;
        if ((dirtyFlags & 0x2L) != 0L) {
            if (App.appType == AppType.COMPLETED) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // Runs only after invalidateAll. App.appType is read here, so a later change to it shows
        // only after the next full invalidation.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // The tiles in slots 1, 2 and 7 always get listeners, whatever the app type is.
            this.mboundView1.setOnClickListener(this.mCallback32);
            if (App.appType == AppType.COMPLETED) {
                androidDatabindingViewDataBindingSafeUnbox26 = true;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. Example: when appType is COMPLETED the text in
            // slot 10 is shown; otherwise it is removed from the layout.
            this.mboundView10.setVisibility(androidDatabindingViewDataBindingSafeUnbox26 ? 0 : 8);
            this.mboundView2.setOnClickListener(this.mCallback33);
            this.mboundView3.setFocusable(App.appType == AppType.COMPLETED);
            // The listener is always set, but the clickable flag follows the app type. When
            // appType is not COMPLETED, the tile in slot 3 ends up neither clickable nor
            // focusable.
            ViewBindingAdapter.setOnClick(this.mboundView3, this.mCallback34, App.appType == AppType.COMPLETED);
            this.mboundView4.setVisibility(App.appType == AppType.COMPLETED ? 0 : 8);
            this.mboundView5.setFocusable(App.appType == AppType.COMPLETED);
            ViewBindingAdapter.setOnClick(this.mboundView5, this.mCallback35, App.appType == AppType.COMPLETED);
            this.mboundView6.setVisibility(App.appType == AppType.COMPLETED ? 0 : 8);
            this.mboundView7.setOnClickListener(this.mCallback36);
            this.mboundView8.setFocusable(App.appType == AppType.COMPLETED);
            ViewBindingAdapter.setOnClick(this.mboundView8, this.mCallback37, App.appType == AppType.COMPLETED);
            androidDatabindingViewDataBindingSafeUnbox27 = (App.appType == AppType.COMPLETED);
            this.mboundView9.setVisibility(androidDatabindingViewDataBindingSafeUnbox27 ? 0 : 8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Mapping of source, then view slot, then arguments sent: 1, slot 1, (5,0); 2, slot 2,
        // (0,0); 3, slot 3, (2,0); 4, slot 5, (2,0); 5, slot 7, (1,0); 6, slot 8, (3,0).
        switch (sourceId) {
            case 1: {
                // With no selector set, the click is ignored in this case and in every case below.
                final IMeasureModuleSelector Selector = this.mSelector;
                boolean selectorJavaLangObjectNull = false;
                if (Selector != null) {
                    selectorJavaLangObjectNull = true;
                }
                if (selectorJavaLangObjectNull) {
                    Selector.onModuleSelect(5, 0);
                    break;
                }
                break;
            }
            case 2: {
                final IMeasureModuleSelector Selector = this.mSelector;
                boolean selectorJavaLangObjectNull = false;
                if (Selector != null) {
                    selectorJavaLangObjectNull = true;
                }
                if (selectorJavaLangObjectNull) {
                    Selector.onModuleSelect(0, 0);
                    break;
                }
                break;
            }
            case 3: {
                final IMeasureModuleSelector Selector = this.mSelector;
                boolean selectorJavaLangObjectNull = false;
                if (Selector != null) {
                    selectorJavaLangObjectNull = true;
                }
                if (selectorJavaLangObjectNull) {
                    Selector.onModuleSelect(2, 0);
                    break;
                }
                break;
            }
            case 4: {
                final IMeasureModuleSelector Selector = this.mSelector;
                boolean selectorJavaLangObjectNull = false;
                if (Selector != null) {
                    selectorJavaLangObjectNull = true;
                }
                if (selectorJavaLangObjectNull) {
                    Selector.onModuleSelect(2, 0);
                    break;
                }
                break;
            }
            case 5: {
                final IMeasureModuleSelector Selector = this.mSelector;
                boolean selectorJavaLangObjectNull = false;
                if (Selector != null) {
                    selectorJavaLangObjectNull = true;
                }
                if (selectorJavaLangObjectNull) {
                    Selector.onModuleSelect(1, 0);
                    break;
                }
                break;
            }
            case 6: {
                final IMeasureModuleSelector Selector = this.mSelector;
                boolean selectorJavaLangObjectNull = false;
                if (Selector != null) {
                    selectorJavaLangObjectNull = true;
                }
                if (selectorJavaLangObjectNull) {
                    Selector.onModuleSelect(3, 0);
                    break;
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentTabContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (FragmentTabContentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_tab_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTabContentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabContentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_tab_content, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTabContentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTabContentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // The root view must carry this exact tag, or a RuntimeException reports the tag it found.
        if ("layout/fragment_tab_content_0".equals(view.getTag())) {
            return new FragmentTabContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // With both tables null, mapBindings finds every bound view by its tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
