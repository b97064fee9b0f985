/*
 * Binds one SpO2H reading to a row layout whose RelativeLayout root holds three TextViews: the
 * reading's time, its ox value, and a status text looked up from that value. Setters and
 * observable-field callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then recomputes only the texts whose bits are
 * set. The item is registered as observable slot 0, so field changes it reports come back through
 * onFieldChange into the same flag word. Instances come from the static inflate and bind
 * factories, which check the layout root's tag.
 */
package com.garvivik.easytouch.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.util.Utils;
import com.util.bean.SpO2H;

public class ItemDataSpo2hBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  // variables
  @Nullable
  private SpO2H mItem;

  /**
   * Only local slot 0 is registered, and it holds the item passed to setItem. Any other slot id
   * returns false, which tells the base class no rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((com.util.bean.SpO2H) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a change reported by the observed item to a dirty bit: fieldId 0 marks the whole item
   * (0x1), 69 marks bit 0x2 and 41 marks bit 0x4, as in the flag mapping below. Returning true
   * makes the base class schedule a rebind; an unlisted fieldId returns false and sets nothing.
   */
  private boolean onChangeItem(com.util.bean.SpO2H Item, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 69) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 41) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Passes 1 to the base class as the number of observable slots, then picks the four views out of
   * the layout by tag index: 0 is the root and 1-3 are the texts. invalidateAll at the end makes
   * the first pass redraw every field.
   */
  public ItemDataSpo2hBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x8 alone forces a full redraw, because every mask tested in executeBindings (0xf, 0xd,
   * 0xb) includes it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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

  /**
   * Accepts only variable id 31 and casts the value to SpO2H, so any other type under that id
   * throws ClassCastException. Other ids return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (31 == variableId) {
      setItem((com.util.bean.SpO2H) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Registers the new item in slot 0 before storing it, which moves listening off any previous
   * item. A null item is allowed; the views then show the values computed for 0. Bit 0x1 is in
   * both masks, so both the time and the value texts are redrawn.
   */
  public void setItem(@Nullable com.util.bean.SpO2H Item) {
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Nullable
  public com.util.bean.SpO2H getItem() {
    return mItem;
  }
  @NonNull
  public static ItemDataSpo2hBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemDataSpo2hBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemDataSpo2hBinding)DataBindingUtil.<ItemDataSpo2hBinding>inflate(inflater, R.layout.item_data_spo2h, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemDataSpo2hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemDataSpo2hBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_data_spo2h, null, false), bindingComponent);
  }
  @NonNull
  public static ItemDataSpo2hBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The tag check accepts only the root of an inflated item_data_spo2h layout; any other view, or
   * a view with a null tag, throws.
   */
  @NonNull
  public static ItemDataSpo2hBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/item_data_spo2h_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemDataSpo2hBinding(bindingComponent, view);
  }
  /**
   * Snapshots and clears the flags in one locked step, so a change arriving during the update sets
   * fresh bits and triggers another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.util.bean.SpO2H item = mItem;
    java.lang.String itemTsString = null;
    java.lang.String itemOxString = null;
    int itemOxStatusText = 0;
    int itemOx = 0;
    long itemTs = 0;

    if ((dirtyFlags & 0xfL) != 0) {
        // Mask 0xd covers item, item.ox and the full-redraw bit. For example, setItem sets 0x1 and
        // 0x1 & 0xd is nonzero, so the value is recomputed. With a null item ox stays 0, so the
        // text shows "0" and the status is looked up for 0.
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    itemOx = item.getOx();
                }
                itemOxStatusText = Utils.getSPO2HStatusText(itemOx);
                itemOxString = String.valueOf(itemOx);
        }
        // Mask 0xb covers item, item.ts and full redraw. A change to ox alone (0x4) skips this,
        // since 0x4 & 0xb is 0. With a null item, timestamp 0 is formatted.
        if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    itemTs = item.getTs();
                }
                itemTsString = Utils.formatDate(itemTs, "MM-dd,HH:mm");
        }
    }
    // Views are written with the same masks used above, so a text is touched only when its value
    // was just recomputed.
    if ((dirtyFlags & 0xbL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, itemTsString);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, itemOxString);
        // status text is a string resource id
        this.mboundView3.setText(itemOxStatusText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.ts
      flag 2 (0x4L): item.ox
      flag 3 (0x8L): null
    flag mapping end*/
}
