/*
 * Lets a RadioGroup treat RadioButtons nested inside child layouts, such as rows, as one group.
 * When a ViewGroup is added as a direct child, every RadioButton inside it, at any depth, gets an
 * id and a listener that routes its checked state to the group's check. When such a child is
 * removed, those listeners are cleared. The checking flag stops check from running again while it
 * is already running.
 */
package cn.telvobex.support.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

public class MultiRowsRadioGroup extends RadioGroup {

	private boolean checking = false;

	public MultiRowsRadioGroup(Context context) {
		super(context);
		init();
	}

	public MultiRowsRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOnHierarchyChangeListener(new OnHierarchyChangeListener() {

			@Override
			public void onChildViewRemoved(View parent, View child) {
				// Only direct children matter; events from deeper layouts are ignored. A plain
				// RadioButton added directly is left to RadioGroup's own handling.
				if (parent != MultiRowsRadioGroup.this) {
					return;
				}
				if (!(child instanceof ViewGroup)) {
					return;
				}
				ArrayList<RadioButton> radioButtons = getRadioButtonFromGroup((ViewGroup) child);
				for (RadioButton radioButton : radioButtons) {
					radioButton.setOnCheckedChangeListener(null);
				}
			}

			@Override
			public void onChildViewAdded(View parent, View child) {
				if (parent != MultiRowsRadioGroup.this) {
					return;
				}
				if (!(child instanceof ViewGroup)) {
					return;
				}

				final ArrayList<RadioButton> radioButtons = getRadioButtonFromGroup((ViewGroup) child);
				for (final RadioButton radioButton : radioButtons) {
					int id = radioButton.getId();
					// check works by id, so buttons without one get a generated id on API 17 and
					// later, or their hash code on older versions.
					if (id == View.NO_ID) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
							id = View.generateViewId();
						} else {
							id = radioButton.hashCode();
						}
						radioButton.setId(id);
					}
					// A button that is checked in the layout becomes the group's selection.
					if (radioButton.isChecked()) {
						check(id);
					}
					radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							if (isChecked) {
								// The listener is detached while the group updates checked states,
								// then attached again so later taps still report.
								radioButton.setOnCheckedChangeListener(null);
								check(buttonView.getId());
								radioButton.setOnCheckedChangeListener(this);
							}
						}
					});
				}
			}
		});
	}

	@Override
	public void check(int id) {
		if (checking) {
			return;
		}
		checking = true;
		super.check(id);
		checking = false;
	}

	private ArrayList<RadioButton> getRadioButtonFromGroup(ViewGroup viewGroup) {
		if (viewGroup == null) {
			return new ArrayList<>();
		}
		ArrayList<RadioButton> radioButtons = new ArrayList<>();
		getRadioButtonFromGroup(viewGroup, radioButtons);
		return radioButtons;
	}

	/**
	 * Depth-first walk that collects buttons in layout order. It does not look inside a
	 * RadioButton, but it descends into every other ViewGroup.
	 */
	private void getRadioButtonFromGroup(ViewGroup viewGroup, ArrayList<RadioButton> radioButtons) {
		final int childCount = viewGroup.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = viewGroup.getChildAt(i);
			if (child instanceof RadioButton) {
				radioButtons.add((RadioButton) child);
				continue;
			}
			if (child instanceof ViewGroup) {
				getRadioButtonFromGroup((ViewGroup) child, radioButtons);
			}
		}
	}
}
