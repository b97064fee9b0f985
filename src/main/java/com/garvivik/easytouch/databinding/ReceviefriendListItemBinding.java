/*
 * Binds one list row layout, receviefriend_list_item, to two inputs: a Touxian string and a
 * MakeFriendsBean held as Vo. It also keeps typed references to the row's seven views. Each setter
 * stores its value, sets its own dirty bit and calls requestRebind. executeBindings later swaps
 * the flags out under the lock and reads the bean's nickname, image URL, address and tag. It
 * substitutes fixed fallback text when the nickname or address is empty and writes the results
 * into the views, rewriting only views whose input changed: the bean drives the image and three
 * text views, while Touxian drives textView7 alone.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.MakeFriends.MakeFriendsBean;

public class ReceviefriendListItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only add_user is located by id; the other six views, slots 0 to 5, have no entry here
        // and are matched through the tags the constructor later clears with setTag(null).
        sViewsWithIds.put(R.id.add_user, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView addUser;
    @NonNull
    public final android.support.constraint.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView imageView6;
    @NonNull
    public final android.widget.TextView nicknameTv;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    @NonNull
    public final android.widget.TextView timeTv;
    // variables
    @Nullable
    private String mTouxian;
    @Nullable
    private MakeFriendsBean mVo;

    /**
     * Bit layout: 0x1 means Touxian changed, 0x2 means Vo changed, and 0x4 means full
     * invalidation. Starting at -1 sets every bit until invalidateAll resets the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    public ReceviefriendListItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: six tagged views at 0 to 5 plus add_user at 6, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addUser = (android.widget.TextView) bindings[6];
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once the view is captured, so the lookup tags do not
        // stay on the views.
        this.container.setTag(null);
        this.imageView6 = (android.widget.ImageView) bindings[1];
        this.imageView6.setTag(null);
        this.nicknameTv = (android.widget.TextView) bindings[2];
        this.nicknameTv.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[4];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[5];
        this.textView8.setTag(null);
        this.timeTv = (android.widget.TextView) bindings[3];
        this.timeTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes everything, because executeBindings tests 0x6 for the bean
                // views and 0x5 for textView7, and both masks include 0x4.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 67 and 76 are the variable ids, and they must agree with the ids passed to
        // notifyPropertyChanged in the two setters; any other id leaves the binding untouched and
        // returns false so the caller knows it was not accepted.
        if (67 == variableId) {
            // The cast is checked only at runtime: passing a non-String under id 67 throws
            // ClassCastException.
            setTouxian((String) variable);
        }
        else if (76 == variableId) {
            setVo((com.garvivik.easytouch.entity.MakeFriends.MakeFriendsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTouxian(@Nullable String Touxian) {
        this.mTouxian = Touxian;
        synchronized(this) {
            // Marks only the Touxian bit, so the next pass rewrites textView7 and skips the bean
            // views (0x1 & 0x6 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        // Only schedules the work; the views change when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }
    @Nullable
    public String getTouxian() {
        return mTouxian;
    }
    public void setVo(@Nullable MakeFriendsBean Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Marks the Vo bit 0x2, which passes the 0x6 test but not the 0x5 test, so textView7
            // keeps its current text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public MakeFriendsBean getVo() {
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
            // Copies and clears the flags under the lock, so setters called during this pass
            // schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String touxian = mTouxian;
        com.garvivik.easytouch.entity.MakeFriends.MakeFriendsBean vo = mVo;
        java.lang.String textViewJavaLangStringAddress = null;
        java.lang.String voTag = null;
        java.lang.String voImgUrl = null;
        java.lang.String voNicknameOrDefault = null;
        java.lang.String voAddress = null;
        java.lang.String voNickname = null;
        boolean voAddressIsEmpty = false;
        boolean voNicknameIsEmpty = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean all four strings stay null: lazyLoadHeadImage receives a null
                // URL and textView8 gets null text, while nickname and address fall back to the
                // fixed strings because TextUtils.isEmpty is true for null.
                if (vo != null) {
                    // read vo.nickname
                    voNickname = vo.getNickname();
                    // read vo.img_url
                    voImgUrl = vo.getImg_url();
                    // read vo.address
                    voAddress = vo.getAddress();
                    // read vo.tag
                    voTag = vo.getTag();
                }


                // read TextUtils.isEmpty(vo.nickname)
                voNicknameIsEmpty = android.text.TextUtils.isEmpty(voNickname);
                // read TextUtils.isEmpty(vo.address)
                voAddressIsEmpty = android.text.TextUtils.isEmpty(voAddress);
            if((dirtyFlags & 0x6L) != 0) {
                if(voNicknameIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(voAddressIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.isEmpty(vo.nickname) ? default text : vo.nickname
                voNicknameOrDefault = voNicknameIsEmpty ? "\u6682\u672a\u8bbe\u7f6e\u6635\u79f0" : voNickname;
                // read TextUtils.isEmpty(vo.address) ? default text : vo.address
                textViewJavaLangStringAddress = voAddressIsEmpty ? "\u6682\u65e0\u5730\u5740" : voAddress;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes all four bean-derived values together whenever Vo changed or a full
            // invalidation is pending; e.g. a bean whose nickname is "" shows the fallback text in
            // nicknameTv, while its tag goes to textView8 unchanged.
            com.garvivik.easytouch.support.component.CustomBindingAdapter.lazyLoadHeadImage(this.imageView6, voImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameTv, voNicknameOrDefault);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, voTag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, textViewJavaLangStringAddress);
        }
        // 0x5 covers the Touxian bit and full invalidation, so setting only Vo does not rewrite
        // textView7.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, touxian);
        }
    }

    @NonNull
    public static ReceviefriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceviefriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReceviefriendListItemBinding) DataBindingUtil.inflate(inflater, R.layout.receviefriend_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReceviefriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceviefriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.receviefriend_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static ReceviefriendListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReceviefriendListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/receviefriend_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReceviefriendListItemBinding(bindingComponent, view);
    }
}
