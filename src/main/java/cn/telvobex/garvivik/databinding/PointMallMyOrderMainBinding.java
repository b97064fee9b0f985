/*
 * Binds the views of the point mall order screen to typed fields: a root LinearLayout, a toolbar
 * view, four tabs, and a FrameLayout for the order list. Each tab is a container with an icon and
 * a label. The static inflate and bind methods produce or check the tagged layout and pass it to
 * the constructor, which resolves every view once through mapBindings. A pending-binding bitmask,
 * guarded by synchronized blocks, is set by invalidateAll and cleared by executeBindings. The
 * poster URL variable is only stored and read back.
 */
package cn.telvobex.garvivik.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class PointMallMyOrderMainBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout orderListFrg;
    @Nullable
    public final android.view.View toolbarLayout;
    @NonNull
    public final android.widget.LinearLayout typeAll;
    @NonNull
    public final android.widget.ImageView typeAllBtn;
    @NonNull
    public final android.widget.TextView typeAllTv;
    @NonNull
    public final android.widget.LinearLayout typeFinish;
    @NonNull
    public final android.widget.ImageView typeFinishBtn;
    @NonNull
    public final android.widget.TextView typeFinishTv;
    @NonNull
    public final android.widget.LinearLayout typeWaitingDelivery;
    @NonNull
    public final android.widget.ImageView typeWaitingDeliveryBtn;
    @NonNull
    public final android.widget.TextView typeWaitingDeliveryTv;
    @NonNull
    public final android.widget.LinearLayout typeWaitingReceive;
    @NonNull
    public final android.widget.ImageView typeWaitingReceiveBtn;
    @NonNull
    public final android.widget.TextView typeWaitingReceiveTv;
    /**
     * Root view in slot 0; its tag is cleared once the binding has taken it over.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private String mActivePosterUrl;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
                // Maps each view id to its slot in the array mapBindings returns; slot 0 is kept
                // for the root, so these ids take slots 1 through 14 and the array needs 15
                // entries.
                sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.toolbar_layout, 1);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.type_waiting_delivery, 2);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.type_waiting_delivery_btn, 3);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.type_waiting_delivery_tv, 4);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.type_waiting_receive, 5);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.type_waiting_receive_btn, 6);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.type_waiting_receive_tv, 7);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.type_finish, 8);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.type_finish_btn, 9);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.type_finish_tv, 10);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.type_all, 11);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.type_all_btn, 12);
        sViewsWithIds.put(cn.telvobex.garvivik.R.id.type_all_tv, 13);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.order_list_frg, 14);
    }

    public PointMallMyOrderMainBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 15-slot array by the ids in sViewsWithIds; each
        // field below is a cast of one slot, so slot numbers must match the static map, e.g.
        // type_finish_btn is registered as 9 and read from bindings[9].
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderListFrg = (android.widget.FrameLayout) bindings[14];
        this.toolbarLayout = (android.view.View) bindings[1];
        this.typeAll = (android.widget.LinearLayout) bindings[11];
        this.typeAllBtn = (android.widget.ImageView) bindings[12];
        this.typeAllTv = (android.widget.TextView) bindings[13];
        this.typeFinish = (android.widget.LinearLayout) bindings[8];
        this.typeFinishBtn = (android.widget.ImageView) bindings[9];
        this.typeFinishTv = (android.widget.TextView) bindings[10];
        this.typeWaitingDelivery = (android.widget.LinearLayout) bindings[2];
        this.typeWaitingDeliveryBtn = (android.widget.ImageView) bindings[3];
        this.typeWaitingDeliveryTv = (android.widget.TextView) bindings[4];
        this.typeWaitingReceive = (android.widget.LinearLayout) bindings[5];
        this.typeWaitingReceiveBtn = (android.widget.ImageView) bindings[6];
        this.typeWaitingReceiveTv = (android.widget.TextView) bindings[7];
        // Associates this binding with the root view, then invalidateAll marks bindings pending
        // and schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with bit 0x2 alone; any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 1 is the only variable accepted; the value is cast to String, so another type
            // throws ClassCastException, while any other id changes nothing and returns false to
            // tell the caller it was not applied.
            if (1 == variableId) {
                setActivePosterUrl((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivePosterUrl(@Nullable String ActivePosterUrl) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mActivePosterUrl = ActivePosterUrl;
    }

    @Nullable
    public String getActivePosterUrl() {
        return mActivePosterUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a later hasPendingBindings returns false;
        // the copied flags are not used to update any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PointMallMyOrderMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointMallMyOrderMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root, attached or not, and return the
        // binding created for it.
        return android.databinding.DataBindingUtil.<PointMallMyOrderMainBinding>inflate(inflater, com.garvivik.easytouch.R.layout.point_mall_my_order_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PointMallMyOrderMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointMallMyOrderMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.point_mall_my_order_main, null, false), bindingComponent);
    }
    @NonNull
    public static PointMallMyOrderMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointMallMyOrderMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout root must carry the tag layout/point_mall_my_order_main_0; a view from
        // another layout, or with no tag, fails here with a RuntimeException showing the tag
        // found.
        if (!"layout/point_mall_my_order_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointMallMyOrderMainBinding(bindingComponent, view);
    }
}
