/*
 * Binds the fragment_data layout to five variables, set either through setVariable or through the
 * typed setters. Each setter except setContent stores its value, ORs in its dirty bit, notifies
 * its property id and requests a rebind. executeBindings snapshots and clears mDirtyFlags under
 * the lock, then updates only the views whose own bit or the full-refresh bit is set. tvStatus and
 * rcv are located by id; rcv receives the adapter, and tvStatus is never written here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.zendatro.base.SimpleBindingRecyclerAdapter;
import com.zendatro.history.DataFragment;
import com.zendatro.widget.CustomRecyclerView;

/**
 * Binds the history list: view 1 is the title bar, shown when showTitleLayout is true, view 2 its
 * title, view 3 the name of the value column; rcv shows the adapter's rows. Dirty bits: 1 =
 * showTitleLayout, 2 = content, 4 = title, 8 = columnName, 16 = adapter, 32 = full invalidate.
 */
public class FragmentDataBinding extends ViewDataBinding {
    /**
     * Both static fields are assigned in the static block at the end of the class.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final CustomRecyclerView rcv;
    private boolean mShowTitleLayout;
    @Nullable
    private DataFragment mContent;
    @Nullable
    private String mTitle;
    @Nullable
    private String mColumnName;
    @Nullable
    private SimpleBindingRecyclerAdapter mAdapter;

    public FragmentDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The flags start as all ones and are replaced by the single full-refresh bit 32 in
        // invalidateAll before any pass runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        // Views 0 to 3 are reached through binding tags, which are cleared after mapping; tvStatus
        // and rcv were found by id and keep theirs.
        this.mboundView3.setTag((Object) null);
        this.tvStatus = (TextView) bindings[4];
        this.rcv = (CustomRecyclerView) bindings[5];
        setRootTag(root);
        // The first pass has bit 32 set, and every mask in executeBindings includes 32, so all
        // four bound views are written once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged (55, 66, 11, 2), plus
        // 12 for content; any other id returns false.
        if (55 == variableId) {
            // The value must be a non-null Boolean, since unboxing null to boolean throws
            // NullPointerException.
            setShowTitleLayout((Boolean) variable);
        } else if (12 == variableId) {
            setContent((DataFragment) variable);
        } else if (66 == variableId) {
            setTitle((String) variable);
        } else if (11 == variableId) {
            setColumnName((String) variable);
        } else if (2 == variableId) {
            setAdapter((SimpleBindingRecyclerAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowTitleLayout(boolean ShowTitleLayout) {
        this.mShowTitleLayout = ShowTitleLayout;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public boolean getShowTitleLayout() {
        return this.mShowTitleLayout;
    }

    public void setContent(@Nullable DataFragment Content) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so setting it
        // changes no view.
        this.mContent = Content;
    }

    @Nullable
    public DataFragment getContent() {
        return this.mContent;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setColumnName(@Nullable String ColumnName) {
        this.mColumnName = ColumnName;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public String getColumnName() {
        return this.mColumnName;
    }

    public void setAdapter(@Nullable SimpleBindingRecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public SimpleBindingRecyclerAdapter getAdapter() {
        return this.mAdapter;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared, so a setter that runs before this point is
        // shown now and also leaves its bit set for one more pass.
        boolean showTitleLayout = this.mShowTitleLayout;
        String title = this.mTitle;
        String columnName = this.mColumnName;
        SimpleBindingRecyclerAdapter adapter = this.mAdapter;
        // 33 is 32 | 1. For example, setTitle alone leaves flags at 4, so 4 & 33 is 0 and
        // visibility is skipped, while 4 & 36 is 4 and the title is written.
        if ((dirtyFlags & 33) != 0) {
            // false uses GONE, so the title bar also stops taking space in the layout.
            this.mboundView1.setVisibility(showTitleLayout ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 36) != 0) {
            // A null title is passed through as null, which empties the text view.
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 40) != 0) {
            // 40 is 32 | 8, so the column name is written on setColumnName or on a full refresh.
            TextViewBindingAdapter.setText(this.mboundView3, columnName);
        }
        if ((dirtyFlags & 48) != 0) {
            // 48 is 32 | 16; a null adapter is also passed on, which detaches the current one from
            // rcv.
            this.rcv.setAdapter(adapter);
        }
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentDataBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_data, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_data, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is bound; any other tag falls through to
        // the exception.
        if ("layout/fragment_data_0".equals(view.getTag())) {
            return new FragmentDataBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 follow the four tagged views, so the constructor reads tvStatus and rcv
        // from indices 4 and 5.
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.rcv, 5);
    }
}
