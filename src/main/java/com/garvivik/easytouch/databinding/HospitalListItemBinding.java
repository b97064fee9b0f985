/*
 * Fills one hospital_list_item row from a ShopItemBean held in mVo: its name goes into
 * hospitalNameV, its img_url goes to CustomBindingAdapter.lazyLoadImage for imageView7, its score
 * goes into ratingNum and its address into typeName. setVo stores the bean, sets dirty bit 0x1,
 * notifies property 76 and schedules a rebind; executeBindings then reads all four getters and
 * writes the four views. Construction maps seven views and calls invalidateAll, whose bit 0x2
 * forces a first pass with all four values null. ratingbar and distanceTv are only looked up,
 * never written here, so callers set them through the public fields.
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
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.homepage.ShopItemBean;

public class HospitalListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the two unbound views are listed by id; slots 1 to 4 hold imageView7,
        // hospitalNameV, typeName and ratingNum, and slot 0 is the root container.
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.distance_tv, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView distanceTv;
    @NonNull
    public final TextView hospitalNameV;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final TextView ratingNum;
    @NonNull
    public final RatingBar ratingbar;
    @NonNull
    public final TextView typeName;
    // variable values
    @Nullable
    private ShopItemBean mVo;
    // update flags
    private long mDirtyFlags = -1;

    public HospitalListItemBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 through 6, matching the indexes used by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        // Tags on the root and on the four bound views are reset to null once mapping is done.
        this.container.setTag(null);
        this.distanceTv = (TextView) bindings[6];
        this.hospitalNameV = (TextView) bindings[2];
        this.hospitalNameV.setTag(null);
        this.imageView7 = (ImageView) bindings[1];
        this.imageView7.setTag(null);
        this.ratingNum = (TextView) bindings[4];
        this.ratingNum.setTag(null);
        this.ratingbar = (RatingBar) bindings[5];
        this.typeName = (TextView) bindings[3];
        this.typeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes the 0x3 mask (0x2 & 0x3 = 2), so invalidation rewrites all four views
            // even with no bean set.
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

    @NonNull
    public static HospitalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HospitalListItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.hospital_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HospitalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.hospital_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static HospitalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HospitalListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/hospital_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HospitalListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 76 is the id for vo; other ids return false, and an object that is not a ShopItemBean
        // throws ClassCastException at the cast.
        if (76 == variableId) {
            setVo((ShopItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable ShopItemBean Vo) {
        // Assigned before the flag so the scheduled pass reads the new bean.
        this.mVo = Vo;
        synchronized (this) {
            // OR preserves a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 76 now, while the views update only when executeBindings
        // runs.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public ShopItemBean getVo() {
        return mVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voAddress = null;
        java.lang.String voImg_url = null;
        java.lang.String voScore = null;
        // A single read of mVo, so all four values in one pass come from the same bean.
        com.garvivik.easytouch.entity.homepage.ShopItemBean vo = mVo;
        java.lang.String voName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four locals stay null, so the three texts and the image
                // source are all set from null.
                if (vo != null) {
                    // read vo.address
                    voAddress = vo.getAddress();
                    // read vo.img_url
                    voImg_url = vo.getImg_url();
                    // read vo.score
                    voScore = vo.getScore();
                    // read vo.name
                    voName = vo.getName();
                }
        }
        // Example: after setVo the flags are 0x1, and 0x1 & 0x3 = 1, so all four views are
        // written; after a pass that cleared the flags, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalNameV, voName);
            // The address value goes to typeName, not to a view named for addresses, and the image
            // URL is handed to the app's own adapter rather than set directly on the view.
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadImage(this.imageView7, voImg_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingNum, voScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, voAddress);
        }
    }
}
