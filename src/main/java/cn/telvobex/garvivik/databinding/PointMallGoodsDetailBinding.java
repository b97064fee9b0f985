/*
 * Binds a PointGoodsVO to a goods detail screen, filling four texts: title, consumption-type
 * label, remaining stock and original price. The other views are only exposed as fields. setVo, or
 * setVariable with id 76, marks bit 0x1 and schedules a pass; invalidateAll marks bit 0x4.
 * executeBindings snapshots these bits under the instance lock, builds the strings from the bean
 * when either bit is set, and writes all four texts together. The type label is chosen by a chain
 * of comparisons on consum_type, recorded as extra bits that live only in the pass's local copy of
 * the flags.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO;
import cn.telvobex.support.view.LoadingMaskView;
import cn.telvobex.support.view.VpSwipeRefreshLayout;
import cn.telvobex.support.view.banner.BannerView;

public class PointMallGoodsDetailBinding extends ViewDataBinding {
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final BannerView banner;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final LinearLayout goodsDetailsLayout;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final LoadingMaskView loadingMaskView;
    /**
     * These four private text views are the only views written by executeBindings; the public
     * fields are left for outside code to fill.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView typeLabelText;
    @NonNull
    private final TextView stockNumText;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final TextView okBtn;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final TextView sellInfo;
    @NonNull
    public final TextView sumPriceTv;
    /**
     * Declared nullable; slot 5 is filled by id, so it stays null if the inflated layout has no
     * toolbar_layout view.
     */
    @SuppressWarnings("ReferToFinalVariable")
    @Nullable
    public final View toolbarLayout;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final LoadingMaskView webViewLoadingMask;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final RelativeLayout webViewWarp;
    @Nullable
    private PointGoodsVO mVo;
    @Nullable
    private String mActivePosterUrl;
    /**
     * Bit 0x1 is vo and 0x4 a full refresh; the pass also ORs 0x8, 0x10, 0x20 and 0x40 into its
     * local copy to record which consum_type branch was taken.
     */
    private long mDirtyFlags = -1L;

    public PointMallGoodsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // use mapBindings API to get access to all children views as well

        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.banner = (BannerView) bindings[8];
        this.goodsDetailsLayout = (LinearLayout) bindings[7];
        this.loadingMaskView = (LoadingMaskView) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Lookup tags are cleared on the root and on each expression-bound text once stored;
        // passing this root to bind again then fails the tag check.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.typeLabelText = (TextView) bindings[3];
        this.typeLabelText.setTag(null);
        this.stockNumText = (TextView) bindings[4];
        this.stockNumText.setTag(null);
        this.okBtn = (TextView) bindings[12];
        this.refreshLayout = (VpSwipeRefreshLayout) bindings[6];
        this.sellInfo = (TextView) bindings[9];
        this.sumPriceTv = (TextView) bindings[2];
        this.sumPriceTv.setTag(null);
        this.toolbarLayout = (View) bindings[5];
        this.webViewLoadingMask = (LoadingMaskView) bindings[10];
        this.webViewWarp = (RelativeLayout) bindings[11];
        // rootTag
        setRootTag(root);
        invalidateAll();
    }

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot cast in the constructor; mixing resource classes here only
        // works while both resolve to the same ids.
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.goods_details_layout, 7);
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.sell_info, 9);
        sViewsWithIds.put(R.id.web_view_loading_mask, 10);
        sViewsWithIds.put(R.id.web_view_warp, 11);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.ok_btn, 12);
        sViewsWithIds.put(R.id.loading_mask_view, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh sets only 0x4; the 0x5 mask in the pass still catches it, so all four
            // texts are rewritten from whatever vo holds, even null.
            mDirtyFlags = 4;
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
        // 76: id of "vo", 1: id of "activePosterUrl"
        if (76 == variableId) {
            setVo((PointGoodsVO) variable);
        } else if (1 == variableId) {
            setActivePosterUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable PointGoodsVO Vo) {
        this.mVo = Vo;
        // The lock guards only the dirty bits; the field is written before it, and the pass reads
        // it after taking its snapshot.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public PointGoodsVO getVo() {
        return mVo;
    }

    public void setActivePosterUrl(@Nullable String ActivePosterUrl) {
        this.mActivePosterUrl = ActivePosterUrl;
    }

    @Nullable
    public String getActivePosterUrl() {
        return mActivePosterUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the field keeps every string in this pass derived from the same bean.
        PointGoodsVO vo = mVo;
        boolean voConsumTypeEquals0 = false;
        String voConsumType = null;
        String voTitle = null;
        String stockText = null;
        String sumPriceText = null;
        String offlineOrPostText = null;
        String typeLabel = null;

        // Runs when vo changed or a full refresh is pending. A null vo leaves every read value
        // null, and Java string concatenation then yields "剩余null份" and "原价¥null". For example,
        // stock_num "5" and sumPrice "99" give "剩余5份" and "原价¥99".
        if ((dirtyFlags & 0x5L) != 0) {

            // read vo.stock_num
            String voStockNum = vo != null ? vo.getStock_num() : null;
            // read vo.title
            voTitle = vo != null ? vo.getTitle() : null;
            // read vo.consum_type
            voConsumType = vo != null ? vo.getConsum_type() : null;
            // read vo.sumPrice
            String voSumPrice = vo != null ? vo.getSumPrice() : null;
            // read ("剩余"+vo.stock_num)
            String remainText = "剩余" + voStockNum;
            // read vo.consum_type.equals("0")
            voConsumTypeEquals0 = "0".equals(voConsumType);
            // read ("原价¥"+vo.sumPrice)
            sumPriceText = "原价¥" + voSumPrice;

            if ((dirtyFlags & 0x5L) != 0) {
                // A consum_type of "0" sets 0x40 and skips the "1" test below; anything else,
                // including null, sets 0x20 so the second comparison runs.
                if (voConsumTypeEquals0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // read (("剩余"+vo.stock_num)+"份")
            stockText = remainText + "份";
        }
        // Entered only when consum_type is not "0". Since 0x20 is set only inside the 0x5 block,
        // this block cannot run without fresh values above.
        if ((dirtyFlags & 0x20L) != 0) {
            // read vo.consum_type.equals("1")
            boolean voConsumTypeEquals1 = "1".equals(voConsumType);

            if ((dirtyFlags & 0x20L) != 0) {
                // The 0x10 and 0x8 bits only record the branch taken in the local copy; nothing
                // below tests them, and mDirtyFlags is not touched.
                if (voConsumTypeEquals1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read vo.consum_type.equals("1") ? "线下消费" : "邮寄"
            offlineOrPostText = voConsumTypeEquals1 ? "线下消费" : "邮寄";
        }
        // read vo.consum_type.equals("0") ? "线上消费" : (vo.consum_type.equals("1") ? "线下消费" : "邮寄")
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked cases: "0" gives "线上消费"; "1" gives "线下消费"; "2", null or a null vo gives "邮寄".
            // With "0", offlineOrPostText stays null but is not used, because the first branch
            // wins.
            typeLabel = voConsumTypeEquals0 ? "线上消费" : offlineOrPostText;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All four texts are written together whenever 0x5 matched; any other bit pattern
            // leaves them untouched.
            TextViewBindingAdapter.setText(this.titleText, voTitle);
            TextViewBindingAdapter.setText(this.typeLabelText, typeLabel);
            TextViewBindingAdapter.setText(this.stockNumText, stockText);
            TextViewBindingAdapter.setText(this.sumPriceTv, sumPriceText);
        }
    }

    @NonNull
    public static PointMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PointMallGoodsDetailBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.point_mall_goods_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PointMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and routes the root through bind so its layout tag is
        // checked.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.point_mall_goods_detail, null, false), bindingComponent);
    }

    @NonNull
    public static PointMallGoodsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallGoodsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged as point_mall_goods_detail is accepted; a view whose tag was
        // cleared by an earlier binding, or a view from another layout, throws RuntimeException.
        if (!"layout/point_mall_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointMallGoodsDetailBinding(bindingComponent, view);
    }
}
