/*
 * Holds typed references to every view in the quick_dial_setting_t9s layout, so callers can reach
 * four rows of image picker, name field and phone field, plus a toolbar, a settings button and a
 * loading mask, without searching the view tree. The static inflate and bind methods create or
 * check the layout's root view and pass it to the constructor. The constructor resolves all
 * sixteen views in one call to mapBindings, guided by the sViewsWithIds index table. The class
 * keeps no bound variables, so executeBindings only clears the pending flag and pushes nothing
 * into the views.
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

public class QuickDialSettingT9sBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array the constructor
        // receives; slot 0 has no entry here and is left for the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.img_1, 2);
        sViewsWithIds.put(R.id.name_1_edt, 3);
        sViewsWithIds.put(R.id.phone_1_edt, 4);
        sViewsWithIds.put(R.id.img_2, 5);
        sViewsWithIds.put(R.id.name_2_edt, 6);
        sViewsWithIds.put(R.id.phone_2_edt, 7);
        sViewsWithIds.put(R.id.img_3, 8);
        sViewsWithIds.put(R.id.name_3_edt, 9);
        sViewsWithIds.put(R.id.phone_3_edt, 10);
        sViewsWithIds.put(R.id.img_4, 11);
        sViewsWithIds.put(R.id.name_4_edt, 12);
        sViewsWithIds.put(R.id.phone_4_edt, 13);
        sViewsWithIds.put(R.id.setting_btn, 14);
        sViewsWithIds.put(R.id.loading_mask_view, 15);
    }
    // views
    @NonNull
    public final com.garvivik.easytouch.support.view.gallery.TakePhotoGridView img1;
    @NonNull
    public final com.garvivik.easytouch.support.view.gallery.TakePhotoGridView img2;
    @NonNull
    public final com.garvivik.easytouch.support.view.gallery.TakePhotoGridView img3;
    @NonNull
    public final com.garvivik.easytouch.support.view.gallery.TakePhotoGridView img4;
    @NonNull
    public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.EditText name1Edt;
    @NonNull
    public final android.widget.EditText name2Edt;
    @NonNull
    public final android.widget.EditText name3Edt;
    @NonNull
    public final android.widget.EditText name4Edt;
    @NonNull
    public final android.widget.EditText phone1Edt;
    @NonNull
    public final android.widget.EditText phone2Edt;
    @NonNull
    public final android.widget.EditText phone3Edt;
    @NonNull
    public final android.widget.EditText phone4Edt;
    @NonNull
    public final android.widget.TextView settingBtn;
    /**
     * Marked nullable, unlike the other view fields, so code that uses it should test for null
     * first.
     */
    @Nullable
    public final android.view.View toolbarLayout;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1;

    public QuickDialSettingT9sBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 16 must equal the highest slot in sViewsWithIds plus one (15 + 1); each cast
        // below then reads the slot that table gives its view, e.g. phone_4_edt sits at 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.img1 = (com.garvivik.easytouch.support.view.gallery.TakePhotoGridView) bindings[2];
        this.img2 = (com.garvivik.easytouch.support.view.gallery.TakePhotoGridView) bindings[5];
        this.img3 = (com.garvivik.easytouch.support.view.gallery.TakePhotoGridView) bindings[8];
        this.img4 = (com.garvivik.easytouch.support.view.gallery.TakePhotoGridView) bindings[11];
        this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag from the root once it has been captured; setRootTag below then
        // links this binding to the root view.
        this.mboundView0.setTag(null);
        this.name1Edt = (android.widget.EditText) bindings[3];
        this.name2Edt = (android.widget.EditText) bindings[6];
        this.name3Edt = (android.widget.EditText) bindings[9];
        this.name4Edt = (android.widget.EditText) bindings[12];
        this.phone1Edt = (android.widget.EditText) bindings[4];
        this.phone2Edt = (android.widget.EditText) bindings[7];
        this.phone3Edt = (android.widget.EditText) bindings[10];
        this.phone4Edt = (android.widget.EditText) bindings[13];
        this.settingBtn = (android.widget.TextView) bindings[14];
        this.toolbarLayout = (android.view.View) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets; it keeps hasPendingBindings
                // returning true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // flag set on another thread is seen here.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so an invalidation arriving after this
        // point schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static QuickDialSettingT9sBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form lets DataBindingUtil
        // inflate the layout and build this class for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickDialSettingT9sBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QuickDialSettingT9sBinding) DataBindingUtil.inflate(inflater, R.layout.quick_dial_setting_t9s, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuickDialSettingT9sBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickDialSettingT9sBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the new root
        // must carry the layout tag.
        return bind(inflater.inflate(R.layout.quick_dial_setting_t9s, null, false), bindingComponent);
    }

    @NonNull
    public static QuickDialSettingT9sBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickDialSettingT9sBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout: the root must carry exactly this tag
        // string, otherwise a RuntimeException reports the tag actually found, which may be null.
        if (!"layout/quick_dial_setting_t9s_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickDialSettingT9sBinding(bindingComponent, view);
    }
}
