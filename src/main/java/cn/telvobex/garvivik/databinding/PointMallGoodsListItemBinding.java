/*
 * Binds one goods item view to a PointGoodsVO. The constructor looks up the views. setVo stores
 * the object, sets a dirty bit and asks for a rebind, and the library later calls executeBindings,
 * which copies the title, fee info, price and image into the views. mDirtyFlags is the state
 * shared by the setters and executeBindings, and it is guarded by synchronized(this) so a setter
 * that runs during a pass schedules another one. An item whose id is "-1" keeps its space but
 * hides its content and stops taking clicks.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.telvobex.garvivik.R;

import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public class PointMallGoodsListItemBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no bound expression, mapped to their slot in the bindings array.
     * Slots 7 and 8 come after the bound views in slots 0 to 6, which is why mapBindings is asked
     * for 9 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_shadow, 7);
        sViewsWithIds.put(R.id.right_shadow, 8);
    }


    @NonNull
    public final android.widget.RelativeLayout container;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.view.View leftShadow;

    @Nullable
    private Boolean mIsLeft;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO mVo;

    @NonNull
    public final android.widget.RelativeLayout progressLayout;

    @NonNull
    public final android.view.View rightShadow;

    @NonNull
    public final android.widget.TextView sellInfo;

    @NonNull
    public final android.widget.TextView sumPriceTv;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Bit 0x1 marks a new vo and bit 0x4 a full invalidation, so executeBindings tests the mask
     * 0x5. Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PointMallGoodsListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout and slots 1 to 6 are the views with expressions. Each of
        // those gets setTag(null) to clear the tag that mapBindings used to find it. The two
        // shadow views are found by id and are left as inflated.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.image = (android.widget.ImageView) bindings[2];
        this.image.setTag(null);
        this.leftShadow = (android.view.View) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressLayout = (android.widget.RelativeLayout) bindings[4];
        this.progressLayout.setTag(null);
        this.rightShadow = (android.view.View) bindings[8];
        this.sellInfo = (android.widget.TextView) bindings[5];
        this.sellInfo.setTag(null);
        this.sumPriceTv = (android.widget.TextView) bindings[6];
        this.sumPriceTv.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Only id 76 (a PointGoodsVO, passed to setVo) and id 28 (a Boolean, passed to setIsLeft) are
     * accepted. Any other id returns false, and a value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            setVo((cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO) variable);
        } else if (28 == variableId) {
            setIsLeft((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass requested here reads the new object.
     */
    public void setVo(@Nullable cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO getVo() {
        return mVo;
    }

    public void setIsLeft(@Nullable Boolean isLeft) {
        this.mIsLeft = isLeft;
    }

    @Nullable
    public Boolean getIsLeft() {
        return mIsLeft;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives mid-pass sets a fresh bit and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voId = null;
        java.lang.String stringValueOfSumPrice = null;
        cn.telvobex.garvivik.model.vo.pointmall.PointGoodsVO vo = mVo;
        java.lang.String feeInfo2 = null;
        java.lang.String vo2Title = null;
        java.lang.String voImgs = null;
        boolean isIdEqualsNegOne = false;
        int vo0x4Visibility = 0;
        boolean androidBooleanTrue = false;
        java.lang.String stringValueOfSumPrice1 = null;

        // With a null vo every getter is skipped and every string stays null. The "-1" test on a
        // null id is false, so the views stay visible and clickable, and string concatenation
        // makes the price text the fixed prefix followed by "null".
        if ((dirtyFlags & 0x5L) != 0) {
            if (vo != null) {
                // read vo.feeInfo2
                feeInfo2 = vo.getFeeInfo2();
                // read vo.title
                vo2Title = vo.getTitle();
                // read vo.id
                voId = vo.getId();
                // read vo.imgs
                voImgs = vo.getImgs();
                // read vo.sumPrice
                stringValueOfSumPrice1 = vo.getSumPrice();
            }


            // read vo.id.equals("-1")
            isIdEqualsNegOne = "-1".equals(voId);
            // read ("原价") + (vo.sumPrice)
            stringValueOfSumPrice = ("原价") + (stringValueOfSumPrice1);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isIdEqualsNegOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read !id.equals("-1")
            androidBooleanTrue = !isIdEqualsNegOne;

            // read id.equals("-1") ? View.INVISIBLE : View.VISIBLE
            vo0x4Visibility = (isIdEqualsNegOne) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, id "-1" gives INVISIBLE to the image, progress layout and title and
            // makes the container unclickable, while the fee and price texts are still set. Id
            // "12" gives VISIBLE and clickable. INVISIBLE keeps the space the views occupy.
            this.container.setClickable(androidBooleanTrue);
            this.image.setVisibility(vo0x4Visibility);
            // voImgs is passed to CustomBindingAdapter unchanged, null included, on every pass
            // that touches vo.
            CustomBindingAdapter.lazyLoadImage(this.image, voImgs);
            this.progressLayout.setVisibility(vo0x4Visibility);
            // The library's setText returns early when the new text equals the current text, so a
            // repeated pass with the same vo does not reset the TextViews.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellInfo, feeInfo2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sumPriceTv, stringValueOfSumPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, vo2Title);
            this.title.setVisibility(vo0x4Visibility);
        }
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding)android.databinding.DataBindingUtil.<cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.point_mall_goods_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params from the XML are dropped, and the view is then
        // checked and wrapped by bind.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.point_mall_goods_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/point_mall_goods_list_item_0". Any other
        // view, including one with a null tag, is rejected with a RuntimeException that names the
        // tag it found.
        if (!"layout/point_mall_goods_list_item_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cn.telvobex.garvivik.databinding.PointMallGoodsListItemBinding(bindingComponent, view);
    }
}
