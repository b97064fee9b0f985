/*
 * Binds one grid cell of scoila_menu_grid_item to a ToplistBean: the bean's name goes into the
 * text view and its image URL is loaded into the image view, which is hidden when the name is
 * blank. setVo, or setVariable with id 76, stores the bean, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock and, when either bit is set, reads the bean and writes all three view properties. Only the
 * container is found by id; the image and text views come from their layout tags.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.garvivik.model.protocol.newTopic.ToplistBean;

import com.garvivik.easytouch.R;
import com.garvivik.easytouch.support.component.CustomBindingAdapter;
import com.garvivik.easytouch.support.utils.StringUtils;

public class ScoilaMenuGridItemBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	@NonNull
	public final RelativeLayout container;
	@NonNull
	public final ImageView mainGirdImgv;
	@NonNull
	public final TextView mainGirdTv;
	@NonNull
	private final RelativeLayout mboundView0;
	@Nullable
	private ToplistBean mVo;
	/**
	 * Bit 1 marks a new bean and bit 2 a full refresh; starting at -1 keeps hasPendingBindings
	 * true until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only container is looked up by id, in slot 3; slots 1 and 2, the image and text views,
		// are filled by mapBindings from their binding tags, which the constructor clears
		// afterwards.
		sViewsWithIds.put(R.id.container, 3);
	}

	public ScoilaMenuGridItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.container = (RelativeLayout) bindings[3];
		this.mainGirdImgv = (ImageView) bindings[1];
		this.mainGirdImgv.setTag(null);
		this.mainGirdTv = (TextView) bindings[2];
		this.mainGirdTv.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	public void invalidateAll() {
		synchronized (this) {
			// Uses bit 2 so a full refresh is kept apart from a bean change, while the mask 3 in
			// executeBindings still catches both.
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
		// 76 is the same id setVo passes to notifyPropertyChanged; any other id returns false and
		// leaves the bean unchanged.
		if (76 == variableId) {
			this.setVo((ToplistBean) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	public void setVo(@Nullable ToplistBean Vo) {
		// The bean is stored outside the lock; only the flag update is synchronized, matching the
		// snapshot taken in executeBindings.
		this.mVo = Vo;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(76);
		super.requestRebind();
	}

	@Nullable
	public ToplistBean getVo() {
		return this.mVo;
	}

	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			// Reading and clearing in one synchronized step means a setVo arriving while the views
			// are being written sets a fresh bit and causes another pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		ToplistBean Vo = this.mVo;
		String imgUrl = null;
		int isBlankVOMainGirdTvJavaLangStringViewGONEViewVISIBLE = 0;
		String VOMainGirdTvJavaLangString = null;
		// Non-zero when bit 1 or bit 2 is set; e.g. setVo on a fresh binding that has not rebound
		// yet gives 2 | 1 = 3.
		long mainGirdTv_java_lang_StringMainGirdTvandroidStringMainGirdTv_java_lang_StringMainGirdTv = dirtyFlags & 3L;
		if (mainGirdTv_java_lang_StringMainGirdTvandroidStringMainGirdTv_java_lang_StringMainGirdTv != 0L) {
			// With a null bean both imgUrl and the name stay null, and both are still passed on to
			// the views below.
			if (Vo != null) {
				imgUrl = Vo.getImg_url();
				VOMainGirdTvJavaLangString = Vo.getName();
			}

			boolean isBlankVOMainGirdTv_java_lang_String = StringUtils.isBlank(VOMainGirdTvJavaLangString);
			if (mainGirdTv_java_lang_StringMainGirdTvandroidStringMainGirdTv_java_lang_StringMainGirdTv != 0L) {
				if (isBlankVOMainGirdTv_java_lang_String) {
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}

			// 4 is View.INVISIBLE and 0 is View.VISIBLE, so a name that StringUtils.isBlank
			// rejects hides the image but keeps its space in the layout.
			if (isBlankVOMainGirdTv_java_lang_String) {
				isBlankVOMainGirdTvJavaLangStringViewGONEViewVISIBLE = 4;
			} else {
				isBlankVOMainGirdTvJavaLangStringViewGONEViewVISIBLE = 0;
			}
		}

		// All three views are written together on every pass where either bit was set; when
		// neither was, they keep their last values.
		if ((dirtyFlags & 3L) != 0L) {
			this.mainGirdImgv.setVisibility(isBlankVOMainGirdTvJavaLangStringViewGONEViewVISIBLE);
			// The URL is passed even when the image is hidden, and is null when no bean is set.
			CustomBindingAdapter.lazyLoadHeadImage(this.mainGirdImgv, imgUrl);
			TextViewBindingAdapter.setText(this.mainGirdTv, VOMainGirdTvJavaLangString);
		}
	}

	@NonNull
	public static ScoilaMenuGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ScoilaMenuGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ScoilaMenuGridItemBinding) DataBindingUtil.<ScoilaMenuGridItemBinding>inflate(inflater, R.layout.scoila_menu_grid_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ScoilaMenuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ScoilaMenuGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.scoila_menu_grid_item, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static ScoilaMenuGridItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ScoilaMenuGridItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A view from another layout, or one with no tag, throws instead of being cast into the
		// wrong fields.
		if (!"layout/scoila_menu_grid_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new ScoilaMenuGridItemBinding(bindingComponent, view);
		}
	}
}
