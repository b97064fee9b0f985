/*
 * Binds one list row to a ToplistBean: the row's image is lazy-loaded from the bean's img_url, and
 * its text shows the bean's name. A caller supplies the bean through setVo, or through setVariable
 * with id 76; either path marks bit 0x1 and schedules a pass. executeBindings then reads the bean
 * and pushes both values into the views. The constructor maps four views and calls invalidateAll,
 * which sets bit 0x2, so the first pass writes the views even before any bean is set. The dirty
 * bits are shared between the setters and the pass under the instance lock.
 */
package cn.telvobex.garvivik.databinding;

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

import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;
import cn.telvobex.talk.R;

import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public class PerTopicTypeListItemBinding extends ViewDataBinding {
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final RelativeLayout container;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout itemLayout;
    @SuppressWarnings("ReferToFinalVariable")
    @NonNull
    private final TextView nameText;
    /**
     * Holds the bean last given to setVo; it may be null, and the pass then writes null into both
     * views.
     */
    @Nullable
    private ToplistBean mVo;
    /**
     * Bit 0x1 marks a new vo and bit 0x2 a full refresh, as the flag mapping at the end lists; the
     * constructor replaces the initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PerTopicTypeListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // use mapBindings API to get access to all children views as well

        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 0 is the root and slots 1 and 2 are the expression-bound image and name views,
        // found by their binding tags; container has an id entry in sViewsWithIds and lands in
        // slot 3.
        this.container = (RelativeLayout) bindings[3];
        this.image = (ImageView) bindings[1];
        // The lookup tags are cleared once each view is stored in its field.
        this.image.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        // rootTag
        setRootTag(root);
        invalidateAll();
    }

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit and drops a pending 0x1; the pass still rebinds both
            // views, because it tests the mask 0x3.
            mDirtyFlags = 2;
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
        // 76: id of the "vo" variable
        if (76 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under this id; any other id returns false and leaves the binding unchanged.
            setVo((ToplistBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVo(@Nullable ToplistBean Vo) {
        // The reference is stored outside the lock; the lock below guards only the dirty bits that
        // executeBindings reads and clears.
        this.mVo = Vo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 76 are notified first; requestRebind only schedules the pass, so
        // the views change later, not inside this call.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public ToplistBean getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both views take their values from the same bean even if setVo
        // runs during the pass.
        ToplistBean vo = mVo;
        String androidStringLayoutVoImgUrl = null;
        String voName = null;

        // Either bit in 0x3, a new bean or a full refresh, triggers the read; for example, after
        // setVo the snapshot is 0x1, 0x1 & 0x3 is nonzero, so img_url and name are read.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean both locals stay null, so the image loader gets a null URL and the
            // name text is set to null.
            if (vo != null) {
                // read vo.img_url
                androidStringLayoutVoImgUrl = vo.getImg_url();
                // read vo.name
                voName = vo.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the name are always written together under the same mask: the image
            // goes through the app's lazy loader and the name through the standard TextView
            // adapter.
            CustomBindingAdapter.lazyLoadImage(this.image, androidStringLayoutVoImgUrl);
            TextViewBindingAdapter.setText(this.nameText, voName);
        }
    }

    @NonNull
    public static PerTopicTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PerTopicTypeListItemBinding) DataBindingUtil.inflate(inflater, com.garvivik.easytouch.R.layout.per_topic_type_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PerTopicTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicTypeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.garvivik.easytouch.R.layout.per_topic_type_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static PerTopicTypeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PerTopicTypeListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/per_topic_type_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PerTopicTypeListItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
