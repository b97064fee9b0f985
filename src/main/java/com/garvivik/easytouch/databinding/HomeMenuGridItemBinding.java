/*
 * Shows one grid cell of home_menu_grid_item for a HomeMenuBean, with an icon and a label and no
 * badge. setVo stores the item, sets dirty bit 0x1 and asks for a rebind; invalidateAll does the
 * same with bit 0x2, and the constructor calls it so the cell is drawn once before any item is
 * set. executeBindings then takes a snapshot of the flags under the lock, reads the name and image
 * URL, and hides the icon when the name is blank.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.health.HomeMenuBean;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;
import com.garvivik.easytouch.support.utils.StringUtils;

public class HomeMenuGridItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only container is found by id; slots 1 and 2 are the icon and label, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.container, 3);
    }

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView mainGirdImgv;
    @NonNull
    public final TextView mainGirdTv;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private HomeMenuBean mVo;

    public HomeMenuGridItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, icon, label and container.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[3];
        this.mainGirdImgv = (ImageView) bindings[1];
        this.mainGirdImgv.setTag(null);
        this.mainGirdTv = (TextView) bindings[2];
        this.mainGirdTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone; either bit leads to the same full pass.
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
        boolean variableSet = true;
        // Accepts only id 76, the same id setVo reports; other ids return false, and a value that
        // is not a HomeMenuBean fails the cast.
        if (76 == variableId) {
            setVo((HomeMenuBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed, and the next pass then shows a null name and passes a null image URL.
     */
    public void setVo(@Nullable HomeMenuBean Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires after the flag is set, so hasPendingBindings is already true for listeners.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public HomeMenuBean getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock means a setVo that lands during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        HomeMenuBean vo = mVo;
        java.lang.String vogetName = null;
        boolean voNameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetName3 = false;
        java.lang.String vogetImg_url = null;
        int voNameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetName3Integer0Integer4 = 0;

        // Example: after setVo the flags are 0x1, after the constructor 0x2, and both pass this
        // mask.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vo != null) {
                    // read Vo.img_url
                    vogetImg_url = vo.getImg_url();
                    // read Vo.name
                    vogetName = vo.getName();
                }

            voNameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetName3 = StringUtils.isBlank(vogetName);
            if(voNameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetName3) {
                    // Records the chosen branch in the local copy only; the field was already
                    // reset above.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // a blank name hides the icon but keeps its space
            if (voNameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetName3) {
                // Otherwise the value stays 0, which is View.VISIBLE, so a reused cell with a name
                // shows its icon again.
                voNameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetName3Integer0Integer4 = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The icon and label are both reset on each pass, so a reused cell does not keep
                // the previous item's image or text.
                this.mainGirdImgv.setVisibility(voNameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetName3Integer0Integer4);
                CustomBindingAdapter.lazyLoadImage(this.mainGirdImgv, vogetImg_url);
                TextViewBindingAdapter.setText(this.mainGirdTv, vogetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vo
        flag 1 (0x2L): null
        flag mapping end*/
    @NonNull
    public static HomeMenuGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static HomeMenuGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeMenuGridItemBinding)DataBindingUtil.<HomeMenuGridItemBinding>inflate(inflater, R.layout.home_menu_grid_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeMenuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static HomeMenuGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below also runs
        // here.
        return bind(inflater.inflate(R.layout.home_menu_grid_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeMenuGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static HomeMenuGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries the home_menu_grid_item tag, which rules out views from
        // other layouts and roots already bound once.
        if (!"layout/home_menu_grid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeMenuGridItemBinding(bindingComponent, view);
    }
}
