/*
 * Binds one MessageVO to the message_list_item layout. Its title, content and datetime go to three
 * TextViews, and its image URL goes to an ImageView through CustomBindingAdapter.lazyLoadImage.
 * setVo stores the bean, sets dirty bit 1 under the instance lock and requests a rebind.
 * executeBindings then takes and clears the bits and refreshes the four views when bit 1 or the
 * full-refresh bit 2 is set. textView7 is located by id and is never written by this class.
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
import com.garvivik.easytouch.entity.message.MessageVO;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public class MessageListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 = Vo changed, 2 = refresh everything. Access is always under synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView titleTv;
    @Nullable
    private MessageVO mVo;

    public MessageListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slots 0 to 4 are found by binding tag, and slot 5 by the R.id.textView7 entry in the
        // static table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageView6 = (ImageView) bindings[1];
        this.imageView6.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5 = (TextView) bindings[3];
        this.textView5.setTag(null);
        // No setTag(null) here, because textView7 was matched by id and has no binding tag.
        this.textView7 = (TextView) bindings[5];
        this.timeTv = (TextView) bindings[4];
        this.timeTv.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask 3 test in executeBindings, so the first pass fills every
            // bound view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only id 76 is accepted, and the cast throws ClassCastException for a value that is not a
     * MessageVO.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            this.setVo((MessageVO) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVo(@Nullable MessageVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners on this binding of the change to id 76 before scheduling the rebind.
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public MessageVO getVo() {
        return this.mVo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock. A setVo racing with this pass then sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MessageVO vo = this.mVo;
        String voTitle = null;
        String voContent = null;
        String voDatetime = null;
        String voMsgimg = null;
        // With a null bean all four strings stay null, yet the views below are still written. For
        // example, setVo(null) on a populated item empties the title, content and time, and the
        // image adapter receives null.
        if ((dirtyFlags & 3L) != 0L && vo != null) {
            voTitle = vo.getTitle();
            voContent = vo.getContent();
            voDatetime = vo.getDatetime();
            voMsgimg = vo.getMsgimg();
        }

        // Values pass through with no fallback for empty strings.
        if ((dirtyFlags & 3L) != 0L) {
            CustomBindingAdapter.lazyLoadImage(this.imageView6, voMsgimg);
            TextViewBindingAdapter.setText(this.textView5, voContent);
            TextViewBindingAdapter.setText(this.timeTv, voDatetime);
            TextViewBindingAdapter.setText(this.titleTv, voTitle);
        }

    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MessageListItemBinding) DataBindingUtil.inflate(inflater, R.layout.message_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.message_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static MessageListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/message_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MessageListItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only textView7 needs an id entry, and its index 5 must match bindings[5] in the
        // constructor.
        sViewsWithIds.put(R.id.textView7, 5);
    }
}
