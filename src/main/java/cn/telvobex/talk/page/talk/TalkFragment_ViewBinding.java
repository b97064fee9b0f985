/*
 * Binds a TalkFragment to its layout in ButterKnife style. The constructor looks up each view by
 * id in the source view, assigns it to the matching target field, and attaches debounced click
 * listeners to four views that forward to the target's tab and title handlers. Those four views
 * are kept in fields so unbind can detach their listeners, null out the target's fields and mark
 * the binding as cleared.
 */
package cn.telvobex.talk.page.talk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.telvobex.talk.R;

public class TalkFragment_ViewBinding<T extends TalkFragment> implements Unbinder {
  /**
   * Also serves as the bound flag: unbind sets it to null and refuses to run a second time.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener later; the target has no field for it.
   */
  private View layoutFamilyCircle;

  private View layoutTalk;

  private View layoutCondition;

  private View tvTitle;

  @UiThread
  public TalkFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted description names the field in that error.
    target.ivFamilyCircle = Utils.findRequiredViewAsType(source, R.id.img_family_circle, "field 'ivFamilyCircle'", ImageView.class);
    target.ivTalk = Utils.findRequiredViewAsType(source, R.id.img_talk, "field 'ivTalk'", ImageView.class);
    target.ivCondition = Utils.findRequiredViewAsType(source, R.id.img_condition, "field 'ivCondition'", ImageView.class);
    target.tvFamilyCircle = Utils.findRequiredViewAsType(source, R.id.txt_family_circle, "field 'tvFamilyCircle'", TextView.class);
    target.tvTalk = Utils.findRequiredViewAsType(source, R.id.txt_talk, "field 'tvTalk'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.txt_condition, "field 'tvCondition'", TextView.class);
    target.vFamilyCircle = Utils.findRequiredView(source, R.id.v_family_circle, "field 'vFamilyCircle'");
    target.vTalk = Utils.findRequiredView(source, R.id.v_talk, "field 'vTalk'");
    target.vpager = Utils.findRequiredViewAsType(source, R.id.vpager, "field 'vpager'", ViewPager.class);
    // The same local view variable is reused for each clickable view; the field assignment keeps
    // each one for unbind.
    view = Utils.findRequiredView(source, R.id.layout_family_circle, "method 'onFamilyCircleTabClick'");
    layoutFamilyCircle = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding the view to the
    // target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFamilyCircleTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_talk, "method 'onTalkTabClick'");
    layoutTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTalkTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_condition, "method 'onConditionTabClick'");
    layoutCondition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConditionTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onTitleClick'");
    tvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivFamilyCircle = null;
    target.ivTalk = null;
    target.ivCondition = null;
    target.tvFamilyCircle = null;
    target.tvTalk = null;
    target.tvCondition = null;
    target.vFamilyCircle = null;
    target.vTalk = null;
    target.vpager = null;

    // Listeners are removed before the references are dropped, so the views stop holding callbacks
    // into the unbound target.
    layoutFamilyCircle.setOnClickListener(null);
    layoutFamilyCircle = null;
    layoutTalk.setOnClickListener(null);
    layoutTalk = null;
    layoutCondition.setOnClickListener(null);
    layoutCondition = null;
    tvTitle.setOnClickListener(null);
    tvTitle = null;

    // Nulling the target last marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
