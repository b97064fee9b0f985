/*
 * Binds the setting_user_info_activity layout to two strings: a nickname shown in a text view, and
 * a head-image URL passed to CustomBindingAdapter.lazyLoadHeadImage. Each setter stores its value,
 * ORs one bit into mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears the flags and updates only the views whose bit, or the rebind-all bit 0x4, is
 * set. Instances come from the inflate or bind factories, and bind refuses a root view whose tag
 * does not name this layout.
 */
package com.garvivik.easytouch.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public  class  SettingUserInfoActivityBinding extends ViewDataBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the array that mapBindings returns; slots 0 to 2 are absent
     * because the root and the two bound views are found through their layout tags instead.
     */
    private static final  SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toobar_lyt, 3);
        sViewsWithIds.put(R.id.content_lyt, 4);
        sViewsWithIds.put(R.id.head_icon, 5);
        sViewsWithIds.put(R.id.username, 6);
    }
    // views
    @NonNull
    public final LinearLayout contentLyt;
    @NonNull
    public final LinearLayout headIcon;
    @NonNull
    public final ImageView headImage;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    public final View toobarLyt;
    @NonNull
    public final LinearLayout username;
    // variables
    @Nullable
    private String mNickName;
    @Nullable
    private String mHeadUrl;
    // control flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SettingUserInfoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 is the total slot count, the root plus six views, so every index read below must be
        // under 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentLyt = (LinearLayout) bindings[4];
        this.headIcon = (LinearLayout) bindings[5];
        this.headImage = (ImageView) bindings[1];
        // This view has already been located through its layout tag, so the tag is cleared once
        // the mapping is done.
        this.headImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toobarLyt = (View) bindings[3];
        this.username = (LinearLayout) bindings[6];
        setRootTag(root);
        // Forces the first executeBindings to set both views even if neither variable has been
        // assigned yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers every view, because executeBindings tests the masks 0x6 and
                // 0x5, and both contain 0x4.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 and 22 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false. A non-String value for these ids fails the cast.
        if (39 == variableId) {
            setNickName((String) variable);
        }
        else if (22 == variableId) {
            setHeadUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNickName(@Nullable String NickName) {
        this.mNickName = NickName;
        synchronized(this) {
            // The OR keeps bits left by other setters since the last pass. For example,
            // setNickName followed by setHeadUrl before a rebind leaves 0x3, so both views update
            // in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Nullable
    public String getNickName() {
        return mNickName;
    }
    public void setHeadUrl(@Nullable String HeadUrl) {
        this.mHeadUrl = HeadUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public String getHeadUrl() {
        return mHeadUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs after this point sets a
            // fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String nickName = mNickName;
        java.lang.String headUrl = mHeadUrl;

        // 0x6 is the headUrl bit or the rebind-all bit. With flags 0x1, meaning only the nickname
        // changed, the image load is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            CustomBindingAdapter.lazyLoadHeadImage(this.headImage, headUrl);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, nickName);
        }
    }
    @NonNull
    public static SettingUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingUserInfoActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.setting_user_info_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.setting_user_info_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SettingUserInfoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingUserInfoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout throws here, instead of having its views cast into
        // the wrong slots.
        if (!"layout/setting_user_info_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingUserInfoActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): nickName
        flag 1 (0x2L): headUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
