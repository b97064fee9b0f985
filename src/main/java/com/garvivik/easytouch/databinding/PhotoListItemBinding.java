/*
 * Binds one photo-list row, a ConstraintLayout with an image and a checkbox, to a UserPhotoBean.
 * setVo, or setVariable with id 76, stores the bean, raises dirty bit 0x1 and requests a rebind,
 * while invalidateAll raises bit 0x2. executeBindings then reads the bean's image URL and
 * showSelect flag. It hands the URL to CustomBindingAdapter.lazyLoadImage for the image view and
 * sets the checkbox to VISIBLE when showSelect is true, GONE otherwise.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.MakeFriends.UserPhotoBean;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public class PhotoListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means vo changed and 0x2 means invalidate all. Bits 0x4 and 0x8 are only set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageview;
    /**
     * A null bean gives a null URL and a hidden checkbox.
     */
    @Nullable
    private UserPhotoBean mVo;

    public PhotoListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the container root, 1 the image view and 2 the checkbox. All three
        // tags are cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[2];
        this.checkbox.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.imageview = (ImageView) bindings[1];
        this.imageview.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Mask 0x3 treats a leftover 0x1 and this 0x2 alike.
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
        // Only id 76 is recognised; others return false. A value of another type throws
        // ClassCastException.
        if (76 == variableId) {
            setVo((UserPhotoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable UserPhotoBean Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // ORed in, so a pending invalidate-all bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 76 before the rebind is requested.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public UserPhotoBean getVo() {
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
            // Snapshot and reset happen under the lock, so a setVo during binding re-marks the
            // flags for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Its default of 0 equals View.VISIBLE, but it is only applied inside the 0x3 branch,
        // where it is always reassigned first.
        int androidxM_visibleGoneAVisibleInvisible = 0;
        UserPhotoBean vo = mVo;
        java.lang.String voImgUrl = null;
        boolean voShowSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // Without a bean, voShowSelect stays false and voImgUrl stays null, so the checkbox is
            // GONE and lazyLoadImage receives null.
            if (vo != null) {
                // read vo.showSelect
                voShowSelect = vo.isShowSelect();
                // read vo.img_url
                voImgUrl = vo.getImg_url();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (voShowSelect) {
                    // Records the branch taken in the local flags: 0x8 when shown, 0x4 when
                    // hidden. For example, setVo with showSelect false turns 0x1 into 0x5.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // checkbox is shown only while selection mode is on
            androidxM_visibleGoneAVisibleInvisible = ((voShowSelect) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation above, so views are written only when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.checkbox.setVisibility(androidxM_visibleGoneAVisibleInvisible);
            // The URL may be null here and is passed through as is.
            CustomBindingAdapter.lazyLoadImage(this.imageview, voImgUrl);
        }
    }

    @NonNull
    public static PhotoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate photo_list_item and build the binding with the caller's
        // parent and attach choice.
        return android.databinding.DataBindingUtil.<PhotoListItemBinding>inflate(inflater, R.layout.photo_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PhotoListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.photo_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static PhotoListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PhotoListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag string is accepted. Anything else throws.
        if (!"layout/photo_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhotoListItemBinding(bindingComponent, view);
    }
}
