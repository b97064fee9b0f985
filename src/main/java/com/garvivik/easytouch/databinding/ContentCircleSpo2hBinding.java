/*
 * Binds the content_circle_spo2h layout to three values: an integer ox shown as text, a measuring
 * flag that hides that text, and an isWait flag handed to a wait-animation adapter for the image
 * view. Each setter stores its value, ORs one bit into mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose mask matches. invalidateAll sets bit 0x8, which every mask includes, so the first pass
 * after construction writes all three views. The static inflate and bind methods create instances,
 * and bind rejects a root that does not carry this layout's tag.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

public class ContentCircleSpo2hBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression are found by id: ox_wave goes into slot 3
        // of the array that mapBindings returns, which is why the constructor reads oxWave from
        // bindings[3] and clears no tag on it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ox_wave, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final com.zendatro.widget.OxWaveView oxWave;
    // variables
    @Nullable
    private int mOx;
    @Nullable
    private boolean mMeasuring;
    @Nullable
    private boolean mIsWait;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x8;
     * zero means no bindings are pending.
     */
    private long mDirtyFlags = -1L;

    public ContentCircleSpo2hBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 is the array size: slots 0 to 2 hold the tagged layout views and slot 3 holds the view
        // found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.oxWave = (com.zendatro.widget.OxWaveView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits left by earlier setter calls are dropped;
                // nothing is lost because 0x8 is part of every mask tested in executeBindings.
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
        // Routes by numeric variable id, and only an unknown id returns false. The casts unbox, so
        // a null or a boxed value of another type throws instead of returning false.
        if (41 == variableId) {
            setOx((int) variable);
        }
        else if (36 == variableId) {
            setMeasuring((boolean) variable);
        }
        else if (30 == variableId) {
            setIsWait((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOx(int ox) {
        // The field is written before the bit is set, and executeBindings clears the bits before
        // reading the fields, so a value written during a pass is marked dirty again for the next
        // pass.
        this.mOx = ox;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public int getOx() {
        return mOx;
    }
    public void setMeasuring(boolean measuring) {
        this.mMeasuring = measuring;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public boolean getMeasuring() {
        return mMeasuring;
    }
    public void setIsWait(boolean isWait) {
        this.mIsWait = isWait;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public boolean getIsWait() {
        return mIsWait;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter that runs while views are
            // being updated leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ox = mOx;
        boolean measuring = mMeasuring;
        boolean isWait = mIsWait;
        java.lang.String strOxMboundView2 = null;
        int measuringViewGONEViewVISIBLE = 0;

        // Mask 0x9 is the ox bit or the full-invalidate bit. Example: after setOx(97) the flags
        // are 0x1, so the text becomes 97, while 0x1 & 0xa and 0x1 & 0xc are both zero, so
        // visibility and the wait animation are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {



                // read ox
                strOxMboundView2 = java.lang.String.valueOf(ox);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read measuring ? View.GONE : View.VISIBLE
                measuringViewGONEViewVISIBLE = (measuring) ? View.GONE : View.VISIBLE;

                if((dirtyFlags & 0xaL) != 0) {
                    if(measuring) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when the isWait bit 0x4 or the full-invalidate bit is set; how the image reacts
            // to the flag is decided by the adapter.
            com.util.DataBindingAdapters.setSpo2hWaitAnim(this.mboundView1, isWait);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, strOxMboundView2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(measuringViewGONEViewVISIBLE);
        }
    }
    public static ContentCircleSpo2hBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentCircleSpo2hBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ContentCircleSpo2hBinding)DataBindingUtil.<ContentCircleSpo2hBinding>inflate(inflater, com.garvivik.easytouch.R.layout.content_circle_spo2h, root, attachToRoot, bindingComponent);
    }
    public static ContentCircleSpo2hBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentCircleSpo2hBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.content_circle_spo2h, null, false), bindingComponent);
    }
    public static ContentCircleSpo2hBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentCircleSpo2hBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout fails here
        // with a RuntimeException that names the tag it does carry.
        if (!"layout/content_circle_spo2h_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentCircleSpo2hBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ox
        flag 1 (0x2L): measuring
        flag 2 (0x4L): isWait
        flag 3 (0x8L): null
        flag 4 (0x10L): measuring ? View.GONE : View.VISIBLE
        flag 5 (0x20L): measuring ? View.GONE : View.VISIBLE
    flag mapping end*/
}
