/*
 * Holds direct references to the views of a service form: four text inputs, three photo grids, a
 * loading mask, a scroll container, a toolbar and labels. No variables are bound and no text is
 * pushed, so executeBindings only clears the dirty flags. The constructor collects every view with
 * mapBindings, taking slots 1 to 18 from id lookups and slot 0 for the root, and then requests one
 * rebind through invalidateAll. Static inflate and bind are the entry points, and bind checks the
 * root's tag before building anything.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.support.gallery.TakePhotoGridView;
import cn.telvobex.support.view.LoadingMaskView;

public class SendServiceBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id and none by binding tag, so all of slots 1 to 18 come from
     * this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        // This id comes from cn.telvobex.talk.R, unlike the others. Its slot must still match the
        // cast of bindings[2] in the constructor.
        sViewsWithIds.put(cn.telvobex.talk.R.id.container, 2);
        sViewsWithIds.put(R.id.textView59, 3);
        sViewsWithIds.put(R.id.person_edt, 4);
        sViewsWithIds.put(R.id.setting_btn, 5);
        sViewsWithIds.put(R.id.textView66, 6);
        sViewsWithIds.put(R.id.phone_edt, 7);
        sViewsWithIds.put(R.id.textView80, 8);
        sViewsWithIds.put(R.id.photo_shop, 9);
        sViewsWithIds.put(R.id.textView81, 10);
        sViewsWithIds.put(R.id.photo_shop_zm, 11);
        sViewsWithIds.put(R.id.textView82, 12);
        sViewsWithIds.put(R.id.photo_shop_fm, 13);
        sViewsWithIds.put(R.id.textView70, 14);
        sViewsWithIds.put(R.id.name_edt, 15);
        sViewsWithIds.put(R.id.textView72, 16);
        sViewsWithIds.put(R.id.address_edt, 17);
        sViewsWithIds.put(R.id.loading_mask_view, 18);
    }

    @NonNull
    public final EditText addressEdt;
    @NonNull
    public final ScrollView container;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final EditText nameEdt;
    @NonNull
    public final EditText personEdt;
    @NonNull
    public final EditText phoneEdt;
    @NonNull
    public final TakePhotoGridView photoShop;
    @NonNull
    public final TakePhotoGridView photoShopFm;
    @NonNull
    public final TakePhotoGridView photoShopZm;
    @NonNull
    public final TextView settingBtn;
    @NonNull
    public final TextView textView59;
    @NonNull
    public final TextView textView66;
    @NonNull
    public final TextView textView70;
    @NonNull
    public final TextView textView72;
    @NonNull
    public final TextView textView80;
    @NonNull
    public final TextView textView81;
    @NonNull
    public final TextView textView82;
    @Nullable
    public final View toolbarLayout;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Only bit 0x1 is used, set by invalidateAll; the starting value -1L is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public SendServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 slots, 0 to 18; each cast below must use the slot its id got in the static block, or
        // a view lands in the wrong field or fails its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.addressEdt = (EditText) bindings[17];
        this.container = (ScrollView) bindings[2];
        this.loadingMaskView = (LoadingMaskView) bindings[18];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is the only view here matched by tag, so it is the only one whose tag is
        // cleared after lookup.
        this.rootLayout.setTag(null);
        this.nameEdt = (EditText) bindings[15];
        this.personEdt = (EditText) bindings[4];
        this.phoneEdt = (EditText) bindings[7];
        this.photoShop = (TakePhotoGridView) bindings[9];
        this.photoShopFm = (TakePhotoGridView) bindings[13];
        this.photoShopZm = (TakePhotoGridView) bindings[11];
        this.settingBtn = (TextView) bindings[5];
        this.textView59 = (TextView) bindings[3];
        this.textView66 = (TextView) bindings[6];
        this.textView70 = (TextView) bindings[14];
        this.textView72 = (TextView) bindings[16];
        this.textView80 = (TextView) bindings[8];
        this.textView81 = (TextView) bindings[10];
        this.textView82 = (TextView) bindings[12];
        this.toolbarLayout = (View) bindings[1];
        setRootTag(root);
        // Leaves one pending pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment of the single bit this layout defines; whatever was pending before
            // is replaced.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; only executeBindings resets the flags to zero.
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
        // No observable fields exist, so every change report returns false and triggers nothing.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // With nothing bound, taking and zeroing the flags is the whole update; it still matters
        // because hasPendingBindings tests them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SendServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SendServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding it builds.
        return android.databinding.DataBindingUtil.<SendServiceBinding>inflate(inflater, com.garvivik.easytouch.R.layout.send_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SendServiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SendServiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must place getRoot() in a
        // hierarchy.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.send_service, null, false), bindingComponent);
    }

    @NonNull
    public static SendServiceBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SendServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; any other tag, or none, throws
        // RuntimeException before the constructor runs.
        if (!"layout/send_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SendServiceBinding(bindingComponent, view);
    }

}
