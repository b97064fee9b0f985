/*
 * Binds one address book contact to a list row. The name view shows the contact name, with a
 * suffix added when the contact is bound, and a second text view shows the phone number. setVo
 * stores the contact, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits under the lock and rewrites both texts when bit 0x1 or the full-rebind bit 0x2 is set.
 * Two image views are only exposed by id and never changed here.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.device.AddressBookVO;

public class AddressBookListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two image views are located by id into slots 3 and 4; slots 0 to 2 are the tagged
        // container and text views that get bound content.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView24, 3);
        sViewsWithIds.put(R.id.imageView34, 4);
    }

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final ImageView imageView34;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView textView76;
    @Nullable
    private AddressBookVO mVo;
    /**
     * Bit 0x1 marks vo and 0x2 forces a full rebind; -1 covers both until the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public AddressBookListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        // Tags of the bound views are cleared once found; the id-located image views keep theirs.
        this.container.setTag(null);
        this.imageView24 = (ImageView) bindings[3];
        this.imageView34 = (ImageView) bindings[4];
        this.nameTv = (TextView) bindings[1];
        this.nameTv.setTag(null);
        this.textView76 = (TextView) bindings[2];
        this.textView76.setTag(null);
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
        // Only the one id below is recognised; any other id returns false and mVo stays unchanged.
        boolean variableSet = true;
        // 76: vo
        if (76 == variableId) {
            setVo((AddressBookVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable AddressBookVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Both this 0x1 and the 0x2 from invalidateAll fall inside the 0x3 mask checked in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public AddressBookVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock lets a setVo made during this pass
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBookVO vo = mVo;

        boolean voIsBind = false;
        String voIsBindValue = null;

        String voPersonTel = null;
        String voPersonName = null;
        String nameText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With vo null, all three strings stay null. is_bind then counts as not bound, and
            // string concatenation turns the null name into the literal text null.
            if (vo != null) {
                // read vo.person_tel
                voPersonTel = vo.getPerson_tel();
                // read vo.person_name
                voPersonName = vo.getPerson_name();
                // read vo.is_bind
                voIsBindValue = vo.getIs_bind();
            }

            // read vo.is_bind == "1"
            voIsBind = "1".equals(voIsBindValue);
            // These bits change only the local copy, so mDirtyFlags is unaffected; 0x8 marks the
            // bound branch and 0x4 the unbound one.
            if((dirtyFlags & 0x3L) != 0) {
                // Only the exact string "1" counts as bound; "0", "true", " 1" or null all take
                // the else branch.
                if(voIsBind) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // bound contacts are marked as monitored members
            nameText = (voPersonName) + ((voIsBind) ? ("(监护成员)") : (""));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: person_name X with is_bind "1" shows X followed by the suffix, while
            // is_bind "0" shows just X. textView76 gets person_tel as it is, null included.
            TextViewBindingAdapter.setText(this.nameTv, nameText);
            TextViewBindingAdapter.setText(this.textView76, voPersonTel);
        }
    }
    @NonNull
    public static AddressBookListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressBookListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent is left to DataBindingUtil with layout address_book_list_item.
        return (AddressBookListItemBinding)DataBindingUtil.inflate(inflater, R.layout.address_book_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressBookListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, so the layout tag check still runs.
        return bind(inflater.inflate(R.layout.address_book_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static AddressBookListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressBookListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's, or that has no tag, throws instead of producing a
        // binding.
        if (!"layout/address_book_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressBookListItemBinding(bindingComponent, view);
    }
}
