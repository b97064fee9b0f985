/*
 * Binds one topic list entry's views to a TopMsgBean held in mVo. setVo stores the bean, sets the
 * 0x1 dirty bit and requests a rebind, while invalidateAll sets 0x2 instead. executeBindings later
 * takes a copy of those bits under the lock, clears them, reads the bean and its user info, and
 * writes text, a follow drawable and a head image into the views. The static inflate and bind
 * methods build the object from a layout root, and the constructor resolves the views once, so the
 * view fields stay fixed for the object's lifetime.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.R;
import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import cn.telvobex.garvivik.model.protocol.newTopic.UserInfo;
import cn.telvobex.support.view.DrawableCenterTextView;
import cn.telvobex.support.view.gird.ImageGridByRecyclerView;
import cn.telvobex.support.view.imageview.ImageViewWithRatioListener;

import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public class PerTopicListItemNewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by resource id go to slots 7 through 11 of the bindings array. Slots 0
        // through 6, the views that take bound values, are filled by mapBindings without an entry
        // here.
        sViewsWithIds.put(R.id.del_btn, 7);
        sViewsWithIds.put(R.id.image_grid_view, 8);
        sViewsWithIds.put(R.id.single_img_container, 9);
        sViewsWithIds.put(R.id.single_img, 10);
        sViewsWithIds.put(R.id.big_pic_tip, 11);
    }

    @NonNull
    public final TextView bigPicTip;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView delBtn;
    @NonNull
    public final DrawableCenterTextView followIcon;
    @NonNull
    public final ImageView headerImg;
    @NonNull
    public final ImageGridByRecyclerView imageGridView;
    /**
     * Private because only executeBindings writes it; it receives the user's nickname.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Receives the bean's created_at string.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Receives the comment count as a string.
     */
    @NonNull
    private final DrawableCenterTextView mboundView5;
    @NonNull
    public final ImageViewWithRatioListener singleImg;
    @NonNull
    public final RelativeLayout singleImgContainer;
    @NonNull
    public final TextView title;
    /**
     * May be null; executeBindings then writes default values.
     */
    @Nullable
    private TopMsgBean mVo;
    /**
     * Bit 0x1 means mVo changed and bit 0x2 means every view must be redrawn. The starting -1 is
     * replaced by 0x2 when the constructor calls invalidateAll. The field is read and written only
     * inside synchronized (this).
     */
    private long mDirtyFlags = -1l;

    public PerTopicListItemNewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the slot count, one more than the highest index, 11, used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bigPicTip = (TextView) bindings[11];
        this.container = (LinearLayout) bindings[0];
        // Only the views that take bound values have their tag cleared; views reached by id alone
        // are left as they are.
        this.container.setTag(null);
        this.delBtn = (ImageView) bindings[7];
        this.followIcon = (DrawableCenterTextView) bindings[6];
        this.followIcon.setTag(null);
        this.headerImg = (ImageView) bindings[1];
        this.headerImg.setTag(null);
        this.imageGridView = (ImageGridByRecyclerView) bindings[8];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (DrawableCenterTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.singleImg = (ImageViewWithRatioListener) bindings[10];
        this.singleImgContainer = (RelativeLayout) bindings[9];
        this.title = (TextView) bindings[4];
        this.title.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Sets 0x2, so the first executeBindings fills every view even if setVo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x2 alone already matches the 0x3 mask in
            // executeBindings, so keeping other bits adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 76 is accepted; any other id returns false and leaves mVo unchanged. A
        // non-null value that is not a TopMsgBean fails the cast with ClassCastException.
        if (76 == variableId) {
            setVo((TopMsgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable TopMsgBean Vo) {
        // The field is written before the flag so the scheduled pass reads the new bean; null is
        // accepted.
        this.mVo = Vo;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll: right after construction the flags are
            // 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 76 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public TopMsgBean getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setVo and invalidateAll ever mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setVo that arrives during this pass sets a fresh bit
        // and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean voIs_follow = false;
        String voBody = null;
        String voUser_infoImg_url = null;
        String voUser_infoNickname = null;
        String voCommentNumString = null;
        String voLikeNumString = null;
        int voLike_num = 0;
        TopMsgBean vo = mVo;
        UserInfo voUser_info = null;
        String voCreated_at = null;
        Drawable followIconDrawable = null;
        int voComment_num = 0;

        // The 0x3 mask matches either a new bean or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean every value keeps its default: null strings, zero counts and not
            // following.
            if (vo != null) {
                // read vo.created_at
                voCreated_at = vo.getCreated_at();
                // read vo.is_follow
                voIs_follow = vo.isIs_follow();
                // read vo.body
                voBody = vo.getBody();
                // read vo.user_info
                voUser_info = vo.getUser_info();
                // read vo.comment_num
                voComment_num = vo.getComment_num();
                // read vo.like_num
                voLike_num = vo.getLike_num();
            }


            // read string.valueOf(vo.comment_num)
            voCommentNumString = String.valueOf(voComment_num);
            // read string.valueOf(vo.like_num)
            voLikeNumString = String.valueOf(voLike_num);
            if ((dirtyFlags & 0x3L) != 0) {
                if (voIs_follow) {
                    dirtyFlags |= 0x8l;
                } else {
                    dirtyFlags |= 0x4l;
                }
            }

            // A bean without user info leaves both the image URL and the nickname null.
            if (voUser_info != null) {
                // read vo.user_info.img_url
                voUser_infoImg_url = voUser_info.getImg_url();
                // read vo.user_info.nickname
                voUser_infoNickname = voUser_info.getNickname();
            }


            // read vo.is_follow ? @drawable/topic_follow_on : @drawable/topic_follow
            followIconDrawable = voIs_follow ? getDrawableFromResource(this.followIcon, R.drawable.topic_follow_on) : getDrawableFromResource(this.followIcon, R.drawable.topic_follow);
        }
        // Example: comment_num 12, like_num 3 and is_follow true give followIcon the text "3" with
        // topic_follow_on on its left, and mboundView5 the text "12". A null bean gives "0" in
        // both, with topic_follow.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.followIcon, voLikeNumString);
            TextViewBindingAdapter.setDrawableLeft(this.followIcon, followIconDrawable);
            // The URL, which may be null, is handed to CustomBindingAdapter for the head image.
            CustomBindingAdapter.lazyLoadHeadImage(this.headerImg, voUser_infoImg_url);
            TextViewBindingAdapter.setText(this.mboundView2, voUser_infoNickname);
            TextViewBindingAdapter.setText(this.mboundView3, voCreated_at);
            TextViewBindingAdapter.setText(this.mboundView5, voCommentNumString);
            TextViewBindingAdapter.setText(this.title, voBody);
            // The body is passed both as the title text and to CustomBindingAdapter.visible.
            CustomBindingAdapter.visible(this.title, voBody);
        }
    }

    @NonNull
    public static PerTopicListItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicListItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout id, and the result is cast to this
        // class.
        return (PerTopicListItemNewBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.per_topic_list_item_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerTopicListItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicListItemNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the layout's own root is returned;
        // bind then checks it and wraps it.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.per_topic_list_item_new, null, false), bindingComponent);
    }

    @NonNull
    public static PerTopicListItemNewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicListItemNewBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout string is accepted. Any other tag, including
        // null, throws RuntimeException before a binding is built.
        if (!"layout/per_topic_list_item_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerTopicListItemNewBinding(bindingComponent, view);
    }
}
