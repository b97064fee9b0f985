/*
 * Binds the fragment_dialog_dev_list layout (a root FrameLayout holding a CustomRecyclerView and a
 * TextView) to three variables: a RecyclerView adapter, an item click listener and an
 * ObservableInt count. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes only the changed
 * values into the views. Only the count is registered as an observable, so its set() calls also
 * mark it dirty through onFieldChange. Bits: 0x1 count, 0x2 adapter, 0x4 listener, 0x8 invalidate
 * all.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.zendatro.widget.CustomRecyclerView;

public class FragmentDialogDevListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CustomRecyclerView mboundView1;
    @NonNull
    public final TextView tvScanningState;
    @Nullable
    private RecyclerView.Adapter mRecyclerAdapter;
    @Nullable
    private CustomRecyclerView.RecyclerItemClickListener mItemClickListener;
    @Nullable
    private ObservableInt mListCount;

    public FragmentDialogDevListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, local field id 0, which setListCount
        // uses for the count.
        super(bindingComponent, root, 1);
        // Three views are collected by their binding tags into indices 0 to 2; with no
        // views-with-ids table, tags are the only way views are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The binding tags are cleared once the views are mapped, so these views no longer carry
        // layout tag strings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvScanningState = (TextView) bindings[2];
        this.tvScanningState.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all three variables into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask tested in executeBindings (0x9, 0xa, 0xc), so every
            // view is rebound on the next pass.
            mDirtyFlags = 0x8L;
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
        // The ids are the generated variable ids for recyclerAdapter, listCount and
        // itemClickListener; any other id returns false so the caller knows this layout has no
        // such variable.
        if (49 == variableId) {
            setRecyclerAdapter((RecyclerView.Adapter) variable);
        } else if (33 == variableId) {
            setListCount((ObservableInt) variable);
        } else if (32 == variableId) {
            setItemClickListener((CustomRecyclerView.RecyclerItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the list count, is ever registered, so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeListCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListCount(ObservableInt ListCount, int fieldId) {
        // Field id 0 is what an ObservableInt reports when its value changes; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    /**
     * The adapter is not observed; only calling this setter again causes setAdapter to run with a
     * new value.
     */
    public void setRecyclerAdapter(@Nullable RecyclerView.Adapter RecyclerAdapter) {
        this.mRecyclerAdapter = RecyclerAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getRecyclerAdapter() {
        return mRecyclerAdapter;
    }
    public void setListCount(@Nullable ObservableInt ListCount) {
        // Moves the change listener from any previous count to this one, so later set() calls
        // reach onChangeListCount; a null count simply drops the registration.
        updateRegistration(0, ListCount);
        this.mListCount = ListCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public ObservableInt getListCount() {
        return mListCount;
    }
    public void setItemClickListener(@Nullable CustomRecyclerView.RecyclerItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public CustomRecyclerView.RecyclerItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared inside the lock, so a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        RecyclerView.Adapter recyclerAdapter = mRecyclerAdapter;
        CustomRecyclerView.RecyclerItemClickListener itemClickListener = mItemClickListener;
        int androidxDatabindingViewDataBindingSafeUnboxListCount = 0;
        ObservableInt listCount = mListCount;
        int listCountViewVISIBLEViewGONE = 0;

        // 0x9 is the count bit 0x1 plus the invalidate-all bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read listCount.get()
                    androidxDatabindingViewDataBindingSafeUnboxListCount = listCount != null ? listCount.get() : 0;


                    // read listCount.get() == 0
                    boolean listCountGetAndroidxDatabindingViewDataBindingSafeUnboxListCount0 = (androidxDatabindingViewDataBindingSafeUnboxListCount) == (0);
                // The branch taken is recorded in the local flags: 0x20 for a zero count, 0x10
                // otherwise.
                if((dirtyFlags & 0x9L) != 0) {
                    if(listCountGetAndroidxDatabindingViewDataBindingSafeUnboxListCount0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read listCount.get() == 0 ? View.VISIBLE : View.GONE
                    listCountViewVISIBLEViewGONE = ((listCountGetAndroidxDatabindingViewDataBindingSafeUnboxListCount0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc is the listener bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setOnItemClickListener(itemClickListener);
        }
        // 0xa is the adapter bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setAdapter(recyclerAdapter);
        }
        // Same mask as the computation above, so the visibility value is applied only in a pass
        // that computed it.
        if ((dirtyFlags & 0x9L) != 0) {

            this.tvScanningState.setVisibility(listCountViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentDialogDevListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogDevListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the data binding library mapping this layout to this binding class.
        return (FragmentDialogDevListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_dialog_dev_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDialogDevListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogDevListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still runs.
        return bind(inflater.inflate(R.layout.fragment_dialog_dev_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDialogDevListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogDevListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag the layout compiler gave this layout; any other view is
        // rejected with a RuntimeException.
        if (!"layout/fragment_dialog_dev_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogDevListBinding(bindingComponent, view);
    }
}
