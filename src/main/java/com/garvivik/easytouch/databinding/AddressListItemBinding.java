/*
 * Shows one map search suggestion in a list row as its city and keyword separated by a space.
 * setVo stores the SuggestionInfo, sets dirty bit 0x1 and requests a rebind. executeBindings
 * clears the bits under the lock and writes the combined text to nickNameTv when bit 0x1 or the
 * full-rebind bit 0x2 is set. The root container and the text view are the only views, and both
 * are found by binding tag.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.garvivik.easytouch.R;

public class AddressListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is located by id; mapBindings fills both slots from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView nickNameTv;
    @Nullable
    private SuggestionResult.SuggestionInfo mVo;
    /**
     * 0x1 marks vo and 0x2 forces a full rebind; -1 sets both until invalidateAll runs in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public AddressListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the ConstraintLayout root and 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nickNameTv = (TextView) bindings[1];
        this.nickNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the next pass writes the text even if vo was never
            // set.
            mDirtyFlags = 0x2L;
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
        // Any id other than the one below returns false without touching mVo.
        boolean variableSet = true;
        // 76: vo
        if (76 == variableId) {
            setVo((SuggestionResult.SuggestionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable SuggestionResult.SuggestionInfo Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public SuggestionResult.SuggestionInfo getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing outside setVo and invalidateAll marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setVo during the pass marks the binding again for
            // another pass.
            mDirtyFlags = 0;
        }
        SuggestionResult.SuggestionInfo vo = mVo;

        String voKey = null;
        String voCity = null;

        // Reads the public key and city fields directly; with vo null both stay null.
        if (vo != null) {
            // read vo.key
            voKey = vo.key;
        }
        if (vo != null) {
            // read vo.city
            voCity = vo.city;
        }


        // vo.city + " " + vo.key
        java.lang.String voCityVoKey = (voCity) + (" " + voKey);

        // The text is built on every pass but written only when 0x1 or 0x2 is set. Example: city A
        // and key B give "A B", while a null vo gives "null null" through string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameTv, voCityVoKey);
        }
    }
    @NonNull
    public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil for layout address_list_item.
        return (AddressListItemBinding)DataBindingUtil.inflate(inflater, R.layout.address_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached and then checked by bind.
        return bind(inflater.inflate(R.layout.address_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static AddressListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; anything else, a null tag included,
        // throws a RuntimeException.
        if (!"layout/address_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressListItemBinding(bindingComponent, view);
    }
}
