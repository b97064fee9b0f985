/*
 * Keeps one order row's views in step with the PointMallOrderVO held in mVo. setVo, or a change
 * the order reports, sets bits in mDirtyFlags and asks for a rebind; executeBindings then takes
 * and clears those bits and copies the order's fields into the views. Bit 0x1 (a new order or a
 * whole-object change) and bit 0x4 (invalidateAll) refresh every view. Bit 0x2 (only the status
 * changed) refreshes just the status text. The static inflate and bind methods build an instance
 * from the point_mall_order_list_item layout and check its root tag first.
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
import cn.telvobex.garvivik.model.vo.pointmall.PointMallOrderVO;

/**
 * Binds a PointMallOrderVO to a row of my orders: the order number and its status, the goods
 * picture, title and price, the count and the total. The status follows the order as it changes.
 */
public class PointMallOrderListItemBinding extends ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container view is found by its id and placed in slot 8 of the bindings array; every
     * other bound view is found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    public final android.widget.ImageView banner;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private PointMallOrderVO mVo;

    public PointMallOrderListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 watches vo.
        super(bindingComponent, root, 1);
        // mapBindings walks the views under root and fills an array of 9 slots. Slots 0 to 7 come
        // from the views' binding tags, and slot 8 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.banner = (android.widget.ImageView) bindings[3];
        // Each view found by tag has that tag cleared once it is mapped. container is found by id
        // and keeps its own tag.
        this.banner.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links root to this binding, so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing a bit in. Bit 0x4 on its own is inside
                // both masks, 0x5 and 0x7, so the next pass refreshes every view.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised by a change during a pass.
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
        // Only variable id 76 is known. setVo casts the value, so an object that is not a
        // PointMallOrderVO throws ClassCastException.
        if (76 == variableId) {
            setVo((PointMallOrderVO) variable);
        }
        else {
            // Any other id leaves the binding unchanged and returns false, so the caller can tell
            // the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable PointMallOrderVO Vo) {
        // Moves the change listener from the old order to this one, or drops it for null. The
        // order's changes then arrive in onFieldChange as local field 0.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every field of the order.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its vo property changed, before the rebind is
        // queued.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public PointMallOrderVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((PointMallOrderVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(PointMallOrderVO Vo, int fieldId) {
        // fieldId 0 means the whole object changed, so it is treated like a new order (0x1).
        // fieldId 59 sets only 0x2, the status bit. Any other property change returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock. A change that arrives while the views
            // are being set then raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voOrdersNum = null;
        java.lang.String javaLangStringVoOrdersNum = null;
        java.lang.String voStatus = null;
        java.lang.String voStatusText = null;
        java.lang.String voImgs = null;
        java.lang.String stringUtilsGetFirstUrlVoImgs = null;
        java.lang.String voTitle = null;
        java.lang.String voFeeInfo = null;
        java.lang.String voBuyCount = null;
        java.lang.String javaLangStringVoBuyCount = null;
        java.lang.String voTotal = null;
        PointMallOrderVO vo = mVo;

        // 0x7 matches any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 matches a new order or invalidateAll. A status-only change (0x2) skips this
            // block, so the other texts and the image keep their values. Example: a change with
            // fieldId 59 gives 0x2 & 0x5 = 0, so only the status branch below runs.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (vo != null) {
                        // read vo.orders_num
                        voOrdersNum = vo.getOrders_num();
                        // read vo.imgs
                        voImgs = vo.getImgs();
                        // read vo.title
                        voTitle = vo.getTitle();
                        // read vo.feeInfo
                        voFeeInfo = vo.getFeeInfo();
                        // read vo.buy_count
                        voBuyCount = vo.getBuy_count();
                        // read vo.total
                        voTotal = vo.getTotal();
                    }


                    // read ("订单号：") + (vo.orders_num)
                    javaLangStringVoOrdersNum = ("\u8ba2\u5355\u53f7\uff1a") + (voOrdersNum);
                    // read StringUtils.getFirstUrl(vo.imgs)
                    stringUtilsGetFirstUrlVoImgs = cn.telvobex.support.utils.StringUtils.getFirstUrl(voImgs);
                    // read ("x") + (vo.buy_count)
                    javaLangStringVoBuyCount = ("x") + (voBuyCount);
            }

                // The status is reread for every bit. A null or unrecognised status gives empty
                // text, because "10".equals(null) and the other checks are false.
                if (vo != null) {
                    // read vo.status
                    voStatus = vo.getStatus();
                }


                // read "10".equals(vo.status) ? "待支付" : "20".equals(vo.status) ? "待发货" : "30".equals(vo.status) ? "待收货" : "40".equals(vo.status) ? "已完成" : ""
                voStatusText = (("10".equals(voStatus)) ? ("\u5f85\u652f\u4ed8") : ((("20".equals(voStatus)) ? ("\u5f85\u53d1\u8d27") : ((("30".equals(voStatus)) ? ("\u5f85\u6536\u8d27") : ((("40".equals(voStatus)) ? ("\u5df2\u5b8c\u6210") : (""))))))));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringVoOrdersNum);
            // lazyLoadImage receives whatever StringUtils.getFirstUrl returns for vo.imgs.
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadImage(this.banner, stringUtilsGetFirstUrlVoImgs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voFeeInfo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringVoBuyCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voTotal);
        }
        // This block runs on any bit, so the status label is set on every pass, after the other
        // views.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voStatusText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PointMallOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the other overloads do the same when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointMallOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil; attachToRoot decides whether the row is added to root.
        return DataBindingUtil.<PointMallOrderListItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.point_mall_order_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PointMallOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointMallOrderListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.point_mall_order_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static PointMallOrderListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PointMallOrderListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's tag fails here with a RuntimeException,
        // before any cast.
        if (!"layout/point_mall_order_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointMallOrderListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): vo.status
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
