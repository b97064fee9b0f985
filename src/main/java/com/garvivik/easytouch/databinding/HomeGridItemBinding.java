/*
 * Shows one grid cell of home_grid_item for a ModuleVO. setVo stores the item, sets dirty bit 0x1
 * and asks for a rebind; executeBindings later reads the name, image path and red-circle value and
 * pushes them into the icon, label and unread badge. invalidateAll sets bit 0x2 to force the same
 * full pass, and the constructor calls it, so a new cell is drawn once even before any item is
 * set. A lock guards the dirty flags that the setters and executeBindings share.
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
import com.garvivik.easytouch.entity.common.ModuleVO;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;
import com.garvivik.easytouch.support.utils.StringUtils;

public class HomeGridItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only container is found by id; slots 1 to 3 are the views whose tags the constructor
        // clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.container, 4);
    }

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView mainGirdImgv;
    @NonNull
    public final TextView mainGirdTv;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView unReadMsgImg;
    @Nullable
    private ModuleVO mVo;

    public HomeGridItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, unread badge, icon, label and container.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[4];
        this.mainGirdImgv = (ImageView) bindings[2];
        // Clears the tag that located this view during mapping, so the tag is free for other use.
        this.mainGirdImgv.setTag(null);
        this.mainGirdTv = (TextView) bindings[3];
        this.mainGirdTv.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unReadMsgImg = (ImageView) bindings[1];
        this.unReadMsgImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 alone, which drops a pending 0x1, but executeBindings treats either bit
            // the same.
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
        // Accepts only id 76 and returns false for any other, so generic callers can tell which
        // variables this layout takes; a value of another type fails the cast.
        if (76 == variableId) {
            setVo((ModuleVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed, and executeBindings then leaves every read at its default.
     */
    public void setVo(@Nullable ModuleVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires after the flag is set, so a listener that checks hasPendingBindings already sees
        // true.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public ModuleVO getVo() {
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
            mDirtyFlags = 0;
        }
        ModuleVO vo = mVo;
        boolean vogetShowRedCircleInt1 = false;
        Object vogetImgPath = null;
        java.lang.String vogetItemname = null;
        boolean voItemnameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetItemname3 = false;
        int vogetShowRedCircle1 = 0;
        int voItemnameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetItemname3Integer0Integer4 = 0;

        // Either bit means a full pass: the item changed (0x1) or everything was invalidated
        // (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the name and image path null and the red-circle value 0.
                if (vo != null) {
                    // read Vo.showRedCircle
                    vogetShowRedCircle1 = vo.getShowRedCircle();
                    // read Vo.imgPath
                    vogetImgPath = vo.getImgPath();
                    // read Vo.itemname
                    vogetItemname = vo.getItemname();
                }

            // read Vo.showRedCircle == 1
            vogetShowRedCircleInt1 = (vogetShowRedCircle1) == (1);
            // Only a red-circle value of exactly 1 shows the badge; 0, 2 or a null item all give
            // false.
            voItemnameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetItemname3 = StringUtils.isBlank(vogetItemname);
            if(voItemnameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetItemname3) {
                    // Records the chosen branch in the local copy only; the field was already
                    // reset above.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            // a blank item name hides the icon but keeps its space
            if (voItemnameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetItemname3) {
                // Otherwise the value stays 0, which is View.VISIBLE, so a cell reused from a
                // blank item shows its icon again.
                voItemnameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetItemname3Integer0Integer4 = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // All four views are set on every pass, so a reused cell never keeps values from
                // its previous item.
                this.mainGirdImgv.setVisibility(voItemnameEmptyUtilApacheCommonsLangStringUtilsIsBlankVoGetItemname3Integer0Integer4);
                // The image path is passed as an Object and is null when the item is null.
                CustomBindingAdapter.lazyLoadImage(this.mainGirdImgv, vogetImgPath);
                TextViewBindingAdapter.setText(this.mainGirdTv, vogetItemname);
                CustomBindingAdapter.visible(this.unReadMsgImg, vogetShowRedCircleInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vo
        flag 1 (0x2L): null
        flag mapping end*/
    @NonNull
    public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeGridItemBinding)DataBindingUtil.<HomeGridItemBinding>inflate(inflater, R.layout.home_grid_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static HomeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check runs here
        // too.
        return bind(inflater.inflate(R.layout.home_grid_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static HomeGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose root tag an earlier binding has already
        // cleared, is rejected here.
        if (!"layout/home_grid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeGridItemBinding(bindingComponent, view);
    }
}
