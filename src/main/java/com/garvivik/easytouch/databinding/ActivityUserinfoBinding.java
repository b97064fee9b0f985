/*
 * Binds the activity_userinfo layout to eight nullable String values: a nickname, a tag, a touxian
 * value, a head image URL and four image URLs. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object's lock. It then pushes into text views or image loaders only the values whose bit, or the
 * full-refresh bit 0x100, is set. The static inflate and bind methods build instances, and bind
 * rejects a view whose tag is not this layout's tag.
 */
package com.garvivik.easytouch.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.support.component.CustomBindingAdapter;

import com.garvivik.easytouch.R;

public class ActivityUserinfoBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 20 of the bindings array. Slots 0 to 8, which hold the views
     * that receive values, are located by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number must equal the index the constructor casts from the bindings array, or
        // a view would be cast to the wrong type.
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.user_address, 11);
        sViewsWithIds.put(R.id.add_user, 12);
        sViewsWithIds.put(R.id.photo_layout, 13);
        sViewsWithIds.put(R.id.album_layout, 14);
        sViewsWithIds.put(R.id.album, 15);
        sViewsWithIds.put(R.id.zline, 16);
        sViewsWithIds.put(R.id.news_list, 17);
        sViewsWithIds.put(R.id.acts_layout, 18);
        sViewsWithIds.put(R.id.acts, 19);
        sViewsWithIds.put(R.id.loading_mask_view, 20);
    }

    // views
    public final TextView acts;
    public final android.widget.RelativeLayout actsLayout;
    public final TextView addUser;
    public final TextView album;
    public final android.widget.RelativeLayout albumLayout;
    public final android.widget.LinearLayout content;
    public final com.garvivik.easytouch.support.view.LoadingMaskView loadingMaskView;
    /**
     * The root layout and the image that shows the head URL stay private, since callers reach them
     * only through the bound variables.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final com.garvivik.easytouch.support.view.NoScrollRecyclerView newsList;
    public final TextView nickNameTv;
    public final android.widget.LinearLayout photoLayout;
    @Nullable
    public final android.view.View toolbarLayout;
    public final TextView userAddress;
    public final TextView userBz;
    public final android.widget.ImageView userImage1;
    public final android.widget.ImageView userImage2;
    public final android.widget.ImageView userImage3;
    public final android.widget.ImageView userImage4;
    public final TextView userType;
    public final android.widget.LinearLayout zline;
    // variables
    @Nullable
    private String mUserimg3;
    @Nullable
    private String mNickName;
    @Nullable
    private String mUserimg2;
    @Nullable
    private String mTouxian;
    @Nullable
    private String mUserimg4;
    @Nullable
    private String mTag;
    @Nullable
    private String mUserHeadUrl;
    @Nullable
    private String mUserimg1;

    /**
     * Works on an already inflated root: mapBindings fills a 21-slot array (indices 0 to 20), each
     * slot is cast to its view type, and the closing invalidateAll schedules the first full bind.
     */
    public ActivityUserinfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.acts = (TextView) bindings[19];
        this.actsLayout = (android.widget.RelativeLayout) bindings[18];
        this.addUser = (TextView) bindings[12];
        this.album = (TextView) bindings[15];
        this.albumLayout = (android.widget.RelativeLayout) bindings[14];
        this.content = (android.widget.LinearLayout) bindings[10];
        this.loadingMaskView = (com.garvivik.easytouch.support.view.LoadingMaskView) bindings[20];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared only on the value-bearing views in slots 0 to 8, after mapping has
        // found them; views from sViewsWithIds keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.newsList = (com.garvivik.easytouch.support.view.NoScrollRecyclerView) bindings[17];
        this.nickNameTv = (TextView) bindings[2];
        this.nickNameTv.setTag(null);
        this.photoLayout = (android.widget.LinearLayout) bindings[13];
        this.toolbarLayout = (android.view.View) bindings[9];
        this.userAddress = (TextView) bindings[11];
        this.userBz = (TextView) bindings[4];
        this.userBz.setTag(null);
        this.userImage1 = (android.widget.ImageView) bindings[5];
        this.userImage1.setTag(null);
        this.userImage2 = (android.widget.ImageView) bindings[6];
        this.userImage2.setTag(null);
        this.userImage3 = (android.widget.ImageView) bindings[7];
        this.userImage3.setTag(null);
        this.userImage4 = (android.widget.ImageView) bindings[8];
        this.userImage4.setTag(null);
        this.userType = (TextView) bindings[3];
        this.userType.setTag(null);
        this.zline = (android.widget.LinearLayout) bindings[16];
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns only 0x100, which every mask in executeBindings includes, so the next pass rewrites
     * all eight views. Assigning rather than OR-ing is harmless, since 0x100 already covers any
     * single-value bits it drops.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the flags.
     */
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
     * Routes a numeric variable id to its setter; each id equals the one that setter passes to
     * notifyPropertyChanged. An unknown id returns false and changes nothing, and a non-String
     * value for a known id throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (73 == variableId) {
            setUserimg3((String) variable);
        } else if (39 == variableId) {
            setNickName((String) variable);
        } else if (72 == variableId) {
            setUserimg2((String) variable);
        } else if (67 == variableId) {
            setTouxian((String) variable);
        } else if (74 == variableId) {
            setUserimg4((String) variable);
        } else if (63 == variableId) {
            setTag((String) variable);
        } else if (70 == variableId) {
            setUserHeadUrl((String) variable);
        } else if (71 == variableId) {
            setUserimg1((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store, OR its bit in under the lock, notify with its
     * id, request a rebind. The bits are userimg3 0x1, nickName 0x2, userimg2 0x4, touxian 0x8,
     * userimg4 0x10, tag 0x20, userHeadUrl 0x40 and userimg1 0x80.
     */
    public void setUserimg3(@Nullable String UserImg3) {
        this.mUserimg3 = UserImg3;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Nullable
    public String getUserimg3() {
        return this.mUserimg3;
    }

    public void setNickName(@Nullable String nickName) {
        this.mNickName = nickName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Nullable
    public String getNickName() {
        return this.mNickName;
    }

    public void setUserimg2(@Nullable String UserImg2) {
        this.mUserimg2 = UserImg2;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public String getUserimg2() {
        return this.mUserimg2;
    }

    public void setTouxian(@Nullable String tx) {
        this.mTouxian = tx;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Nullable
    public String getTouxian() {
        return this.mTouxian;
    }

    public void setUserimg4(@Nullable String UserImg4) {
        this.mUserimg4 = UserImg4;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Nullable
    public String getUserimg4() {
        return this.mUserimg4;
    }

    /**
     * Stores the bound tag value shown in userBz; it does not change any view's tag.
     */
    public void setTag(@Nullable String tag) {
        this.mTag = tag;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Nullable
    public String getTag() {
        return this.mTag;
    }

    public void setUserHeadUrl(@Nullable String UserHeadUrl) {
        this.mUserHeadUrl = UserHeadUrl;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public String getUserHeadUrl() {
        return this.mUserHeadUrl;
    }

    public void setUserimg1(@Nullable String UserImg1) {
        this.mUserimg1 = UserImg1;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Nullable
    public String getUserimg1() {
        return this.mUserimg1;
    }

    /**
     * No observable fields are bound, so the switch has no cases and every change report returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets a
     * fresh bit and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userimg3 = mUserimg3;
        java.lang.String nickName = mNickName;
        java.lang.String userimg2 = mUserimg2;
        java.lang.String touxian = mTouxian;
        java.lang.String userimg4 = mUserimg4;
        java.lang.String tag = mTag;
        java.lang.String userHeadUrl = mUserHeadUrl;
        java.lang.String userimg1 = mUserimg1;

        // Each mask pairs one value bit with 0x100. For example, after setNickName alone
        // dirtyFlags is 0x2: 0x2 & 0x102 is non-zero, so nickNameTv updates, while 0x2 & 0x140 is
        // 0, so the head image is not reloaded.
        if ((dirtyFlags & 0x140L) != 0) {
            // Uses the imported CustomBindingAdapter's lazyLoadImagee, a different class and
            // method from the one the four user images use below.
            CustomBindingAdapter.lazyLoadImagee(this.mboundView1, userHeadUrl);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTv, nickName);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userBz, tag);
        }
        // A null URL is passed through as is; lazyLoadImage decides how it is shown.
        if ((dirtyFlags & 0x180L) != 0) {
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadImage(this.userImage1, userimg1);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadImage(this.userImage2, userimg2);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadImage(this.userImage3, userimg3);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadImage(this.userImage4, userimg4);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userType, touxian);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overloads that take a parent go through DataBindingUtil.inflate; those without a component
     * argument use DataBindingUtil's default component.
     */
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserinfoBinding>inflate(inflater, com.garvivik.easytouch.R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }

    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then checks and wraps the result through bind.
     */
    public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.activity_userinfo, null, false), bindingComponent);
    }

    public static ActivityUserinfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserinfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string; a view from another layout, or one
        // without a tag, throws here before any cast can fail.
        if (!"layout/activity_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserinfoBinding(bindingComponent, view);
    }
}
