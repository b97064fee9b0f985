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

import cn.telvobex.garvivik.model.vo.square.TopicVO;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public class TopicHotListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView contentImg;
    @NonNull
    public final ImageView headImg;
    @NonNull
    public final TextView nickNameTv;
    @NonNull
    public final ImageView transparentBg;

    /**
     * The bit with value 1 marks a new vo and the bit with value 2 marks a full refresh; the mask
     * 3 in executeBindings accepts either one.
     */
    private long mDirtyFlags;
    @Nullable
    private TopicVO mVo;

    public TopicHotListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // There are five slots: indexes 0 to 3 are tagged views in the layout, namely container,
        // contentImg, headImg and nickNameTv, and index 4 is transparentBg, found by its id.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.contentImg = (ImageView) bindings[1];
        this.contentImg.setTag((Object) null);
        this.headImg = (ImageView) bindings[2];
        this.headImg.setTag((Object) null);
        this.nickNameTv = (TextView) bindings[3];
        // The binding tags on the four bound views are cleared after mapping; transparentBg never
        // had one.
        this.nickNameTv.setTag((Object) null);
        this.transparentBg = (ImageView) bindings[4];
        this.setRootTag(root);
        // Sets the flags to 2 and schedules a first pass, so the three views are set from a null
        // vo before any setter runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 76 is the id that setVo passes to notifyPropertyChanged; other ids return false and
        // leave mVo unchanged.
        if (76 == variableId) {
            this.setVo((TopicVO) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVo(@Nullable TopicVO Vo) {
        // The value is stored before the dirty bit is set, so a pass that sees the bit also reads
        // this value.
        this.mVo = Vo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public TopicVO getVo() {
        return this.mVo;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        TopicVO vo;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and zeroed under the lock; a setVo that runs later sets the bit
            // again and triggers its own pass.
            this.mDirtyFlags = 0L;
        }

        vo = this.mVo;
        String vo_headIcon = null;
        String vo_urlImg = null;
        String vo_username = null;
        // Example: a first pass with flags 2 and vo null skips the getters, so all three adapters
        // receive null. After setVo the flags are 1, 1 & 3 is nonzero, and the three getters
        // supply the strings.
        if ((dirtyFlags & 3L) != 0L && vo != null) {
            vo_headIcon = vo.getHeadIcon();
            vo_urlImg = vo.getUrlImg();
            vo_username = vo.getUsername();
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The adapters run whenever either bit is set, so a full refresh reapplies the images
            // and the name even when vo has not changed.
            CustomBindingAdapter.lazyLoadImage(this.contentImg, vo_urlImg);
            CustomBindingAdapter.lazyLoadHeadImage(this.headImg, vo_headIcon);
            TextViewBindingAdapter.setText(this.nickNameTv, vo_username);
        }

    }

    @NonNull
    public static TopicHotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicHotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TopicHotListItemBinding>inflate(inflater, R.layout.topic_hot_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopicHotListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicHotListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.topic_hot_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static TopicHotListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopicHotListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; otherwise the exception reports the
        // tag found.
        if ("layout/topic_hot_list_item_0".equals(view.getTag())) {
            return new TopicHotListItemBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only transparentBg needs an id entry, because the other four views are mapped by their
        // binding tags.
        sViewsWithIds.put(R.id.transparent_bg, 4);

    }
}
