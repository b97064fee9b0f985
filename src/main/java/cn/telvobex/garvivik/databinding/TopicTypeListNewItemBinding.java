/*
 * Binds one grid cell for a topic list entry. setVo stores a ToplistBean and requests a rebind,
 * and executeBindings then feeds its img_url to loadRoundImage for mainGirdImgv and its name to
 * mainGirdTv. mDirtyFlags, read and reset under the instance lock, carries bit 0x1 when a new vo
 * arrives and bit 0x2 after invalidateAll. The static inflate and bind methods build instances
 * from topic_type_list_new_item and check the root's layout tag.
 */
package cn.telvobex.garvivik.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;

import com.garvivik.easytouch.R;

public class TopicTypeListNewItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final android.widget.ImageView mainGirdImgv;
    @NonNull
    public final android.widget.TextView mainGirdTv;
    // variables
    @Nullable
    private ToplistBean mVo;

    public TopicTypeListNewItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 3 entries, all found by tag: root layout at 0, image at 1, text at 2.
        // Their tags are cleared once assigned to the fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.mainGirdImgv = (android.widget.ImageView) bindings[1];
        this.mainGirdImgv.setTag(null);
        this.mainGirdTv = (android.widget.TextView) bindings[2];
        this.mainGirdTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x2, so the first executeBindings
                // writes both views even before a ToplistBean is supplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 76. Anything else returns false, and a value of another type
        // throws at the cast.
        if (76 == variableId) {
            setVo((cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable ToplistBean Vo) {
        // The reference is written before bit 0x1 so a pass that sees the flag also sees this
        // bean. The same id 76 is then announced and a rebind requested.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Nullable
    public ToplistBean getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0 passed to super), so this callback never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The locked copy-and-clear keeps a setVo made during this pass from being lost: its
            // bit stays set for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voName = null;
        java.lang.String voImgUrl = null;
        // Read once so the URL and the name both come from one bean even if setVo runs meanwhile.
        cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean vo = mVo;

        if ((dirtyFlags & 0x3L) != 0) {

                // img_url is read here, not img. With a null vo both values remain null and are
                // still written below.
                if (vo != null) {
                    // read vo.img_url
                    voImgUrl = vo.getImg_url();
                    // read vo.name
                    voName = vo.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    // Executed for bit 0x1 or 0x2 alike. For example, after invalidateAll with no
                    // vo, loadRoundImage gets a null URL and the text is set to null.
                    cn.telvobex.support.component.CustomBindingAdapter.loadRoundImage(this.mainGirdImgv, voImgUrl);
                    TextViewBindingAdapter.setText(this.mainGirdTv, voName);
        }
    }

    @NonNull
    public static TopicTypeListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicTypeListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates topic_type_list_new_item through DataBindingUtil and returns the binding for
        // the new root, attached to root only if attachToRoot is true.
        return (TopicTypeListNewItemBinding) DataBindingUtil.inflate(inflater, R.layout.topic_type_list_new_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopicTypeListNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicTypeListNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then hands the view to bind so its tag is checked.
        return bind(inflater.inflate(R.layout.topic_type_list_new_item, null, false), bindingComponent);
    }

    @NonNull
    public static TopicTypeListNewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicTypeListNewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root that lacks this layout's tag, including an untagged view, makes bind throw a
        // RuntimeException that shows the tag found.
        if (!"layout/topic_type_list_new_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopicTypeListNewItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
