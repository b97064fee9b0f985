/*
 * Binds one alarm list row to a DevAlarm: the alarm's time string goes to nameTv, its note to
 * textView76 and its started state to switch4. Callers supply the alarm through setVo, or through
 * setVariable with id 76; either sets dirty bit 1 and requests a rebind. executeBindings then
 * reads the alarm, formats its time and pushes all three values to the views. invalidateAll uses
 * bit 2, and the pass runs when either bit is set. Only imageView24 is listed by id; slots 0 to 3
 * are filled without id entries and have their tags cleared.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.zendatro.csslibrary.DevAlarm;

public class AlarmClockListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 marks all bits dirty until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView imageView24;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final Switch switch4;
    @NonNull
    public final TextView textView76;
    /**
     * When null, the pass shows the switch unchecked and a null note.
     */
    @Nullable
    private DevAlarm mVo;

    public AlarmClockListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag((Object) null);
        this.imageView24 = (ImageView) bindings[4];
        this.nameTv = (TextView) bindings[1];
        this.nameTv.setTag((Object) null);
        this.switch4 = (Switch) bindings[3];
        this.switch4.setTag((Object) null);
        this.textView76 = (TextView) bindings[2];
        this.textView76.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 76 is the id this binding uses for its vo variable, the same id setVo passes to
        // notifyPropertyChanged. Any other id returns false, so callers can tell the value was not
        // taken.
        if (76 == variableId) {
            this.setVo((DevAlarm) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setVo(@Nullable DevAlarm Vo) {
        // Only the flag update below is synchronized; the field write itself is not.
        this.mVo = Vo;
        synchronized (this) {
            // OR keeps bit 2 set if a full invalidate is still pending.
            this.mDirtyFlags |= 1L;
        }

        // Tells property listeners that variable 76 changed, before the rebind is requested.
        this.notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public DevAlarm getVo() {
        return this.mVo;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Reads mVo once, so a setVo during this pass only shows up in the next one.
        DevAlarm vo = this.mVo;
        boolean voIsStart = false;
        String vogetTime = null;
        String voHour = null;
        String voMin = null;
        String vogetNote = null;
        // Mask 3 covers bit 1 (setVo) and bit 2 (invalidateAll). For example, after construction
        // the flags are 2, 2 & 3 = 2, so the row is filled.
        long dirtyFlags_0 = dirtyFlags & 3L;
        if (dirtyFlags_0 != 0L) {
            if (vo != null) {
                voIsStart = vo.isStart();
                vogetTime = vo.getTime();
                vogetNote = vo.getNote();
            }

            // the alarm time is stored as four digits, shown as "HH:mm"
            if (vogetTime != null) {
                // Needs at least four characters, or substring throws
                // StringIndexOutOfBoundsException; anything after the fourth character is dropped.
                // For example, "0730" gives minutes "30" and hour "07", so the row shows "07:30".
                voMin = vogetTime.substring(2, 4);
                voHour = vogetTime.substring(0, 2);
            }

            String hour = voHour + ":";
            // The formatted text replaces the raw time, and that text is what nameTv receives
            // below.
            vogetTime = hour + voMin;
        }

        // Uses the same mask as the step above, so the views update only when the values were just
        // recomputed.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameTv, vogetTime);
            CompoundButtonBindingAdapter.setChecked(this.switch4, voIsStart);
            TextViewBindingAdapter.setText(this.textView76, vogetNote);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static AlarmClockListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmClockListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlarmClockListItemBinding) DataBindingUtil.<AlarmClockListItemBinding>inflate(inflater, R.layout.alarm_clock_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlarmClockListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmClockListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.alarm_clock_list_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static AlarmClockListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlarmClockListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag throws a RuntimeException rather than being
        // bound.
        if (!"layout/alarm_clock_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new AlarmClockListItemBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only imageView24 needs an id entry; the other views reach their slots 0 to 3 without
        // one.
        sViewsWithIds.put(R.id.imageView24, 4);
    }
}
