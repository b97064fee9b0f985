/*
 * Binds one AreaVO to a list row: the name TextView shows the area name, red when the area is
 * checked and in the primary text colour otherwise, and a second TextView is visible only while
 * checked. setVo and invalidateAll set dirty bits and request a rebind; executeBindings then takes
 * and clears the bits under the lock and rewrites all three view properties when either bit is
 * set. The static inflate and bind methods create the binding by inflating the row layout or by
 * wrapping a view whose tag names that layout.
 */
package cn.telvobex.garvivik.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.BR;
import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.vo.rushbuy.AreaVO;

public class AddressPickerAreaListItemYqBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView name;
    @Nullable
    private AreaVO mVo;
    /**
     * Starts with every bit set, so hasPendingBindings is true at once; the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 means vo changed, 0x2 means rebind everything.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView mboundView2;

    public AddressPickerAreaListItemYqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root container, 1 the name text and 2 the view toggled by checked;
        // none is found by id, since sViewsWithIds is null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        container = (RelativeLayout) bindings[0];
        container.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        name = (TextView) bindings[1];
        name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.vo == variableId) {
            setVo((AreaVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable AreaVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the change cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vo);
        super.requestRebind();
    }

    @Nullable
    public AreaVO getVo() {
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
            // Snapshot and reset happen in one locked step, so a setVo arriving during the bind
            // marks a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voName = null;
        int textViewName = 0;
        int vOCHECKEDBooleanVisible = 0;
        cn.telvobex.garvivik.model.vo.rushbuy.AreaVO vo = mVo;
        boolean voChecked = false;

        // Mask 0x3 covers both the vo bit and the invalidate bit. With vo null, voName stays null
        // and voChecked false, giving empty text, the second view GONE and the primary text
        // colour.
        if ((dirtyFlags & 0x3L) != 0) {


                if (vo != null) {
                    // read vo.area_name
                    voName = vo.getArea_name();
                    // read vo.checked
                    voChecked = vo.getChecked();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(voChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read vo.checked ? View.VISIBLE : View.GONE
                vOCHECKEDBooleanVisible = voChecked ? android.view.View.VISIBLE : android.view.View.GONE;
                // read vo.checked ? @color/text_red_color : @color/primary_text
                textViewName = voChecked ? getColorFromResource(name, R.color.text_red_color) : getColorFromResource(name, com.garvivik.easytouch.R.color.primary_text);
        }
        // Example: after setVo with a checked area the flags are 0x1, so the name text is set, its
        // colour becomes text_red_color and the second view turns VISIBLE; an unchecked area gives
        // primary_text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(vOCHECKEDBooleanVisible);
            TextViewBindingAdapter.setText(this.name, voName);
            this.name.setTextColor(textViewName);
        }
    }

    @NonNull
    public static AddressPickerAreaListItemYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerAreaListItemYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddressPickerAreaListItemYqBinding>inflate(inflater, com.garvivik.easytouch.R.layout.address_picker_area_list_item_yq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressPickerAreaListItemYqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerAreaListItemYqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the row is not attached anywhere.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.address_picker_area_list_item_yq, null, false), bindingComponent);
    }

    @NonNull
    public static AddressPickerAreaListItemYqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressPickerAreaListItemYqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must name this layout; any other view throws RuntimeException quoting the
        // tag it found.
        if (!"layout/address_picker_area_list_item_yq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressPickerAreaListItemYqBinding(bindingComponent, view);
    }
}
