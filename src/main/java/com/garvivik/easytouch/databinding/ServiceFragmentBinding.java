/*
 * Holds typed references to the service_fragment views: a toolbar, a content column with a
 * function grid, a ConvenientBanner carousel, a news list with its more button, a new-topic list
 * with an empty tip and more button, and a loading mask. The static id table assigns each view a
 * slot in the array that mapBindings fills; the constructor casts every slot into its field,
 * attaches this binding to the root and marks it dirty. Instances come from the static inflate or
 * bind methods, and bind first checks the root's layout tag. No variables are bound, so a rebind
 * only clears the flags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.view.LoadingMaskView;
import com.garvivik.easytouch.support.view.NoScrollGridView;
import com.garvivik.easytouch.support.view.NoScrollRecyclerView;

public class ServiceFragmentBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	public final ConvenientBanner banner;
	public final LinearLayout content;
	public final TextView emptyTopicTip;
	public final NoScrollGridView functionGrid;
	public final LoadingMaskView loadingMaskView;
	@NonNull
	private final LinearLayout mboundView0;
	public final TextView moreNewsBtn;
	public final TextView moreTopicBtn;
	public final NoScrollRecyclerView newTopicList;
	public final NoScrollRecyclerView newsList;
	@Nullable
	public final View toolbarLayout;
	/**
	 * Every bit set at first, so a pending binding is reported until executeBindings runs; the
	 * constructor then sets it to 1 through invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		// Slot 0 is the root LinearLayout; the ten ids take slots 1 to 10, so the constructor asks
		// mapBindings for 11 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_layout, 1);
		sViewsWithIds.put(R.id.content, 2);
		sViewsWithIds.put(R.id.function_grid, 3);
		sViewsWithIds.put(R.id.banner, 4);
		sViewsWithIds.put(R.id.news_list, 5);
		sViewsWithIds.put(R.id.more_news_btn, 6);
		sViewsWithIds.put(R.id.new_topic_list, 7);
		sViewsWithIds.put(R.id.empty_topic_tip, 8);
		sViewsWithIds.put(R.id.more_topic_btn, 9);
		sViewsWithIds.put(R.id.loading_mask_view, 10);
	}

	public ServiceFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The count must stay one above the highest slot, 10, or the casts below would read past
		// the array.
		Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
		this.banner = (ConvenientBanner) bindings[4];
		this.content = (LinearLayout) bindings[2];
		this.emptyTopicTip = (TextView) bindings[8];
		this.functionGrid = (NoScrollGridView) bindings[3];
		this.loadingMaskView = (LoadingMaskView) bindings[10];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Clears the root's layout tag after mapping, so setRootTag can store this binding on the
		// root.
		this.mboundView0.setTag(null);
		this.moreNewsBtn = (TextView) bindings[6];
		this.moreTopicBtn = (TextView) bindings[9];
		this.newTopicList = (NoScrollRecyclerView) bindings[7];
		this.newsList = (NoScrollRecyclerView) bindings[5];
		this.toolbarLayout = (View) bindings[1];
		this.setRootTag(root);
		this.invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		// Schedules executeBindings for later instead of running it, so repeated calls collapse
		// into one pass.
		this.requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Reports success for any id without storing anything, since no variable is declared for
		// this layout.
		return true;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never requests a rebind.
		return false;
	}

	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// The flags are read and cleared together under the lock, so a concurrent
			// invalidateAll is not lost.
			this.mDirtyFlags = 0L;
		}
	}

	@NonNull
	public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ServiceFragmentBinding) DataBindingUtil.<ServiceFragmentBinding>inflate(inflater, R.layout.service_fragment, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ServiceFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and routes through bind, so the layout tag check still applies.
		return bind(inflater.inflate(R.layout.service_fragment, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static ServiceFragmentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ServiceFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A mismatched or missing tag throws a RuntimeException instead of producing a binding
		// whose casts would fail.
		if (!"layout/service_fragment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new ServiceFragmentBinding(bindingComponent, view);
		}
	}
}
