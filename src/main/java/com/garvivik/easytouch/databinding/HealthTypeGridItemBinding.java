/*
 * Binds the health_type_grid_item layout to a HealthNewsTypeVO. It loads the vo's image URL into
 * the ImageView, with a drawable given for the error case, and shows its type string in
 * textView14. setVo stores the object, sets dirty bit 0x1 and requests a rebind. executeBindings
 * clears the flags under the lock and, when the vo bit or the 0x2 full-refresh bit is set, writes
 * both views. inflate and bind check the root tag before building an instance.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;

public class HealthTypeGridItemBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // maskView has no binding expression and is found by id alone, in slot 3.
        sViewsWithIds.put(R.id.mask_view, 3);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView maskView;
    @NonNull
    public final android.widget.TextView textView14;
    // variables
    @Nullable
    private com.garvivik.easytouch.entity.health.HealthNewsTypeVO mVo;

    public HealthTypeGridItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root, the two bound views and maskView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.maskView = (android.widget.TextView) bindings[3];
        this.textView14 = (android.widget.TextView) bindings[2];
        this.textView14.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The 0x3 mask in executeBindings includes it, so the
                // first pass writes both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 is accepted. A non-HealthNewsTypeVO value for it throws ClassCastException,
        // and any other id returns false.
        if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.health.HealthNewsTypeVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable com.garvivik.easytouch.entity.health.HealthNewsTypeVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // A single bit covers both the image and the type text, so each setVo rewrites both
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public com.garvivik.easytouch.entity.health.HealthNewsTypeVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a change inside the vo shows only after setVo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting the flags under the same lock the setter uses keeps a
            // concurrent setVo bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String voType = null;
        com.garvivik.easytouch.entity.health.HealthNewsTypeVO vo = mVo;
        // With a null vo, both the URL and the type stay null.
        java.lang.String voImgurl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (vo != null) {
                    // read vo.imgurl
                    voImgurl = vo.getImgurl();
                    // read vo.type
                    voType = vo.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes health_type_grid_bg as the error drawable, together with the URL, which is
            // null when vo is null.
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadImageWithError(this.imageView, voImgurl, R.drawable.health_type_grid_bg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, voType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static HealthTypeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthTypeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HealthTypeGridItemBinding)DataBindingUtil.<HealthTypeGridItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.health_type_grid_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HealthTypeGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthTypeGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the tag check below still applies.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.health_type_grid_item, null, false), bindingComponent);
    }
    @NonNull
    public static HealthTypeGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HealthTypeGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the root tag does not match this layout, so a view from
        // another layout cannot be bound.
        if (!"layout/health_type_grid_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HealthTypeGridItemBinding(bindingComponent, view);
    }
}
