/*
 * Binds one row of the sm_counter_list_item layout to a T9s4gSMListBean. The constructor locates
 * the root and four TextViews through mapBindings, then invalidateAll schedules a first pass.
 * setVo stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later snapshots
 * and clears the dirty bits under the object lock, then copies the bean's total, depth, shallow
 * and created_at strings into the TextViews. Every static inflate and bind factory ends in the
 * constructor, and bind first checks the root view's tag.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.device.T9s4gSMListBean;

public class SmCounterListItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both lookup tables are null because no included layouts are bound and every view here is
     * found by its binding tag rather than by an id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView depthTv;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView shallowTv;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView totalTv;
    // variables
    @Nullable
    private T9s4gSMListBean mVo;

    public SmCounterListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a five-slot array in which slot 0 is the root ConstraintLayout and slots 1 to 4
        // are totalTv, depthTv, shallowTv and time, as the casts below read them.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.depthTv = (android.widget.TextView) bindings[2];
        // Clears the tag that mapBindings used to locate the view, once the reference is held.
        this.depthTv.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shallowTv = (android.widget.TextView) bindings[3];
        this.shallowTv.setTag(null);
        this.time = (android.widget.TextView) bindings[4];
        this.time.setTag(null);
        this.totalTv = (android.widget.TextView) bindings[1];
        this.totalTv.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the dirty bits with 0x2 alone rather than OR-ing it in, which replaces the
     * all-ones starting value; 0x2 still lies inside the 0x3 mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Any id other than the vo id returns false and stores nothing. For the vo id, an object that
     * is not a T9s4gSMListBean throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id of the "vo" variable
        if (76 == variableId) {
            setVo((T9s4gSMListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and on the next pass it leaves all four TextViews with null text. The
     * field is written before the bit is set, so the pass that clears the bit reads the new bean.
     */
    public void setVo(@Nullable T9s4gSMListBean Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public T9s4gSMListBean getVo() {
        return mVo;
    }

    /**
     * No observable fields are tracked, since the super constructor gets a count of 0, so a field
     * change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and then zeroing under the lock means a setVo that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingTotoString = null;
        java.lang.String androidDatabindingDepthtoString = null;
        java.lang.String androidDatabindingTimetoString = null;
        java.lang.String androidDatabindingShallowtoString = null;
        com.garvivik.easytouch.entity.device.T9s4gSMListBean vo = mVo;

        // Example: after setVo the flags are 0x1, and after invalidateAll they are 0x2. Both 0x1 &
        // 0x3 and 0x2 & 0x3 are nonzero, so either cause refreshes the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the four strings stay null, so the views are cleared rather than
            // keeping their old values.
            if (vo != null) {
                java.lang.String androidDatabindingTotoStringVo = vo.getTotal();
                java.lang.String androidDatabindingShallowtoStringVo = vo.getShallow();
                java.lang.String androidDatabindingTimetoStringVo = vo.getCreated_at();
                java.lang.String androidDatabindingDepthtoStringVo = vo.getDepth();
                androidDatabindingTotoString = androidDatabindingTotoStringVo;
                androidDatabindingDepthtoString = androidDatabindingDepthtoStringVo;
                androidDatabindingTimetoString = androidDatabindingTimetoStringVo;
                androidDatabindingShallowtoString = androidDatabindingShallowtoStringVo;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.depthTv, androidDatabindingDepthtoString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shallowTv, androidDatabindingShallowtoString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, androidDatabindingTimetoString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalTv, androidDatabindingTotoString);
        }
    }

    @NonNull
    public static SmCounterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmCounterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.sm_counter_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmCounterListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then goes through bind so the root's tag is
     * checked; the overloads above pass through DataBindingUtil.inflate instead.
     */
    @NonNull
    public static SmCounterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sm_counter_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static SmCounterListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmCounterListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, including one with no tag,
        // raises a RuntimeException naming the tag it found.
        if (!"layout/sm_counter_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmCounterListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
