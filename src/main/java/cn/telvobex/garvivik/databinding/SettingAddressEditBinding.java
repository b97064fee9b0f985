/*
 * Binds an address edit form: an AddressVO's name, phone, area text and detail address are written
 * into four views. Other views, such as the contact picker, the default-address marker and the
 * save button, are only exposed for the caller. The constructor finds the views once, clears the
 * tags of the bound views and calls invalidateAll. setVo and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings takes and clears the bits under the lock and copies
 * all four strings in one pass. Entry is through the static inflate and bind methods.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.vo.setting.AddressVO;

public class SettingAddressEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 12 are found by id; slots 1 to 4 are the tagged views written by executeBindings,
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.user_name_divider, 7);
        sViewsWithIds.put(R.id.choose_contact_btn, 8);
        sViewsWithIds.put(R.id.address_pick, 9);
        sViewsWithIds.put(R.id.area_divider, 10);
        sViewsWithIds.put(R.id.is_default_address, 11);
        // save_btn comes from com.garvivik.easytouch.R, the rest from cn.telvobex.garvivik.R.
        sViewsWithIds.put(com.garvivik.easytouch.R.id.save_btn, 12);
    }

    @NonNull
    public final EditText addressDetailEdt;
    @NonNull
    public final LinearLayout addressPick;
    @NonNull
    public final TextView addressPickResultTv;
    @NonNull
    public final View areaDivider;
    @NonNull
    public final LinearLayout chooseContactBtn;
    @NonNull
    public final ImageView isDefaultAddress;
    @NonNull
    public final EditText phoneEdt;
    @NonNull
    public final Button saveBtn;
    @Nullable
    public final View toolbarLayout;
    @NonNull
    public final LinearLayout userName;
    @NonNull
    public final View userNameDivider;
    @NonNull
    public final EditText userNameEdt;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private AddressVO mVo;

    /**
     * Bit 0x1 marks a new record and 0x2 a full refresh from invalidateAll; the starting -1L is
     * overwritten in the constructor.
     */
    private long mDirtyFlags = -1L;

    public SettingAddressEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots, 0 to 12; these casts and sViewsWithIds must agree slot by slot, or a view
        // lands in the wrong field or fails its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.addressDetailEdt = (EditText) bindings[4];
        // The tags on the four bound views and the root only served for lookup; each is cleared
        // right after its cast.
        this.addressDetailEdt.setTag(null);
        this.addressPick = (LinearLayout) bindings[9];
        this.addressPickResultTv = (TextView) bindings[3];
        this.addressPickResultTv.setTag(null);
        this.areaDivider = (View) bindings[10];
        this.chooseContactBtn = (LinearLayout) bindings[8];
        this.isDefaultAddress = (ImageView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdt = (EditText) bindings[2];
        this.phoneEdt.setTag(null);
        this.saveBtn = (Button) bindings[12];
        this.toolbarLayout = (View) bindings[5];
        this.userName = (LinearLayout) bindings[6];
        this.userNameDivider = (View) bindings[7];
        this.userNameEdt = (EditText) bindings[1];
        this.userNameEdt.setTag(null);
        setRootTag(root);
        // The first pass runs with no record and sets all four views to null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending 0x1 with 0x2; both bits fall inside the 0x3
            // mask that executeBindings tests.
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
        // Only id 76 is handled; other ids return false, and an object that is not an AddressVO
        // fails the cast.
        if (76 == variableId) {
            setVo((AddressVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable AddressVO vo) {
        // Written outside the lock; there is no equality check, so passing the same object again
        // still sets 0x1 and forces a rebind.
        this.mVo = vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public AddressVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes inside the record never trigger a rebind
        // on their own.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setVo that arrives mid-update sets a new
        // bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voMobPhone = null;
        java.lang.String voAddr = null;
        cn.telvobex.garvivik.model.vo.setting.AddressVO vo = mVo;
        java.lang.String voAddress = null;
        java.lang.String voTrueName = null;

        // Example: setVo makes the flags 0x1, and 0x1 & 0x3 = 1, so all four getters run; with a
        // null record all four strings stay null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                // read vo.mob_phone
                voMobPhone = vo.getMob_phone();
                // read vo.addr
                voAddr = vo.getAddr();
                // read vo.address
                voAddress = vo.getAddress();
                // read vo.true_name
                voTrueName = vo.getTrue_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // addr fills the picked-area TextView and address fills the detail EditText, so keep
            // that pairing when editing. Each pass writes the record's values into the EditTexts
            // and replaces any typed text that differs.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailEdt, voAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressPickResultTv, voAddr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdt, voMobPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameEdt, voTrueName);
        }
    }

    @NonNull
    public static SettingAddressEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingAddressEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding it builds.
        return android.databinding.DataBindingUtil.<SettingAddressEditBinding>inflate(inflater, com.garvivik.easytouch.R.layout.setting_address_edit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingAddressEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingAddressEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a
        // hierarchy itself.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.setting_address_edit, null, false), bindingComponent);
    }

    @NonNull
    public static SettingAddressEditBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingAddressEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; a view from another layout, or one with
        // no tag, throws RuntimeException and no binding is made.
        if (!"layout/setting_address_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingAddressEditBinding(bindingComponent, view);
    }

}
