/*
 * Gives code the views of the buy panel layout as public fields; nothing in it is bound to data.
 * Eleven views are found by their ids through sViewsWithIds, and the root, container, is found by
 * its tag. invalidateAll sets the single bit, executeBindings clears it, and the pass sets no
 * view. The inflate and bind methods create an instance from
 * point_mall_pay_type_and_buy_count_choose_view.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.R;

/**
 * Binds the buy panel: the tag choice, the count selector, the three pay types with their icons,
 * the total and the buy button. It has no variables.
 */
public class PointMallPayTypeAndBuyCountChooseViewBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is given the slot in the bindings array that the constructor later casts. Slot 0
        // is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.tag_radio_group, 2);
        sViewsWithIds.put(R.id.count_selector, 3);
        sViewsWithIds.put(R.id.wechat_layout, 4);
        sViewsWithIds.put(R.id.we_chat_icon, 5);
        sViewsWithIds.put(R.id.zhifubao_layout, 6);
        sViewsWithIds.put(R.id.zhifubao_icon, 7);
        sViewsWithIds.put(R.id.yft_layout, 8);
        sViewsWithIds.put(R.id.yft_icon, 9);
        sViewsWithIds.put(R.id.total_fee_tv, 10);
        sViewsWithIds.put(R.id.buy_btn, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView buyBtn;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final cn.telvobex.support.view.CountSelectorView countSelector;
    @NonNull
    public final android.widget.LinearLayout panel;
    @NonNull
    public final cn.telvobex.support.view.radiogroup.FlowRadioGroup tagRadioGroup;
    @NonNull
    public final android.widget.TextView totalFeeTv;
    @NonNull
    public final android.widget.ImageView weChatIcon;
    @NonNull
    public final android.widget.LinearLayout wechatLayout;
    @NonNull
    public final android.widget.ImageView yftIcon;
    @NonNull
    public final android.widget.LinearLayout yftLayout;
    @NonNull
    public final android.widget.ImageView zhifubaoIcon;
    @NonNull
    public final android.widget.LinearLayout zhifubaoLayout;
    // variables

    public PointMallPayTypeAndBuyCountChooseViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no field is observed, since the binding has no variables.
        super(bindingComponent, root, 0);
        // The array has 12 slots: the root at 0 and the eleven ids at 1 to 11. If a cast does not
        // match the view in its slot, ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buyBtn = (android.widget.TextView) bindings[11];
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.container.setTag(null);
        this.countSelector = (cn.telvobex.support.view.CountSelectorView) bindings[3];
        this.panel = (android.widget.LinearLayout) bindings[1];
        this.tagRadioGroup = (cn.telvobex.support.view.radiogroup.FlowRadioGroup) bindings[2];
        this.totalFeeTv = (android.widget.TextView) bindings[10];
        this.weChatIcon = (android.widget.ImageView) bindings[5];
        this.wechatLayout = (android.widget.LinearLayout) bindings[4];
        this.yftIcon = (android.widget.ImageView) bindings[9];
        this.yftLayout = (android.widget.LinearLayout) bindings[8];
        this.zhifubaoIcon = (android.widget.ImageView) bindings[7];
        this.zhifubaoLayout = (android.widget.LinearLayout) bindings[6];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Queues the pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings, which clears the bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is known, so every id is refused with false.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass sets no view; it only resets the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PointMallPayTypeAndBuyCountChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointMallPayTypeAndBuyCountChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the panel is added to root.
        return DataBindingUtil.<PointMallPayTypeAndBuyCountChooseViewBinding>inflate(inflater, com.garvivik.easytouch.R.layout.point_mall_pay_type_and_buy_count_choose_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PointMallPayTypeAndBuyCountChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointMallPayTypeAndBuyCountChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container; the view then goes through bind.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.point_mall_pay_type_and_buy_count_choose_view, null, false), bindingComponent);
    }
    @NonNull
    public static PointMallPayTypeAndBuyCountChooseViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointMallPayTypeAndBuyCountChooseViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag; the exception message includes the
        // tag it found.
        if (!"layout/point_mall_pay_type_and_buy_count_choose_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointMallPayTypeAndBuyCountChooseViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
