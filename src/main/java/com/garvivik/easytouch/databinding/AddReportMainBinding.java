/*
 * Binds the add-report screen: a hospital name string and a report object fill three text fields
 * and switch the screen between entering a new report and viewing an existing one. Each setter
 * stores its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock, then updates only the views whose inputs
 * changed. The static inflate and bind methods are the entry points; the bind path checks the root
 * tag and runs the constructor, which maps the views and marks everything dirty.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.entity.health.ReportVO;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;
import com.garvivik.easytouch.support.view.gallery.TakePhotoGridView;
import com.garvivik.easytouch.support.view.gird.ImageGridByRecyclerView;

public class AddReportMainBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These are the view ids reachable without a binding tag, each with the slot it takes in
        // the array built by mapBindings. Slots 7 to 12 come from here, while slots 0 to 6 are the
        // tagged views whose content this class sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.textView41, 8);
        sViewsWithIds.put(R.id.textView42, 9);
        sViewsWithIds.put(R.id.textView43, 10);
        sViewsWithIds.put(R.id.textView46, 11);
        sViewsWithIds.put(R.id.textView44, 12);
    }

    @NonNull
    public final EditText hospitalEdt;
    @NonNull
    public final ImageGridByRecyclerView imageGridView;
    @NonNull
    public final EditText nameEdt;
    @NonNull
    public final EditText resultEdt;
    @NonNull
    public final TakePhotoGridView takePhotoGrid;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView43;
    @NonNull
    public final TextView textView44;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final EditText timeEdt;
    @Nullable
    public final View toolbarLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private String mHospitalName;
    @Nullable
    private ReportVO mVo;
    /**
     * Bit 0x1 marks hospitalName, 0x2 marks vo and 0x4 means rebind everything. Starting at -1
     * sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AddReportMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the 13 views into one array indexed by slot, so each cast below must match the
        // view type placed at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.hospitalEdt = (EditText) bindings[1];
        // Only views found by their binding tag get setTag(null); the id-mapped text views and the
        // toolbar keep their tags.
        this.hospitalEdt.setTag(null);
        this.imageGridView = (ImageGridByRecyclerView) bindings[6];
        this.imageGridView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameEdt = (EditText) bindings[2];
        this.nameEdt.setTag(null);
        this.resultEdt = (EditText) bindings[4];
        this.resultEdt.setTag(null);
        this.takePhotoGrid = (TakePhotoGridView) bindings[5];
        this.takePhotoGrid.setTag(null);
        this.textView41 = (TextView) bindings[8];
        this.textView42 = (TextView) bindings[9];
        this.textView43 = (TextView) bindings[10];
        this.textView44 = (TextView) bindings[12];
        this.textView46 = (TextView) bindings[11];
        this.timeEdt = (EditText) bindings[3];
        this.timeEdt.setTag(null);
        // toolbarLayout is declared @Nullable, so code that uses it must allow for this slot being
        // empty.
        this.toolbarLayout = (View) bindings[7];
        setRootTag(root);
        // Forces a first full pass, so the views show the initial null values even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks tested in executeBindings (0x5 and 0x6), so the next
            // pass rewrites every bound view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than the two handled below and leaves both stored values
        // untouched.
        boolean variableSet = true;
        // 24: hospitalName, 76: vo
        if (24 == variableId) {
            setHospitalName((String) variable);
        } else if (76 == variableId) {
            setVo((ReportVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHospitalName(@Nullable String HospitalName) {
        this.mHospitalName = HospitalName;
        synchronized (this) {
            // Only bit 0x1 is added, so a pass triggered by this setter alone rewrites the
            // hospital field and leaves the report views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public String getHospitalName() {
        return mHospitalName;
    }

    public void setVo(@Nullable ReportVO Vo) {
        this.mVo = Vo;
        synchronized (this) {
            // Only bit 0x2 is added, so the hospital field is not rewritten by the pass this
            // schedules.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public ReportVO getVo() {
        return mVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (0 passed to super), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setter called during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hospitalName = mHospitalName;
        ReportVO vo = mVo;

        // Both flags stay false unless bit 0x2 or 0x4 is set. Example: after setVo(null) the flags
        // are 0x2, 0x2 & 0x6 is nonzero and vo is null, so voIsNull and later isNew become true.
        boolean voIsNotNull = (dirtyFlags & 0x6L) != 0 && vo != null;
        boolean voIsNull = (dirtyFlags & 0x6L) != 0 && vo == null;
        boolean isVisible = false;
        boolean isNew = false;
        String doingResult = null;
        String name = null;
        String time = null;

        if (voIsNotNull) {
            // read vo.doing_result
            doingResult = vo.getDoing_result();
            // read vo.doing_time
            time = vo.getDoing_time();
            name = vo.getTrue_name();
        }
        // an existing report shows its images read-only; a new one is editable
        if (voIsNotNull) {
            isVisible = true;
        }
        if (voIsNull) {
            isNew = true;
        }

        // 0x5 covers hospitalName and the full-rebind bit. Flags of 0x2 from setVo give 0x2 & 0x5
        // = 0, so the hospital field keeps whatever the user typed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.hospitalEdt, hospitalName);
        }
        // With a report loaded, the three fields show its values and are disabled, the image grid
        // gets true and the photo picker false. With vo null, the fields get null text and stay
        // enabled, and the two flags swap.
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdapter.visible(this.imageGridView, isVisible);

            TextViewBindingAdapter.setText(this.nameEdt, name);
            this.nameEdt.setEnabled(isNew);
            TextViewBindingAdapter.setText(this.resultEdt, doingResult);

            this.resultEdt.setEnabled(isNew);
            CustomBindingAdapter.visible(this.takePhotoGrid, isNew);
            TextViewBindingAdapter.setText(this.timeEdt, time);

            this.timeEdt.setEnabled(isNew);
        }
    }
    @NonNull
    public static AddReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument form hands layout add_report_main and the
        // parent to DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddReportMainBinding)DataBindingUtil.inflate(inflater, R.layout.add_report_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddReportMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddReportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.add_report_main, null, false), bindingComponent);
    }
    @NonNull
    public static AddReportMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddReportMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout variant. Any other view, including one with no tag,
        // makes the call throw before a binding is built.
        if (!"layout/add_report_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddReportMainBinding(bindingComponent, view);
    }
}
