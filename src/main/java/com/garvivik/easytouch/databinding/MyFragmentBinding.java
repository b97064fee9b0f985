/*
 * Binds the my_fragment layout: it holds direct references to its views and keeps one string, the
 * head picture URL, in step with a private image view. setHeadUrl, or setVariable with id 22,
 * stores the URL, sets dirty bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears the bits under the object lock and, if either bit was
 * set, passes the image view and URL to CustomBindingAdapter.lazyLoadHeadImage. The static inflate
 * and bind methods all end in the constructor, which looks the views up once.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;

/**
 * "Me" tab: the entries are clicked through their view fields, and headUrl loads the round head
 * picture.
 */
public class MyFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each layout id to a slot in the array that mapBindings returns. Slots 0 and 1 are missing
   * because the root and the image view are found by their binding tags. Each cast in the
   * constructor reads the slot registered here, so a new view needs a new id, a new slot and a
   * larger count in mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.layout10, 2);
      sViewsWithIds.put(R.id.user_name_tv2, 3);
      sViewsWithIds.put(R.id.touxian, 4);
      sViewsWithIds.put(R.id.user_name_tv3, 5);
      sViewsWithIds.put(R.id.shezhi, 6);
      sViewsWithIds.put(R.id.xiangce, 7);
      sViewsWithIds.put(R.id.huodong, 8);
      sViewsWithIds.put(R.id.fuwu, 9);
      sViewsWithIds.put(R.id.check_in_btn, 10);
      sViewsWithIds.put(R.id.textView112, 11);
      sViewsWithIds.put(R.id.textView95, 12);
      sViewsWithIds.put(R.id.oline_ask_tv, 13);
      sViewsWithIds.put(R.id.bind_tv, 14);
      sViewsWithIds.put(R.id.help_tv, 15);
      sViewsWithIds.put(R.id.contacts_tv, 16);
      sViewsWithIds.put(R.id.setting_tv, 17);
  }
  // views
  @NonNull
  public final android.widget.TextView bindTv;
  @NonNull
  public final android.widget.TextView checkInBtn;
  @NonNull
  public final android.widget.TextView contactsTv;
  @NonNull
  public final android.widget.TextView fuwu;
  @NonNull
  public final android.widget.TextView helpTv;
  @NonNull
  public final android.widget.TextView huodong;
  @NonNull
  public final android.widget.LinearLayout layout10;
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  public final android.widget.TextView olineAskTv;
  @NonNull
  public final android.widget.TextView settingTv;
  @NonNull
  public final android.widget.TextView shezhi;
  @NonNull
  public final android.widget.TextView textView112;
  @NonNull
  public final android.widget.TextView textView95;
  @NonNull
  public final android.widget.TextView touxian;
  @NonNull
  public final android.widget.TextView userNameTv2;
  @NonNull
  public final android.widget.TextView userNameTv3;
  @NonNull
  public final android.widget.TextView xiangce;
  // variables
  @Nullable
  private java.lang.String mHeadUrl;

  public MyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 tells the base class that no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0);
    // 18 is the highest slot, 17, plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
    this.bindTv = (android.widget.TextView) bindings[14];
    this.checkInBtn = (android.widget.TextView) bindings[10];
    this.contactsTv = (android.widget.TextView) bindings[16];
    this.fuwu = (android.widget.TextView) bindings[9];
    this.helpTv = (android.widget.TextView) bindings[15];
    this.huodong = (android.widget.TextView) bindings[8];
    this.layout10 = (android.widget.LinearLayout) bindings[2];
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag that marked this view for lookup, now that the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.olineAskTv = (android.widget.TextView) bindings[13];
    this.settingTv = (android.widget.TextView) bindings[17];
    this.shezhi = (android.widget.TextView) bindings[6];
    this.textView112 = (android.widget.TextView) bindings[11];
    this.textView95 = (android.widget.TextView) bindings[12];
    this.touxian = (android.widget.TextView) bindings[4];
    this.userNameTv2 = (android.widget.TextView) bindings[3];
    this.userNameTv3 = (android.widget.TextView) bindings[5];
    this.xiangce = (android.widget.TextView) bindings[7];
    setRootTag(root);
    // Field initializers, including the all-ones mDirtyFlags, run as soon as super returns, so
    // this call is what narrows the flags to 0x2. The first executeBindings therefore loads the
    // image even if headUrl was never set.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs. 0x2 stands for a full refresh, and the 0x3 mask in executeBindings
   * treats it like a headUrl change.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Any set bit means a rebind is queued but has not run yet; there are no included layouts with
   * their own bindings to check.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any other id, so a caller can tell that the variable was not taken. A value
   * for id 22 that is not a String fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 22 is the headUrl id.
    if (22 == variableId) {
        setHeadUrl((java.lang.String) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  /**
   * A null URL is stored and later handed to the image loader unchanged. requestRebind only
   * schedules executeBindings; the image is not updated during this call.
   */
  public void setHeadUrl(@Nullable java.lang.String HeadUrl) {
    this.mHeadUrl = HeadUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Nullable
  public java.lang.String getHeadUrl() {
    return mHeadUrl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (MyFragmentBinding)DataBindingUtil.<MyFragmentBinding>inflate(inflater, R.layout.my_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then goes through bind so the tag check still applies.
    return bind(inflater.inflate(R.layout.my_fragment, null, false), bindingComponent);
  }
  @NonNull
  public static MyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Only a view tagged exactly "layout/my_fragment_0" is accepted. Any other tag, null included,
   * throws a RuntimeException that names the tag, so a view from another layout is never cast
   * field by field.
   */
  @NonNull
  public static MyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/my_fragment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MyFragmentBinding(bindingComponent, view);
  }
  /**
   * The flags are copied and zeroed inside the lock, so a change that arrives during the update
   * sets a bit for the next pass. Example: after setHeadUrl the flags are 0x1, 0x1 & 0x3 is 1 and
   * the image loads; after invalidateAll they are 0x2 and it loads too; at 0 nothing is done.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String headUrl = mHeadUrl;

    if ((dirtyFlags & 0x3L) != 0) {
        // api target 1
        CustomBindingAdapter.lazyLoadHeadImage(this.mboundView1, headUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headUrl
      flag 1 (0x2L): null
    flag mapping end*/
}
