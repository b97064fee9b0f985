/*
 * Holds typed references to the views of the address book input screen: a toolbar, scan and save
 * buttons, name and phone fields and a radio group with two buttons. No data is bound to them. The
 * bind methods check the root tag and run the constructor, which looks the views up by id. The
 * dirty-flag methods exist only to meet the base class, because executeBindings has nothing to
 * write.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;

public class AddressBookInputLlBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every child view is found by id and gets a slot from 1 to 8 in the mapped array; slot 0
        // is the root, so the size passed to mapBindings is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.scan_btn, 2);
        sViewsWithIds.put(R.id.name_edt, 3);
        sViewsWithIds.put(R.id.phone_edt, 4);
        sViewsWithIds.put(R.id.category, 5);
        sViewsWithIds.put(R.id.no, 6);
        sViewsWithIds.put(R.id.yes, 7);
        sViewsWithIds.put(R.id.save_btn, 8);
    }

    @NonNull
    public final RadioGroup category;
    @NonNull
    public final EditText nameEdt;
    @NonNull
    public final RadioButton no;
    @NonNull
    public final EditText phoneEdt;
    @NonNull
    public final TextView saveBtn;
    @NonNull
    public final TextView scanBtn;
    @Nullable
    public final View toolbarLayout;
    @NonNull
    public final RadioButton yes;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with all bits set; bit 0x1, set by invalidateAll, is the only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public AddressBookInputLlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.category = (RadioGroup) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the views matched by id are left as found.
        this.mboundView0.setTag(null);
        this.nameEdt = (EditText) bindings[3];
        this.no = (RadioButton) bindings[6];
        this.phoneEdt = (EditText) bindings[4];
        this.saveBtn = (TextView) bindings[8];
        this.scanBtn = (TextView) bindings[2];
        this.toolbarLayout = (View) bindings[1];
        this.yes = (RadioButton) bindings[7];
        setRootTag(root);
        // Schedules one pass. Since executeBindings only clears the flags, the pass changes
        // nothing visible, but hasPendingBindings reports false after it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, because nothing else
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 passed to super), so no change callbacks arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass; there are no bound expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AddressBookInputLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressBookInputLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil with layout address_book_input_ll.
        return (AddressBookInputLlBinding)DataBindingUtil.inflate(inflater, R.layout.address_book_input_ll, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddressBookInputLlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressBookInputLlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and passes the root through bind, so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.address_book_input_ll, null, false), bindingComponent);
    }
    @NonNull
    public static AddressBookInputLlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddressBookInputLlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // When the view's tag is not this layout's, including a null tag, throws a
        // RuntimeException naming the actual tag.
        if (!"layout/address_book_input_ll_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressBookInputLlBinding(bindingComponent, view);
    }
}
