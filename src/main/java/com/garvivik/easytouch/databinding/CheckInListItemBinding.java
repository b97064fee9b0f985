/*
 * Binds the check_in_list_item layout to a CheckInVO and shows its create time in titleTv. The
 * other image and text views are exposed as fields for callers to fill. setVo stores the object,
 * sets dirty bit 0x1, notifies listeners of property 76 and requests a rebind, while invalidateAll
 * sets bit 0x2. When the pass runs, executeBindings takes the flags under the lock. If either bit
 * is set, it reads create_time from the current object and writes it to titleTv.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.setting.CheckInVO;

public class CheckInListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleTv, in slot 1, has no entry here because mapBindings reaches it through its binding
        // tag rather than through an id. That is why the listed slots start at 2.
        sViewsWithIds.put(R.id.imageView6, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.textView50, 5);
    }
    @NonNull
    public final ImageView imageView6;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView50;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView titleTv;

    @Nullable
    private CheckInVO mVo;
    /**
     * The value with all bits set lasts only until the constructor's invalidateAll replaces it
     * with 0x2.
     */
    private long mDirtyFlags = -1L;

    public CheckInListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, titleTv at 1 and the four id-mapped views at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView6 = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5 = (TextView) bindings[3];
        this.textView50 = (TextView) bindings[5];
        this.textView7 = (TextView) bindings[4];
        this.titleTv = (TextView) bindings[1];
        // titleTv was found by its tag, and the tag is cleared once the reference is held, just as
        // for the root.
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 marks the whole binding stale. It is separate from 0x1, which setVo uses,
                // and both fall inside the mask 0x3 that executeBindings checks.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 is accepted, and the value is cast to CheckInVO, so passing another type
        // under that id throws ClassCastException. Any other id returns false.
        if (76 == variableId) {
            setVo((CheckInVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable CheckInVO Vo) {
        // The field is written before the flag is set, so a pass started by the rebind request
        // below reads the new object.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any callbacks registered on this binding that variable 76 changed, in addition to
        // scheduling the view update.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public CheckInVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voCreateTime = null;
        // mVo is read once after the flags are taken. A setVo that arrives during the pass sets
        // its bit again and causes a later pass.
        com.garvivik.easytouch.entity.setting.CheckInVO vo = mVo;

        // 0x3 covers both the setVo bit 0x1 and the invalidateAll bit 0x2. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 is 2, so the text is set. After a lone
        // setVo(vo) they are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null object, voCreateTime stays null and titleTv is passed null instead
                // of keeping its old text.
                if (vo != null) {
                    // read Vo.create_time
                    voCreateTime = vo.getCreate_time();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText compares the new value with the current text and
            // skips the update when they are equal.
            TextViewBindingAdapter.setText(this.titleTv, voCreateTime);
        }
    }
    @NonNull
    public static CheckInListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckInListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CheckInListItemBinding>inflate(inflater, R.layout.check_in_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckInListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckInListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.check_in_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static CheckInListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CheckInListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag gets through. Any other tag, including null,
        // throws with that tag in the message.
        if (!"layout/check_in_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckInListItemBinding(bindingComponent, view);
    }
}
