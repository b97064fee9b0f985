/*
 * Binds the point mall header to a HomePageBean. setVo stores the object, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then writes the bean's integral into two TextViews and
 * its sign description into a third. The other views, such as the flipper, tips, check-in image
 * and empty tip, are only looked up by id and exposed as fields for other code to drive.
 * mDirtyFlags, read and written under synchronized(this), is the state shared by setVo,
 * invalidateAll and executeBindings.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.telvobex.garvivik.R;

public class PointMallMainHeaderBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views fill slots 4 to 11, after the root in slot 0 and the three bound TextViews
        // in slots 1 to 3, which gives the 12 slots passed to mapBindings. Three of these ids come
        // from com.garvivik.easytouch.R and the rest from this package's R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.point_tip, 5);
        sViewsWithIds.put(R.id.point_tv_flipper, 6);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.point_tip_2, 7);
        sViewsWithIds.put(R.id.check_in_img, 8);
        sViewsWithIds.put(R.id.point_list_btn, 9);
        sViewsWithIds.put(com.garvivik.easytouch.R.id.content_layout, 10);
        sViewsWithIds.put(R.id.empty_tip, 11);
    }


    @NonNull
    public final android.widget.ImageView checkInImg;

    @NonNull
    public final android.widget.LinearLayout contentLayout;

    @NonNull
    public final android.widget.TextView emptyTip;

    @NonNull
    public final android.widget.RelativeLayout headerLayout;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    public final android.widget.TextView pointCheckInTv;

    @NonNull
    public final android.widget.TextView pointListBtn;

    @NonNull
    public final android.widget.TextView pointTip;

    @NonNull
    public final android.widget.TextView pointTip2;

    @NonNull
    public final android.widget.TextView pointTv;

    @NonNull
    public final android.widget.TextView pointTv2;

    @NonNull
    public final android.widget.ViewAnimator pointTvFlipper;

    @Nullable
    private cn.telvobex.garvivik.model.vo.pointmall.HomePageBean mVo;

    /**
     * Bit 0x1 marks a new vo and bit 0x2 a full invalidation, so executeBindings tests the mask
     * 0x3. The initial -1L covers both bits.
     */
    private long mDirtyFlags = -1L;

    public PointMallMainHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.checkInImg = (android.widget.ImageView) bindings[8];
        this.contentLayout = (android.widget.LinearLayout) bindings[10];
        this.emptyTip = (android.widget.TextView) bindings[11];
        this.headerLayout = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root and the three bound TextViews were found by tag, so only those tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.pointCheckInTv = (android.widget.TextView) bindings[3];
        this.pointCheckInTv.setTag(null);
        this.pointListBtn = (android.widget.TextView) bindings[9];
        this.pointTip = (android.widget.TextView) bindings[5];
        this.pointTip2 = (android.widget.TextView) bindings[7];
        this.pointTv = (android.widget.TextView) bindings[1];
        this.pointTv.setTag(null);
        this.pointTv2 = (android.widget.TextView) bindings[2];
        this.pointTv2.setTag(null);
        this.pointTvFlipper = (android.widget.ViewAnimator) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // For example, right after construction the flags are 0x2 and hasPendingBindings is true.
        // The first pass with no vo set then writes null into all three texts.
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
     * Only id 76 is accepted, and its value is cast to HomePageBean. Any other id returns false,
     * and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            setVo((cn.telvobex.garvivik.model.vo.pointmall.HomePageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass requested here reads the new bean.
     * Passing null empties the three texts on that pass.
     */
    public void setVo(@Nullable cn.telvobex.garvivik.model.vo.pointmall.HomePageBean Vo) {
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public cn.telvobex.garvivik.model.vo.pointmall.HomePageBean getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setVo that arrives during the pass
        // leaves its bit for a further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vo2SignDesc = null;
        cn.telvobex.garvivik.model.vo.pointmall.HomePageBean vo = mVo;
        java.lang.String vo2Integral = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vo both strings stay null, and the library's setText then shows empty
            // text in all three views.
            if (vo != null) {
                // read vo.sign_desc
                vo2SignDesc = vo.getSign_desc();
                // read vo.integral
                vo2Integral = vo.getIntegral();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointCheckInTv, vo2SignDesc);
            // The same integral string goes to pointTv and pointTv2, so both show the same value
            // after every pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointTv, vo2Integral);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointTv2, vo2Integral);
        }
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates point_mall_main_header and returns the binding for that layout.
        // With attachToRoot false, the parent only supplies layout params.
        return (cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding)android.databinding.DataBindingUtil.<cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding>inflate(inflater, com.garvivik.easytouch.R.layout.point_mall_main_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.point_mall_main_header, null, false), bindingComponent);
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The header root must carry the tag "layout/point_mall_main_header_0". Any other tag,
        // null included, throws a RuntimeException that quotes it.
        if (!"layout/point_mall_main_header_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cn.telvobex.garvivik.databinding.PointMallMainHeaderBinding(bindingComponent, view);
    }
}
