/*
 * Binds one row of a topic list to a TopMsgBean held in mVo. The row shows the author's avatar and
 * nickname, the creation time, the body text, the like count with a follow icon, and the comment
 * count. setVo stores the bean and raises a dirty bit, and executeBindings later reads the bean,
 * converts counts to text and writes every bound view in one pass. Dirty bit 1 means the bean
 * changed and bit 2 means a full invalidate; executeBindings acts when either is set. Image grid,
 * single image, big-picture tip and delete button are exposed for callers to fill and are not
 * touched here.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class PerTopicListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the views the row does not bind need ids here, using slots 7 to 11. Slots 1 to 6
        // are reached through binding tags, and 0 is the container.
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
    private long mDirtyFlags;
    /**
     * Read only in executeBindings, which handles null by writing empty values.
     */
    @Nullable
    private TopMsgBean mVo;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final DrawableCenterTextView mboundView5;
    @NonNull
    public final ImageViewWithRatioListener singleImg;
    @NonNull
    public final RelativeLayout singleImgContainer;
    @NonNull
    public final TextView title;

    public PerTopicListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;

        // The count is 12 because the highest slot used is 11.
        Object[] objects = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bigPicTip = (TextView) objects[11];
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        this.delBtn = (ImageView) objects[7];
        this.followIcon = (DrawableCenterTextView) objects[6];
        // Views written by executeBindings have their binding tags cleared once mapped. Id-only
        // views keep their tags.
        this.followIcon.setTag(null);
        this.headerImg = (ImageView) objects[1];
        this.headerImg.setTag(null);
        this.imageGridView = (ImageGridByRecyclerView) objects[8];
        this.mboundView2 = (TextView) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (DrawableCenterTextView) objects[5];
        this.mboundView5.setTag(null);
        this.singleImg = (ImageViewWithRatioListener) objects[10];
        this.singleImgContainer = (RelativeLayout) objects[9];
        this.title = (TextView) objects[4];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 so a full refresh stays distinct from the bit 1 set by setVo. Both are
            // inside the mask 3 that executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 76 is the only one routed to setVo. Any other id returns false so the caller knows it
        // was not taken.
        if (76 == variableId) {
            setVo((TopMsgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable TopMsgBean Vo) {
        // The field is written before the lock, and the dirty bit is raised under it.
        // executeBindings clears the flags first and reads mVo afterwards, so the latest bean is
        // what gets shown.
        this.mVo = Vo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners of id 76 before requesting the rebind. The view update itself waits
        // for executeBindings.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public TopMsgBean getVo() {
        return this.mVo;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them, so a setVo arriving during the rest
            // of this method schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TopMsgBean Vo = this.mVo;
        String likeNumText;
        String imgUrl;
        String nickname;
        String commentNumText;
        Drawable followDrawable;
        String body;
        String createdAt;
        if ((dirtyFlags & 3L) != 0L) {
            // Set to 0 up front because only the non-null branch assigns it. likeNum is zeroed
            // explicitly in the else branch.
            int commentNum = 0;
            int likeNum;
            boolean isFollow;
            UserInfo userInfo;
            if (Vo != null) {
                createdAt = Vo.getCreated_at();
                isFollow = Vo.isIs_follow();
                body = Vo.getBody();
                userInfo = Vo.getUser_info();
                commentNum = Vo.getComment_num();
                likeNum = Vo.getLike_num();
            } else {
                likeNum = 0;
                isFollow = false;
                createdAt = null;
                userInfo = null;
                body = null;
            }
            // Example: a bean with like_num 12, comment_num 3 and is_follow true gives likeNumText
            // "12", commentNumText "3" and the topic_follow_on drawable. A null bean gives "0",
            // "0", null texts and topic_follow.
            boolean follow = isFollow;
            commentNumText = String.valueOf(commentNum);
            likeNumText = String.valueOf(likeNum);
            if ((dirtyFlags & 3L) != 0L) {
                // Sets bit 8 on the local copy when followed and bit 4 otherwise. mDirtyFlags is
                // left untouched.
                dirtyFlags = follow ? dirtyFlags | 8L : dirtyFlags | 4L;
            }
            // A bean without user info leaves avatar and nickname null, and the adapters below
            // receive null.
            if (userInfo != null) {
                imgUrl = userInfo.getImg_url();
                nickname = userInfo.getNickname();
            } else {
                nickname = null;
                imgUrl = null;
            }
            int followDrawableId;
            if (follow) {
                followDrawableId = R.drawable.topic_follow_on;
            } else {
                followDrawableId = R.drawable.topic_follow;
            }
            // The drawable is resolved against followIcon's context.
            followDrawable = getDrawableFromResource(this.followIcon, followDrawableId);
        } else {
            likeNumText = null;
            imgUrl = null;
            nickname = null;
            commentNumText = null;
            followDrawable = null;
            body = null;
            createdAt = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // followIcon shows the like count, not the follow state. The follow state comes only
            // from its left drawable.
            TextViewBindingAdapter.setText(this.followIcon, likeNumText);
            TextViewBindingAdapter.setDrawableLeft(this.followIcon, followDrawable);
            // The image URL goes to CustomBindingAdapter, which does the loading, and it may be
            // null.
            CustomBindingAdapter.lazyLoadHeadImage(this.headerImg, imgUrl);
            TextViewBindingAdapter.setText(this.mboundView2, nickname);
            TextViewBindingAdapter.setText(this.mboundView3, createdAt);
            TextViewBindingAdapter.setText(this.mboundView5, commentNumText);
            TextViewBindingAdapter.setText(this.title, body);
            // The body is also passed to CustomBindingAdapter.visible, whose effect is defined
            // there.
            CustomBindingAdapter.visible(this.title, body);
        }
    }

    @NonNull
    public static PerTopicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PerTopicListItemBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.per_topic_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses the same tag check as bind, so this path fails the same way if the inflated root
        // lacks the layout tag.
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.per_topic_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static PerTopicListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's. A RecyclerView holder should call this
        // only on a root inflated from per_topic_list_item.
        if ("layout/per_topic_list_item_0".equals(view.getTag())) {
            return new PerTopicListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
