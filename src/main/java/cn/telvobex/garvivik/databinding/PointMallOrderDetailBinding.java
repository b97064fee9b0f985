/*
 * Binds an order detail screen to an observed PointMallOrderVO and a plain AddressVO. Setters and
 * observer callbacks only set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those bits. It derives texts, visibilities and button
 * state from the order's status and consumption type and from the address fields, and writes them
 * to the views. The static inflate and bind methods create the instance, whose constructor maps
 * the layout's 35 views by index and schedules the first full bind.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.vo.pointmall.PointMallOrderVO;
import cn.telvobex.garvivik.model.vo.setting.AddressVO;
import cn.telvobex.support.view.banner.BannerView;

public class PointMallOrderDetailBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings resolves every view from this single layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have ids but are only cast by the constructor are keyed here to slots 28 to 34 of
     * the bindings array; slots 0 to 27 hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 28);
        sViewsWithIds.put(R.id.goods_details_layout, 29);
        sViewsWithIds.put(R.id.banner, 30);
        sViewsWithIds.put(R.id.address_tip_tv, 31);
        sViewsWithIds.put(R.id.qr_layout, 32);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.qr_image, 33);
        sViewsWithIds.put(R.id.btn_layout, 34);
    }

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final TextView addressTipTv;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final BannerView banner;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final LinearLayout goodsDetailsLayout;

    /**
     * The order is observed: setVo registers it under local field id 0, so its property changes
     * reach onFieldChange.
     */
    @Nullable
    private PointMallOrderVO mVo;

    /**
     * No listener is registered on the address, so changes made inside it show only after
     * setAddress is called again.
     */
    @Nullable
    private AddressVO mAddress;

    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    /**
     * Shown only when no address is set.
     */
    @NonNull
    private final TextView mboundView10;

    @NonNull
    private final View mboundView11;

    @NonNull
    private final LinearLayout mboundView12;

    @NonNull
    private final TextView mboundView13;

    @NonNull
    private final View mboundView14;

    @NonNull
    private final LinearLayout mboundView15;

    @NonNull
    private final TextView mboundView16;

    @NonNull
    private final View mboundView17;

    @NonNull
    private final LinearLayout mboundView18;

    @NonNull
    private final TextView mboundView19;

    @NonNull
    private final View mboundView20;

    @NonNull
    private final LinearLayout mboundView21;

    @NonNull
    private final TextView mboundView22;

    @NonNull
    private final View mboundView23;

    @NonNull
    private final TextView mboundView24;

    @NonNull
    private final TextView mboundView3;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final ImageView qrImage;

    @NonNull
    public final RelativeLayout qrLayout;

    @NonNull
    public final EditText remark;

    @NonNull
    public final TextView sellInfo;

    /**
     * Only cast to View and marked Nullable, unlike the other public views.
     */
    @Nullable
    public final View toolbarLayout;

    @NonNull
    public final TextView totalFeeTip;

    /**
     * Every bit starts set, and the constructor's invalidateAll then replaces the value with 0x8.
     * executeBindings reads and clears it under the object lock, so a change arriving during a
     * bind is picked up by the next pass.
     */
    private long mDirtyFlags = -1L;

    public PointMallOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; only the order is watched, as id 0.
        super(bindingComponent, root, 1);
        // Resolves all 35 views into an array by index; the ids in sViewsWithIds fill slots 28 to
        // 34.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.addressLayout = (RelativeLayout) bindings[5];
        // Each view with a binding expression has its tag cleared once captured; the views at
        // slots 28 to 34 are only cast.
        this.addressLayout.setTag(null);
        this.addressTipTv = (TextView) bindings[31];
        this.addressTv = (TextView) bindings[8];
        this.addressTv.setTag(null);
        this.arrow = (ImageView) bindings[9];
        this.arrow.setTag(null);
        this.banner = (BannerView) bindings[30];
        this.btnLayout = (LinearLayout) bindings[34];
        this.confirmBtn = (TextView) bindings[27];
        this.confirmBtn.setTag(null);
        this.goodsDetailsLayout = (LinearLayout) bindings[29];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv = (TextView) bindings[6];
        this.nameTv.setTag(null);
        this.okBtn = (TextView) bindings[26];
        this.okBtn.setTag(null);
        this.phoneTv = (TextView) bindings[7];
        this.phoneTv.setTag(null);
        this.qrImage = (ImageView) bindings[33];
        this.qrLayout = (RelativeLayout) bindings[32];
        this.remark = (EditText) bindings[25];
        this.remark.setTag(null);
        this.sellInfo = (TextView) bindings[2];
        this.sellInfo.setTag(null);
        this.toolbarLayout = (android.view.View) bindings[28];
        this.totalFeeTip = (TextView) bindings[4];
        this.totalFeeTip.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first bind with bit 0x8, which matches every mask in executeBindings (0x9,
        // 0xa, 0xd), so all views are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone already selects every block in
                // executeBindings and earlier bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by setters since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 76 and 3 are the same ids that setVo and setAddress report through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false, and
        // a non-null value of the wrong type fails the cast.
        if (76 == variableId) {
            setVo((PointMallOrderVO) variable);
        }
        else if (3 == variableId) {
            setAddress((AddressVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable PointMallOrderVO Vo) {
        // Moves the listener at local field id 0 onto the new order before it is stored.
        updateRegistration(0, Vo);
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 triggers both the 0x9 text block and the 0xd status block in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public PointMallOrderVO getVo() {
        return mVo;
    }

    public void setAddress(@Nullable AddressVO Address) {
        // The address is only stored here; it is read on the next rebind.
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x2 selects only the address blocks, which use mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AddressVO getAddress() {
        return mAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order, is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVo((PointMallOrderVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVo(PointMallOrderVO Vo, int fieldId) {
        // Field id 0 means all of the order's properties changed, so it marks 0x1 just like
        // replacing the order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change made during this pass
        // marks bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one order and one address even if a setter runs in
        // the meantime.
        PointMallOrderVO vo = mVo;
        AddressVO addressVo = mAddress;
        // 0x1: vo, 0x2: address, 0x4: vo field change, 0x8: full rebind; higher bits gate dependent expressions
        String voOrders_num = null;
        String voStatus = null;
        String voConsum_type = null;
        String voCreate_time = null;
        String voTotal = null;
        String voLogistics_number = null;
        String voFeeInfo = null;
        String buyCountText = null;
        String voTitle = null;
        String voLogistics_company = null;
        String voMark_desc = null;
        String voLeaveDesc = null;
        boolean notStatus10 = false;
        boolean consumType2 = false;
        boolean status10 = false;
        boolean status30 = false;
        int status10Gone = 0;
        boolean confirmEnabled = false;
        int consumType2Visible = 0;
        int status10Visible = 0;
        // This block runs for 0x1, 0x4 or 0x8; the nested 0x9 check skips re-reading the text
        // fields when only field 59 changed.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                String voBuy_count = null;
                // With a null order every text stays null and consumType2 stays false.
                if (vo != null) {
                    voOrders_num = vo.getOrders_num();
                    voCreate_time = vo.getCreate_time();
                    voTotal = vo.getTotal();
                    voLogistics_number = vo.getLogistics_number();
                    voFeeInfo = vo.getFeeInfo();
                    voTitle = vo.getTitle();
                    voLogistics_company = vo.getLogistics_company();
                    voConsum_type = vo.getConsum_type();
                    voBuy_count = vo.getBuy_count();
                    voMark_desc = vo.getMark_desc();
                    voLeaveDesc = vo.getLeaveDesc();
                }
                consumType2 = "2".equals(voConsum_type);
                // Prefixes a fixed character to the count; a null count is concatenated as the
                // text "null".
                buyCountText = "\u00d7" + voBuy_count;
                if (consumType2) {
                        // The high bits set here and below record which branch each condition
                        // took; later blocks test them to decide which dependent expressions to
                        // compute.
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                }
                consumType2Visible = consumType2 ? View.VISIBLE : View.GONE;
            }
            if (vo != null) {
                voStatus = vo.getStatus();
            }
            // Statuses are matched as exact strings, so a null status matches none of "10", "20",
            // "30" or "40".
            status30 = "30".equals(voStatus);
            status10 = "10".equals(voStatus);
            if (status30) {
                    dirtyFlags |= 0x2000L | 0x200000000L | 0x800000000L;
            } else {
                    dirtyFlags |= 0x1000L | 0x100000000L | 0x400000000L;
            }
            if (status10) {
                    dirtyFlags |= 0x80000L | 0x2000000L | 0x8000000000L;
            } else {
                    dirtyFlags |= 0x40000L | 0x1000000L | 0x4000000000L;
            }
            notStatus10 = !status10;
            // For status "10", the order-number, time and mark rows are hidden while okBtn and
            // remark are shown; any other status reverses this.
            status10Gone = status10 ? View.GONE : View.VISIBLE;
            status10Visible = status10 ? View.VISIBLE : View.GONE;
            if (notStatus10) {
                    dirtyFlags |= 0x8000L;
            } else {
                    dirtyFlags |= 0x4000L;
            }
            // The confirm button is clickable and enabled only for status "30".
            confirmEnabled = ViewDataBinding.safeUnbox(status30 ? Boolean.TRUE : Boolean.FALSE);
        }

        String addressTrue_name = null;
        String addressAddr = null;
        String addressMob_phone = null;
        boolean addrNotNull = false;
        int addressMissingVisible = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // A null address makes mboundView10 visible and leaves name, phone and address text
            // null.
            boolean addressNull = addressVo == null;
            if (addressNull) {
                    dirtyFlags |= 0x20000000L;
            } else {
                    dirtyFlags |= 0x10000000L;
            }
            if (addressVo != null) {
                addressTrue_name = addressVo.getTrue_name();
                addressAddr = addressVo.getAddr();
                addressMob_phone = addressVo.getMob_phone();
            }
            addressMissingVisible = addressNull ? View.VISIBLE : View.GONE;
            // Bit 0x80 (getAddr is non-null) gates the read of getAddress further down; 0x40
            // covers the null case.
            addrNotNull = addressAddr != null;
            if (addrNotNull) {
                    dirtyFlags |= 0x80L;
            } else {
                    dirtyFlags |= 0x40L;
            }
        }

        boolean status40 = false;
        // Bits 0x1000 and 0x400000000 are set only when the status is not "30", so status40 is
        // computed only then. For "30" it stays false, since status30 already decides the outcome.
        if ((dirtyFlags & 0x402009000L) != 0) {
            if ((dirtyFlags & 0x400001000L) != 0) {
                if (vo != null) {
                    voStatus = vo.getStatus();
                }
                status40 = "40".equals(voStatus);
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (status40) {
                            dirtyFlags |= 0x80000000L;
                    } else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // Once the status block has run, one of 0x8000 and 0x2000000 is always set, so
            // consumType2 is re-read straight from the order here. This also covers a
            // field-59-only pass, where the 0x9 block did not compute it.
            if ((dirtyFlags & 0x2008000L) != 0) {
                consumType2 = "2".equals(vo != null ? vo.getConsum_type() : voConsum_type);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (consumType2) {
                            dirtyFlags |= 0x2000000000L;
                    } else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }
        }

        String addressAddress = null;
        boolean hasFullAddress = false;
        if ((dirtyFlags & 0x80L) != 0) {
            if (addressVo != null) {
                addressAddress = addressVo.getAddress();
            }
            hasFullAddress = addressAddress != null;
        }
        // hasFullAddress ends true only when getAddr and getAddress are both non-null; bit
        // 0x800000 then lets the concatenation below run.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!addrNotNull) {
                hasFullAddress = false;
            }
            if (hasFullAddress) {
                    dirtyFlags |= 0x800000L;
            } else {
                    dirtyFlags |= 0x400000L;
            }
        } else {
            hasFullAddress = false;
        }

        int arrowVisible = 0;
        int logisticsVisible = 0;
        boolean status30Or40 = false;
        boolean addressClickable = false;
        if ((dirtyFlags & 0xdL) != 0) {
            // Status "30" or "40" later forces the confirm button to be visible.
            status30Or40 = status30 ? true : status40;
            // Logistics rows show only for consumption type "2" when the status is not "10".
            boolean showLogistics = notStatus10 ? consumType2 : false;
            // After this step consumType2 means type "2" together with status "10". Only that
            // combination shows the arrow and makes the address row clickable.
            if (!status10) {
                consumType2 = false;
            }
            if (status30Or40) {
                    dirtyFlags |= 0x20L;
            } else {
                    dirtyFlags |= 0x10L;
            }
            if (showLogistics) {
                    dirtyFlags |= 0x8000000L;
            } else {
                    dirtyFlags |= 0x4000000L;
            }
            if (consumType2) {
                    dirtyFlags |= 0x20000L | 0x200000L;
            } else {
                    dirtyFlags |= 0x10000L | 0x100000L;
            }
            logisticsVisible = showLogistics ? View.VISIBLE : View.GONE;
            arrowVisible = consumType2 ? View.VISIBLE : View.GONE;
            addressClickable = ViewDataBinding.safeUnbox(consumType2 ? Boolean.TRUE : Boolean.FALSE);
        }

        boolean showConfirmBtn = false;
        String statusText = null;
        // Bit 0x10 means the status is neither "30" nor "40", and 0x40000000 means the same. Under
        // 0x40000000 statusText becomes the first fixed label for "20" and an empty string
        // otherwise.
        if ((dirtyFlags & 0x40000010L) != 0) {
            showConfirmBtn = "20".equals(voStatus);
            if ((dirtyFlags & 0x40000000L) != 0) {
                dirtyFlags = showConfirmBtn ? dirtyFlags | 0x800L : dirtyFlags | 0x400L;
                statusText = showConfirmBtn ? "\u5f85\u53d1\u8d27" : "";
            }
        }

        String fullAddress = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            if (addressVo != null) {
                addressAddress = addressVo.getAddress();
            }
            // Joins the two parts with no separator, so "A" and "B" give "AB".
            fullAddress = addressAddr + addressAddress;
        }

        int confirmVisible = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // Worked cases: status "20" keeps showConfirmBtn true from above, "30" or "40" set it
            // here, and "10" or any other status leaves it false and hides the button.
            if (status30Or40) {
                showConfirmBtn = true;
            }
            dirtyFlags = showConfirmBtn ? dirtyFlags | 0x200L : dirtyFlags | 0x100L;
            confirmVisible = showConfirmBtn ? View.VISIBLE : View.GONE;
        }

        // An address missing either part is shown as an empty string; outside an address pass
        // fullAddress is not used.
        if ((dirtyFlags & 0xaL) != 0) {
            if (!hasFullAddress) {
                fullAddress = "";
            }
        } else {
            fullAddress = null;
        }

        // For status "40" the second fixed label replaces statusText. When the status is "30",
        // statusText is dropped because the next step ignores it.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (status40) {
                statusText = "\u5df2\u6536\u8d27";
            }
        } else {
            statusText = null;
        }

        String confirmText = null;
        if ((dirtyFlags & 0xdL) != 0) {
            // Final button text: "30" gets its own label, "40" and "20" get the labels chosen
            // above, and any other status gets an empty string.
            confirmText = status30 ? "\u786e\u8ba4\u6536\u8d27" : statusText;
        }

        // Texts from the order are written only when the order was replaced or a full rebind runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.addressLayout.setVisibility(consumType2Visible);
            TextViewBindingAdapter.setText(this.mboundView1, voTitle);
            this.mboundView11.setVisibility(consumType2Visible);
            TextViewBindingAdapter.setText(this.mboundView13, voOrders_num);
            TextViewBindingAdapter.setText(this.mboundView16, voCreate_time);
            TextViewBindingAdapter.setText(this.mboundView19, voLogistics_company);
            TextViewBindingAdapter.setText(this.mboundView22, voLogistics_number);
            TextViewBindingAdapter.setText(this.mboundView24, voMark_desc);
            TextViewBindingAdapter.setText(this.mboundView3, buyCountText);
            this.remark.setHint(voLeaveDesc);
            TextViewBindingAdapter.setText(this.sellInfo, voFeeInfo);
            TextViewBindingAdapter.setText(this.totalFeeTip, voTotal);
        }
        // Visibility and button state are written whenever any order bit is set, including a
        // change to field 59 alone.
        if ((dirtyFlags & 0xdL) != 0) {
            this.addressLayout.setClickable(addressClickable);
            this.arrow.setVisibility(arrowVisible);
            TextViewBindingAdapter.setText(this.confirmBtn, confirmText);
            this.confirmBtn.setClickable(confirmEnabled);
            this.confirmBtn.setEnabled(confirmEnabled);
            this.confirmBtn.setVisibility(confirmVisible);
            this.mboundView12.setVisibility(status10Gone);
            this.mboundView14.setVisibility(status10Gone);
            this.mboundView15.setVisibility(status10Gone);
            this.mboundView17.setVisibility(status10Gone);
            this.mboundView18.setVisibility(logisticsVisible);
            this.mboundView20.setVisibility(logisticsVisible);
            this.mboundView21.setVisibility(logisticsVisible);
            this.mboundView23.setVisibility(logisticsVisible);
            this.mboundView24.setVisibility(status10Gone);
            this.okBtn.setVisibility(status10Visible);
            this.remark.setVisibility(status10Visible);
        }
        // Address views are written only when the address was set or a full rebind runs.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.addressTv, fullAddress);
            this.mboundView10.setVisibility(addressMissingVisible);
            TextViewBindingAdapter.setText(this.nameTv, addressTrue_name);
            TextViewBindingAdapter.setText(this.phoneTv, addressMob_phone);
        }
    }

    @NonNull
    public static PointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, with root and attachToRoot behaving as in
        // LayoutInflater.inflate.
        return (PointMallOrderDetailBinding) DataBindingUtil.inflate(inflater,
                com.garvivik.easytouch.R.layout.point_mall_order_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root view.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.point_mall_order_detail, null, false),
                bindingComponent);
    }

    @NonNull
    public static PointMallOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's expected tag, including an untagged view, fails
        // fast with a RuntimeException before construction.
        if (!"layout/point_mall_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointMallOrderDetailBinding(bindingComponent, view);
    }
}
