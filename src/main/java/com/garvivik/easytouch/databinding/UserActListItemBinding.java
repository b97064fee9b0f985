/*
 * Binds a user activity list row to a UserActBean and an image URL. The static inflate and bind
 * methods produce the object from the row's root view. setVo and setImgUrl each store a value, set
 * their own bit in mDirtyFlags and schedule a rebind. executeBindings reads and clears those bits
 * under the lock and updates only the views whose inputs changed: title, date and body text from
 * the bean, and the image through CustomBindingAdapter.lazyLoadImage. invalidateAll sets a third
 * bit that refreshes both groups.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvivik.easytouch.entity.MakeFriends.UserActBean;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;

public class UserActListItemBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  public final ConstraintLayout container;

  public final TextView dateTv;

  public final ImageView imageView8;

  public final TextView textView12;

  public final TextView titleTv;

  private UserActBean mVo;

  private String mImgUrl;

  /**
   * Bits: 1 means imgUrl changed, 2 means vo changed, and 4 means refresh everything. The -1 lasts
   * only until the constructor's invalidateAll replaces it with 4.
   */
  private long mDirtyFlags = -1;

  public UserActListItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Asks mapBindings for five views. sViewsWithIds is null because every view here, slots 0 to
    // 4, is bound by expression and has its tag cleared below.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.dateTv = (android.widget.TextView) bindings[4];
    this.dateTv.setTag(null);
    this.imageView8 = (android.widget.ImageView) bindings[1];
    this.imageView8.setTag(null);
    this.textView12 = (android.widget.TextView) bindings[3];
    this.textView12.setTag(null);
    this.titleTv = (android.widget.TextView) bindings[2];
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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

  /**
   * Id 27 goes to setImgUrl and id 76 to setVo. Each does an unchecked cast that throws
   * ClassCastException for the wrong type, and any other id returns false.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setImgUrl((String) variable);
    }
    else if (76 == variableId) {
      setVo((UserActBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks only bit 1, so the next executeBindings reloads the image but leaves the three text
   * views alone.
   */
  public void setImgUrl(String ImgUrl) {
    this.mImgUrl = ImgUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  public String getImgUrl() {
    return mImgUrl;
  }
  /**
   * Marks only bit 2, so the next pass rewrites the three text views but does not reload the
   * image.
   */
  public void setVo(UserActBean Vo) {
    this.mVo = Vo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }
  public UserActBean getVo() {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imgUrl = mImgUrl;
    com.garvivik.easytouch.entity.MakeFriends.UserActBean vo = mVo;

    long andDirtyFlags = 0;
    java.lang.String voTitle = null;
    java.lang.String voCreatedAt = null;
    java.lang.String voBody = null;

    // Mask 5 means imgUrl changed or a full refresh, and mask 6 means vo changed or a full
    // refresh. Example: if only setImgUrl ran since the last pass, the flags are 1, so 1 & 5 = 1
    // loads the image and 1 & 6 = 0 skips the texts. After invalidateAll, 4 hits both masks.
    andDirtyFlags = dirtyFlags & 0x5L;
    long andDirtyFlags6 = dirtyFlags & 0x6L;
    if (andDirtyFlags6 != 0) {
      // A null vo leaves all three strings null, so the text views are cleared rather than keeping
      // their old text.
      if (vo != null) {
          // read vo.title
        voTitle = vo.getTitle();
          // read vo.created_at
        voCreatedAt = vo.getCreated_at();
          // read vo.body
        voBody = vo.getBody();
      }
    }
    if (andDirtyFlags6 != 0) {
      TextViewBindingAdapter.setText(this.dateTv, voCreatedAt);
      TextViewBindingAdapter.setText(this.textView12, voBody);
      TextViewBindingAdapter.setText(this.titleTv, voTitle);
    }
    if (andDirtyFlags != 0) {
      // The URL is passed on as it stands, null included.
      CustomBindingAdapter.lazyLoadImage(this.imageView8, imgUrl);
    }
  }
  public static UserActListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static UserActListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (UserActListItemBinding)DataBindingUtil.<UserActListItemBinding>inflate(inflater, com.garvivik.easytouch.R.layout.user_act_list_item, root, attachToRoot, bindingComponent);
  }
  public static UserActListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static UserActListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.garvivik.easytouch.R.layout.user_act_list_item, null, false), bindingComponent);
  }
  public static UserActListItemBinding bind(android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws unless the view's tag marks it as the root of user_act_list_item. A null tag also
   * throws.
   */
  public static UserActListItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
    if (!"layout/user_act_list_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new UserActListItemBinding(bindingComponent, view);
  }
}
