/*
 * Binds one list row of a points record: a PointRecordVO's creation time and description are
 * written into two TextViews, while the other views are only looked up and exposed. The
 * constructor finds every view once with mapBindings and keeps it in a final field. Setting the
 * record or calling invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes the two texts. The static inflate
 * and bind methods are the entry points, and bind refuses any root whose tag is not this layout's.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.vo.pointmall.PointRecordVO;

public class PointMallRecordListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array: slots 3 to 7 are found by id, while slot 0 is
     * the root and slots 1 and 2 are the tagged title and date views that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon_img, 3);
        sViewsWithIds.put(R.id.top_line, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
        sViewsWithIds.put(R.id.bottom_circle, 6);
        sViewsWithIds.put(R.id.point_tv, 7);
    }

    @NonNull
    public final View bottomCircle;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final LinearLayout iconImg;
    @NonNull
    public final TextView pointTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final View topLine;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private PointRecordVO mVo;

    /**
     * Bit 0x1 means the record changed and bit 0x2 means everything must be redone; the starting
     * value -1L is overwritten by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PointMallRecordListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7; each cast below must use the slot given by sViewsWithIds or by the
        // layout's tags, or a view lands in the wrong field or fails its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomCircle = (View) bindings[6];
        this.bottomLine = (View) bindings[5];
        this.dateTv = (TextView) bindings[2];
        // The tag only served to find this view in mapBindings; clearing it leaves the view's tag
        // free.
        this.dateTv.setTag(null);
        this.iconImg = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointTv = (TextView) bindings[7];
        this.titleTv = (TextView) bindings[1];
        this.titleTv.setTag(null);
        this.topLine = (View) bindings[4];
        setRootTag(root);
        // Forces a first executeBindings so the texts are set even if setVo is never called; with
        // no record both texts become null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending 0x1 is replaced by 0x2, which the 0x3 mask in
            // executeBindings still covers.
            mDirtyFlags = 0x2L;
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
        // Only variable id 76 is accepted; any other id returns false and the object is ignored,
        // and a value of another type throws ClassCastException at the cast.
        if (76 == variableId) {
            setVo((PointRecordVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable PointRecordVO vo) {
        // The field is written outside the lock, which guards only the dirty bit, so
        // executeBindings uses whatever mVo holds when it runs.
        this.mVo = vo;
        synchronized (this) {
            // There is no equality check: passing the same object again still sets bit 0x1 and
            // rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public PointRecordVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false and causes no
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setVo during the update sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voCreatetime = null;
        java.lang.String voIntegraldesc = null;
        cn.telvobex.garvivik.model.vo.pointmall.PointRecordVO vo = mVo;

        // Mask 0x3 covers both bits: right after construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the texts are set; after setVo they contain 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null record leaves both strings null, so the two TextViews are cleared rather than
            // keeping old text.
            if (vo != null) {
                // read vo.create_time
                voCreatetime = vo.getCreate_time();
                // read vo.integral_desc
                voIntegraldesc = vo.getIntegral_desc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, voCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, voIntegraldesc);
        }
    }

    @NonNull
    public static PointMallRecordListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallRecordListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, adds it to root when attachToRoot is true, and
        // returns the binding it builds.
        return android.databinding.DataBindingUtil.<PointMallRecordListItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.point_mall_record_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PointMallRecordListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallRecordListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add getRoot() to a view
        // hierarchy itself.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.point_mall_record_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static PointMallRecordListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointMallRecordListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; a view from another layout, or one with
        // no tag, throws RuntimeException before any field is set.
        if (!"layout/point_mall_record_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PointMallRecordListItemBinding(bindingComponent, view);
    }

}
