/*
 * Binds the makefriend_list_item layout to two variables, a Touxian string and a MakeFriendsBean,
 * and pushes their values into the item's views. Each setter stores its value, sets a dirty bit
 * under the instance lock and requests a rebind. executeBindings later takes and clears those bits
 * and rewrites only the views whose bits are set; bit 4 stands for a full refresh. Instances come
 * from the static inflate and bind factories, which check the root view's layout tag before
 * constructing.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.MakeFriends.MakeFriendsBean;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public class MakefriendListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending changes: 1 = Touxian, 2 = Vo, 4 = refresh everything. The field is read and
     * written only inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final TextView nicknameTv;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView timeTv;
    @Nullable
    private String mTouxian;
    @Nullable
    private MakeFriendsBean mVo;

    public MakefriendListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Fills a six-slot array from the binding-tagged views under root. Because sViewsWithIds
        // is null, every view here is found by its tag, so indices 0 to 5 must match the layout's
        // tag numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        // Each binding tag is cleared once its view has been captured into a field.
        this.container.setTag(null);
        this.imageView6 = (ImageView) bindings[1];
        this.imageView6.setTag(null);
        this.nicknameTv = (TextView) bindings[2];
        this.nicknameTv.setTag(null);
        this.textView7 = (TextView) bindings[4];
        this.textView7.setTag(null);
        this.textView8 = (TextView) bindings[5];
        this.textView8.setTag(null);
        this.timeTv = (TextView) bindings[3];
        this.timeTv.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 start value with the full-refresh bit, so the first executeBindings
        // fills every bound view.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone passes both the mask 6 and the mask 5 tests, so
            // every view refreshes on the next pass.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a generic variable id to its typed setter and returns false for any other id. A value
     * of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (67 == variableId) {
            this.setTouxian((String) variable);
        } else if (76 == variableId) {
            this.setVo((MakeFriendsBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTouxian(@Nullable String Touxian) {
        this.mTouxian = Touxian;
        // This lock pairs with executeBindings, which reads and clears the flags under the same
        // monitor. A bit set here is therefore seen either by the pass in progress or by the next
        // one.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Nullable
    public String getTouxian() {
        return this.mTouxian;
    }

    public void setVo(@Nullable MakeFriendsBean Vo) {
        this.mVo = Vo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public MakeFriendsBean getVo() {
        return this.mVo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String touxian = this.mTouxian;
        MakeFriendsBean vo = this.mVo;
        String voNickname = null;
        String voImgUrl = null;
        String voTag = null;
        String datetime = null;
        boolean androidTextUtilsIsEmptyVoNicknameJavaLangObjectNull = false;
        boolean androidTextUtilsIsEmptyVoDatetimeJavaLangObjectNull = false;
        // Mask 6 means Vo changed (2) or a full refresh (4); only then are the bean-derived views
        // recomputed. A null bean leaves all four strings null.
        if ((dirtyFlags & 6L) != 0L) {
            if (vo != null) {
                voNickname = vo.getNickname();
                voImgUrl = vo.getImg_url();
                voTag = vo.getTag();
                datetime = vo.getAddress();
            }

            // TextUtils.isEmpty treats null and "" alike, so a null bean also takes the fallback
            // texts below.
            androidTextUtilsIsEmptyVoNicknameJavaLangObjectNull = TextUtils.isEmpty(voNickname);
            androidTextUtilsIsEmptyVoDatetimeJavaLangObjectNull = TextUtils.isEmpty(datetime);
            if ((dirtyFlags & 6L) != 0L) {
                if (androidTextUtilsIsEmptyVoNicknameJavaLangObjectNull) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            if ((dirtyFlags & 6L) != 0L) {
                if (androidTextUtilsIsEmptyVoDatetimeJavaLangObjectNull) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }

        String vonick = null;
        String voDatetime = null;
        if ((dirtyFlags & 6L) != 0L) {
            // An empty nickname or address falls back to a fixed literal. For example, a bean with
            // nickname "" and address "X" shows the nickname fallback on nicknameTv and "X" on
            // timeTv.
            vonick = androidTextUtilsIsEmptyVoNicknameJavaLangObjectNull ? "暂未设置昵称" : voNickname;
            voDatetime = androidTextUtilsIsEmptyVoDatetimeJavaLangObjectNull ? "暂无地址" : datetime;
        }

        if ((dirtyFlags & 6L) != 0L) {
            // voImgUrl is null here whenever vo is null, and it is still passed to the adapter.
            CustomBindingAdapter.lazyLoadHeadImage(this.imageView6, voImgUrl);
            TextViewBindingAdapter.setText(this.nicknameTv, vonick);
            // The tag text is passed as-is, with no fallback for an empty value.
            TextViewBindingAdapter.setText(this.textView8, voTag);
            TextViewBindingAdapter.setText(this.timeTv, voDatetime);
        }

        // Mask 5 means Touxian changed (1) or a full refresh (4). Setting only Vo leaves textView7
        // untouched.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.textView7, touxian);
        }
    }

    @NonNull
    public static MakefriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MakefriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for this layout; the cast assumes that
        // layout maps to this class.
        return (MakefriendListItemBinding) DataBindingUtil.inflate(inflater, R.layout.makefriend_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MakefriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MakefriendListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied; bind then validates the
        // root tag.
        return bind(inflater.inflate(R.layout.makefriend_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static MakefriendListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MakefriendListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag ending in _0. Any other view, including a root
        // from a different layout, fails at once with a RuntimeException instead of being bound
        // against the wrong indices.
        if (!"layout/makefriend_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new MakefriendListItemBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
