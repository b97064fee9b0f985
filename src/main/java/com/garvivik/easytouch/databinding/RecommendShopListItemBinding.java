/*
 * Binds one shop list row, recommend_shop_list_item, to a ShopItemBean held as Vo and keeps typed
 * references to the row's seven views. setVo stores the bean, sets dirty bit 0x1 and calls
 * requestRebind. executeBindings later takes the flags under the lock, reads the bean's image URL,
 * name, address and score, and writes them into the image view and three text views. distanceTv
 * and ratingbar are only exposed as references; this class never writes to them.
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
import com.garvivik.easytouch.entity.homepage.ShopItemBean;

public class RecommendShopListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without bound values are listed; slots 1 to 4 and the root at 0 are
        // matched through the tags the constructor later clears.
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.distance_tv, 6);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView distanceTv;
    @NonNull
    public final android.widget.TextView hospitalNameV;
    @NonNull
    public final android.widget.ImageView imageView7;
    @NonNull
    public final android.widget.TextView ratingNum;
    @NonNull
    public final android.widget.RatingBar ratingbar;
    @NonNull
    public final android.widget.TextView typeName;
    // variables
    @Nullable
    private ShopItemBean mVo;

    /**
     * 0x1 means Vo changed and 0x2 means full invalidation; -1 keeps hasPendingBindings true until
     * the constructor's invalidateAll sets the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public RecommendShopListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, 0 to 6, the highest being distance_tv at 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared only on views that receive bound values; distanceTv and ratingbar keep
        // theirs.
        this.container.setTag(null);
        this.distanceTv = (android.widget.TextView) bindings[6];
        this.hospitalNameV = (android.widget.TextView) bindings[2];
        this.hospitalNameV.setTag(null);
        this.imageView7 = (android.widget.ImageView) bindings[1];
        this.imageView7.setTag(null);
        this.ratingNum = (android.widget.TextView) bindings[4];
        this.ratingNum.setTag(null);
        this.ratingbar = (android.widget.RatingBar) bindings[5];
        this.typeName = (android.widget.TextView) bindings[3];
        this.typeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so the first pass writes the bean's
                // fields even before any setVo call, in that case as nulls.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 76 matches the id passed to notifyPropertyChanged in setVo; any other id returns false
        // and changes nothing.
        if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.homepage.ShopItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable ShopItemBean Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Any call, even with the same bean, forces every bound view to be rewritten on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public ShopItemBean getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a setVo during this pass triggers another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvivik.easytouch.entity.homepage.ShopItemBean vo = mVo;
        java.lang.String vo3Img_url = null;
        java.lang.String vo0Score = null;
        java.lang.String vo2Name = null;
        java.lang.String vo1Address = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null and are still written, so the text
                // views show no text and lazyLoadImage receives a null URL.
                if (vo != null) {
                    // read vo.img_url
                    vo3Img_url = vo.getImg_url();
                    // read vo.address
                    vo1Address = vo.getAddress();
                    // read vo.name
                    vo2Name = vo.getName();
                    // read vo.score
                    vo0Score = vo.getScore();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalNameV, vo2Name);
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadImage(this.imageView7, vo3Img_url);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingNum, vo0Score);
            // The address goes into the view named typeName, and the score is set as text on
            // ratingNum, not on ratingbar.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, vo1Address);
        }
    }

    @NonNull
    public static RecommendShopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendShopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RecommendShopListItemBinding) DataBindingUtil.inflate(inflater, R.layout.recommend_shop_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RecommendShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendShopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recommend_shop_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static RecommendShopListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendShopListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/recommend_shop_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecommendShopListItemBinding(bindingComponent, view);
    }
}
