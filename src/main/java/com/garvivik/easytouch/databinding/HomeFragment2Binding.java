/*
 * Binds the home screen layout to typed view references: the constructor finds the root and 21
 * views by id and exposes them as fields for other code to drive. No variables or observable
 * objects are bound, so the dirty-flag cycle only tracks the invalidate-all bit and
 * executeBindings just clears it. The static inflate and bind methods create the binding from the
 * home layout after checking the root tag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.NoScrollGridView;
import com.garvivik.easytouch.support.view.NoScrollRecyclerView;
import com.garvivik.easytouch.support.view.viewpager.WrapContentHeightViewPager;

public class HomeFragment2Binding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.notice_img, 2);
        sViewsWithIds.put(R.id.scan_one_code_btn, 3);
        sViewsWithIds.put(R.id.device_btn, 4);
        sViewsWithIds.put(R.id.un_read_msg_img, 5);
        sViewsWithIds.put(R.id.refresh_btn, 6);
        sViewsWithIds.put(R.id.msg_btn, 7);
        sViewsWithIds.put(R.id.msg_dot_view, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.line_bg, 10);
        sViewsWithIds.put(R.id.dot_layout, 11);
        sViewsWithIds.put(R.id.map_view_pager, 12);
        sViewsWithIds.put(R.id.add_device_bg, 13);
        sViewsWithIds.put(R.id.function_grid, 14);
        sViewsWithIds.put(R.id.banner, 15);
        sViewsWithIds.put(R.id.news_list, 16);
        sViewsWithIds.put(R.id.more_news_btn, 17);
        sViewsWithIds.put(R.id.new_topic_list, 18);
        sViewsWithIds.put(R.id.empty_topic_tip, 19);
        sViewsWithIds.put(R.id.more_topic_btn, 20);
        sViewsWithIds.put(R.id.loading_mask_view, 21);
    }
    // views
    @NonNull
    public final LinearLayout addDeviceBg;
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ImageView deviceBtn;
    @NonNull
    public final LinearLayout dotLayout;
    @NonNull
    public final TextView emptyTopicTip;
    @NonNull
    public final NoScrollGridView functionGrid;
    @NonNull
    public final TextView lineBg;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final WrapContentHeightViewPager mapViewPager;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView moreNewsBtn;
    @NonNull
    public final TextView moreTopicBtn;
    @NonNull
    public final ImageView msgBtn;
    @NonNull
    public final ImageView msgDotView;
    @NonNull
    public final NoScrollRecyclerView newTopicList;
    @NonNull
    public final NoScrollRecyclerView newsList;
    @NonNull
    public final ImageView noticeImg;
    @NonNull
    public final ImageView refreshBtn;
    @NonNull
    public final ImageView scanOneCodeBtn;
    @NonNull
    public final LinearLayout title;
    @NonNull
    public final ImageView unReadMsgImg;

    public HomeFragment2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots are reserved because nothing here is watched, which is why
        // onFieldChange has no slot to handle.
        super(bindingComponent, root, 0);
        // Builds a 22-entry array, the root at index 0 plus the 21 id slots; each cast below must
        // match the layout's view type at that index or construction throws a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.addDeviceBg = (LinearLayout) bindings[13];
        this.banner = (ConvenientBanner) bindings[15];
        this.content = (LinearLayout) bindings[9];
        this.deviceBtn = (ImageView) bindings[4];
        this.dotLayout = (LinearLayout) bindings[11];
        this.emptyTopicTip = (TextView) bindings[19];
        this.functionGrid = (NoScrollGridView) bindings[14];
        this.lineBg = (TextView) bindings[10];
        this.loadingMaskView = (LoadingMaskView) bindings[21];
        this.mapViewPager = (WrapContentHeightViewPager) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is the only view whose binding tag is cleared here; the others were found by
        // id, not by tag.
        this.mboundView0.setTag(null);
        this.moreNewsBtn = (TextView) bindings[17];
        this.moreTopicBtn = (TextView) bindings[20];
        this.msgBtn = (ImageView) bindings[7];
        this.msgDotView = (ImageView) bindings[8];
        this.newTopicList = (NoScrollRecyclerView) bindings[18];
        this.newsList = (NoScrollRecyclerView) bindings[16];
        this.noticeImg = (ImageView) bindings[2];
        this.refreshBtn = (ImageView) bindings[6];
        this.scanOneCodeBtn = (ImageView) bindings[3];
        this.title = (LinearLayout) bindings[1];
        this.unReadMsgImg = (ImageView) bindings[5];
        setRootTag(root);
        // Sets the single invalidate-all bit so the binding reports pending work until the first
        // pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x1 over the all-ones start value; it is the only flag this binding
                // defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between construction or invalidateAll and the next executeBindings, since
            // no other code here sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variables: the id and value are never read, nothing is stored, and
        // every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched objects, no field change can make this binding dirty, so it always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view text depends on a variable;
            // after it hasPendingBindings returns false until invalidateAll is called again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil, which builds this class for the home layout; the
        // cast relies on that layout mapping to this binding.
        return (HomeFragment2Binding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_2, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragment2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.home_fragment_2, null, false), bindingComponent);
    }

    @NonNull
    public static HomeFragment2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragment2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here, and the message shows the tag it actually had.
        if (!"layout/home_fragment_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragment2Binding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
