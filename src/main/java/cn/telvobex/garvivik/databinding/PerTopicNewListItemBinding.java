/*
 * Binds a topic entry's views to a TopMsgBean: title, body, creation time and the poster's image
 * URL. setVo stores the bean, sets the 0x1 dirty bit and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears both bits and, when either is set, reads the bean and
 * writes the views. Because sViewsWithIds is null, no view here is found by id, and each of the
 * five views has its tag cleared in the constructor.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.model.protocol.newTopic.TopMsgBean;
import cn.telvobex.garvivik.model.protocol.newTopic.UserInfo;
import cn.telvobex.support.component.CustomBindingAdapter;

import com.garvivik.easytouch.R;

public class PerTopicNewListItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings does no id lookups and every slot comes from the layout's bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView headerImg;
    /**
     * Receives the bean's created_at string.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Receives the bean's body.
     */
    @NonNull
    public final TextView textView12;
    /**
     * Receives the bean's title.
     */
    @NonNull
    public final TextView titleTv;
    @Nullable
    private TopMsgBean mVo;
    /**
     * Bit 0x1 means mVo changed and bit 0x2 means every view must be redrawn. The starting -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1l;

    public PerTopicNewListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots, indexes 0 to 4, and all of them are assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.headerImg = (ImageView) bindings[1];
        this.headerImg.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView12 = (TextView) bindings[3];
        this.textView12.setTag(null);
        this.titleTv = (TextView) bindings[2];
        this.titleTv.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass fills the views even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x2 alone already matches the 0x3 mask, so other bits add nothing.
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
        // Only variable id 76 is accepted; other ids return false. A non-null value that is not a
        // TopMsgBean fails the cast with ClassCastException.
        if (76 == variableId) {
            setVo((TopMsgBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable TopMsgBean Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // OR keeps a pending 0x2: right after construction this makes the flags 0x2 | 0x1 =
            // 0x3.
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
        // No fields are observed, so only setVo and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setVo that arrives during this pass sets a fresh bit
        // and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String voBody = null;
        String voCreated_at = null;
        String voTitle = null;
        String voUser_infoImg_url = null;
        TopMsgBean vo = mVo;
        UserInfo voUser_info = null;

        // The 0x3 mask matches either a new bean or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves the title, body, date and image URL all null.
            if (vo != null) {
                // read vo.title
                voTitle = vo.getTitle();
                // read vo.created_at
                voCreated_at = vo.getCreated_at();
                // read vo.body
                voBody = vo.getBody();
                // read vo.user_info
                voUser_info = vo.getUser_info();
            }


            // Only the image URL is read from the user info; missing user info leaves it null.
            if (voUser_info != null) {
                // read vo.user_info.img_url
                voUser_infoImg_url = voUser_info.getImg_url();
            }
        }
        // Example: a bean with title "Hi", a null body and no user info sets titleTv to "Hi",
        // passes null to textView12 and a null URL to the image adapter, and passes its created_at
        // to mboundView4.
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses lazyLoadImagee from cn.telvobex.support.component, not the lazyLoadHeadImage
            // adapter used by the other list item binding.
            CustomBindingAdapter.lazyLoadImagee(this.headerImg, voUser_infoImg_url);
            TextViewBindingAdapter.setText(this.mboundView4, voCreated_at);
            TextViewBindingAdapter.setText(this.textView12, voBody);
            TextViewBindingAdapter.setText(this.titleTv, voTitle);
        }
    }

    @NonNull
    public static PerTopicNewListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicNewListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // R here is the imported com.garvivik.easytouch.R.
        return (PerTopicNewListItemBinding) DataBindingUtil.inflate(inflater, R.layout.per_topic_new_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerTopicNewListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicNewListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by the tag test in bind.
        return bind(inflater.inflate(R.layout.per_topic_new_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static PerTopicNewListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicNewListItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/per_topic_new_list_item_0". Any other value, including
        // null, throws RuntimeException before the constructor runs.
        if (!"layout/per_topic_new_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerTopicNewListItemBinding(bindingComponent, view);
    }
}
