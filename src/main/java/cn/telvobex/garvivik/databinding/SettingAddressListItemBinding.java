/*
 * Binds one address row. setVo stores an AddressVO, marks a dirty bit under the instance lock and
 * asks for a rebind. executeBindings then reads the name, phone, addr and address parts and
 * is_default, and writes them into the row's views. Whether the address is the default decides the
 * icon and text colour of defaultBtn and whether mboundView3 is shown. The static inflate and bind
 * methods build instances from the setting_address_list_item layout, and bind refuses a root whose
 * tag names another layout.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.model.vo.setting.AddressVO;
import cn.telvobex.support.utils.StringUtils;
import cn.telvobex.talk.R;

public class SettingAddressListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id and placed in fixed slots 6 to 9 of
        // the array mapBindings returns, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.divider_line, 7);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.update_tv, 8);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.delete_tv, 9);
    }
    // views
    @NonNull
    public final android.widget.TextView addressTv;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.TextView defaultBtn;
    @NonNull
    public final android.widget.TextView deleteTv;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView updateTv;
    // variables
    @Nullable
    private AddressVO mVo;

    public SettingAddressListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree into an array of 10 slots. Slot 0 is the CardView
        // root, slots 1 to 5 hold the views that carry expressions, and slots 6 to 9 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.addressTv = (android.widget.TextView) bindings[4];
        // Views found through their tag have that tag cleared once they are captured. The views
        // found by id in slots 6 to 9 are left as they are.
        this.addressTv.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[6];
        this.defaultBtn = (android.widget.TextView) bindings[5];
        this.defaultBtn.setTag(null);
        this.deleteTv = (android.widget.TextView) bindings[9];
        this.dividerLine = (android.view.View) bindings[7];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[1];
        this.nameTv.setTag(null);
        this.updateTv = (android.widget.TextView) bindings[8];
        // setRootTag stores this binding on the root so it can be looked up again from the view,
        // and invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the all-ones starting value with
                // bit 0x2. That bit is inside the 0x3 mask executeBindings tests, so the next pass
                // rewrites every view even when no vo has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed, and executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is recognised. Any other id returns false so the caller knows this
        // binding does not hold it, and a value that is not an AddressVO throws ClassCastException
        // at the cast.
        if (76 == variableId) {
            setVo((AddressVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable AddressVO Vo) {
        // The reference is stored before bit 0x1 is set, so a pass that sees the bit also sees the
        // new object. Null is accepted and leads to null values on the next pass.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told that the same id 76 changed, and then a rebind is requested. The
        // views themselves are written later, in executeBindings.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public AddressVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super constructor gets a count of 0), so field
        // callbacks never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setVo that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voAddr = null;
        java.lang.String voMobPhone = null;
        java.lang.String voIsDefault = null;
        java.lang.String voAddress = null;
        java.lang.String voTrueName = null;
        // is_default is tested two ways: StringUtils.isEqual decides visibility, while "1".equals
        // decides the icon and the colour.
        boolean voIsDefaultIsEqual1 = false;
        boolean voIsDefaultEquals1 = false;
        java.lang.String voAddrVoAddress = null;
        int voIsDefaultIsEqual1VisibleGone = 0;
        Drawable voIsDefaultEquals1DefaultOnIconDefaultIcon = null;
        int voIsDefaultEquals1PrimaryTextSecondaryText = 0;
        // The field is read once into a local so every value in this pass comes from the same
        // object, even if setVo runs meanwhile.
        AddressVO vo = mVo;

        // Mask 0x3 covers bit 0x1 from setVo and bit 0x2 from invalidateAll, and either one
        // recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vo every read stays null, and "1".equals then gives false. Joining
                // the two null parts with + produces the text "nullnull" for addressTv.
                if (vo != null) {
                    // read vo.mob_phone
                    voMobPhone = vo.getMob_phone();
                    // read vo.addr
                    voAddr = vo.getAddr();
                    // read vo.is_default
                    voIsDefault = vo.getIs_default();
                    // read vo.address
                    voAddress = vo.getAddress();
                    // read vo.true_name
                    voTrueName = vo.getTrue_name();
                }

                // read StringUtils.isEqual(vo.is_default, "1")
                voIsDefaultIsEqual1 = StringUtils.isEqual(voIsDefault, "1");
                // read "1".equals(vo.is_default)
                voIsDefaultEquals1 = "1".equals(voIsDefault);
                // read vo.addr + vo.address
                voAddrVoAddress = (voAddr) + (voAddress);
            // The branch bits set below go only into this pass's local copy and never reach
            // mDirtyFlags. For example, is_default "1" sets 0x8 and 0x20, and any other value sets
            // 0x4 and 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(voIsDefaultIsEqual1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: is_default "1" gives default_on_icon and primary_text, while "0", an empty
            // string or null gives default_icon and secondary_text. Both resources are resolved
            // through defaultBtn.
            if((dirtyFlags & 0x3L) != 0) {
                if(voIsDefaultEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read StringUtils.isEqual(vo.is_default, "1") ? View.VISIBLE : View.GONE
                voIsDefaultIsEqual1VisibleGone = ((voIsDefaultIsEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "1".equals(vo.is_default) ? default_on_icon : default_icon
                voIsDefaultEquals1DefaultOnIconDefaultIcon = ((voIsDefaultEquals1) ? (getDrawableFromResource(this.defaultBtn, com.garvivik.easytouch.R.drawable.default_on_icon)) : (getDrawableFromResource(this.defaultBtn, com.garvivik.easytouch.R.drawable.default_icon)));
                // read "1".equals(vo.is_default) ? primary_text : secondary_text
                voIsDefaultEquals1PrimaryTextSecondaryText = ((voIsDefaultEquals1) ? (getColorFromResource(this.defaultBtn, com.garvivik.easytouch.R.color.primary_text)) : (getColorFromResource(this.defaultBtn, com.garvivik.easytouch.R.color.secondary_text)));
        }

        // All six views are written together under the same mask: the joined address, the default
        // icon drawn at the left of defaultBtn with its colour, the phone in mboundView2,
        // mboundView3 VISIBLE only for a default address and GONE otherwise, and the name.
        if ((dirtyFlags & 0x3L) != 0) {

                    TextViewBindingAdapter.setText(this.addressTv, voAddrVoAddress);
                    TextViewBindingAdapter.setDrawableLeft(this.defaultBtn, voIsDefaultEquals1DefaultOnIconDefaultIcon);
                    this.defaultBtn.setTextColor(voIsDefaultEquals1PrimaryTextSecondaryText);
                    TextViewBindingAdapter.setText(this.mboundView2, voMobPhone);
                    this.mboundView3.setVisibility(voIsDefaultIsEqual1VisibleGone);
                    TextViewBindingAdapter.setText(this.nameTv, voTrueName);

        }
    }

    @NonNull
    public static SettingAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument form lets the caller supply its
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates setting_address_list_item, optionally attaches it to root, and
        // returns the binding tied to the new root.
        return (SettingAddressListItemBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.setting_address_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SettingAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.setting_address_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static SettingAddressListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingAddressListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout's first variant. Any other view, including
        // one with no tag, is rejected with a RuntimeException that shows the tag found.
        if (!"layout/setting_address_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingAddressListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
        flag 2 (0x4L): "1".equals(vo.is_default) ? default_on_icon : default_icon
        flag 3 (0x8L): "1".equals(vo.is_default) ? default_on_icon : default_icon
        flag 4 (0x10L): "1".equals(vo.is_default) ? primary_text : secondary_text
        flag 5 (0x20L): "1".equals(vo.is_default) ? primary_text : secondary_text
        flag 6 (0x40L): StringUtils.isEqual(vo.is_default, "1") ? View.VISIBLE : View.GONE
        flag 7 (0x80L): StringUtils.isEqual(vo.is_default, "1") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
