/*
 * Holds typed references to the register_main layout's views: the phone, verification-code and two
 * password fields with their icons, the verify and OK buttons, a checkbox and a toolbar. A static
 * table maps each view id to a slot in the array that mapBindings fills, and the constructor casts
 * each slot into its field, tags the root with this binding and marks it dirty. The static inflate
 * and bind methods are the entry points, and bind refuses any view whose tag is not the
 * register_main layout tag. No variable is bound, so a rebind only clears the dirty flags.
 */
package com.garvivik.easytouch.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvivik.easytouch.R;

public class RegisterMainBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	public final CheckBox checkBox;
	@NonNull
	private final ConstraintLayout mboundView0;
	public final TextView okBtn;
	public final EditText password1;
	public final EditText password2;
	public final ImageView passwordTv1;
	public final ImageView passwordTv2;
	public final EditText phoneNoEdt;
	public final ImageView textView3;
	public final ImageView textView4;
	public final TextView textView8;
	@Nullable
	public final View toolbarLayout;
	public final TextView verifyCodeBtn;
	public final EditText verifyCodeEdt;
	/**
	 * Starts with every bit set, so hasPendingBindings reports true until the first
	 * executeBindings; the constructor then narrows it to 1 through invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	static {
		sIncludes = null;
		// Slot 0 is not listed because it holds the root ConstraintLayout; the ids below take
		// slots 1 to 13, which is why mapBindings is asked for 14 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar_layout, 1);
		sViewsWithIds.put(R.id.phone_no_edt, 2);
		sViewsWithIds.put(R.id.textView3, 3);
		sViewsWithIds.put(R.id.verify_code_edt, 4);
		sViewsWithIds.put(R.id.textView4, 5);
		sViewsWithIds.put(R.id.verify_code_btn, 6);
		sViewsWithIds.put(R.id.password1, 7);
		sViewsWithIds.put(R.id.password_tv1, 8);
		sViewsWithIds.put(R.id.password2, 9);
		sViewsWithIds.put(R.id.password_tv2, 10);
		sViewsWithIds.put(R.id.ok_btn, 11);
		sViewsWithIds.put(R.id.checkBox, 12);
		sViewsWithIds.put(R.id.textView8, 13);
	}

	public RegisterMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// The size must be one more than the highest slot in sViewsWithIds, or the casts below
		// would index past the end of the array.
		Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
		this.checkBox = (CheckBox) bindings[12];
		this.mboundView0 = (ConstraintLayout) bindings[0];
		// Clears the root's layout tag after mapping, before setRootTag stores this binding on the
		// root.
		this.mboundView0.setTag(null);
		this.okBtn = (TextView) bindings[11];
		this.password1 = (EditText) bindings[7];
		this.password2 = (EditText) bindings[9];
		this.passwordTv1 = (ImageView) bindings[8];
		this.passwordTv2 = (ImageView) bindings[10];
		this.phoneNoEdt = (EditText) bindings[2];
		this.textView3 = (ImageView) bindings[3];
		this.textView4 = (ImageView) bindings[5];
		this.textView8 = (TextView) bindings[13];
		this.toolbarLayout = (View) bindings[1];
		this.verifyCodeBtn = (TextView) bindings[6];
		this.verifyCodeEdt = (EditText) bindings[4];
		this.setRootTag(root);
		this.invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		// Schedules executeBindings instead of running it here, so several invalidations before
		// the next frame lead to one pass.
		this.requestRebind();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for any id even though nothing is stored, so callers cannot use the result
		// to detect a variable this layout lacks.
		return true;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// Only resets the flags; with no variables there is nothing to copy into the views,
			// but hasPendingBindings turns false afterwards.
			this.mDirtyFlags = 0L;
		}
	}

	@NonNull
	public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (RegisterMainBinding) DataBindingUtil.<RegisterMainBinding>inflate(inflater, R.layout.register_main, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RegisterMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and then goes through bind, so the same tag check applies as for
		// an existing view.
		return bind(inflater.inflate(R.layout.register_main, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static RegisterMainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static RegisterMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A null tag also fails this check, since equals with a null argument returns false, and
		// the message then ends in "null".
		if (!"layout/register_main_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new RegisterMainBinding(bindingComponent, view);
		}
	}
}
