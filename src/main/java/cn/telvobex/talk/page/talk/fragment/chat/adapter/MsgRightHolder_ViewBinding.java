/*
 * Butterknife view binding for the right-hand holder. It looks up the bubble (`ll_msg`), the
 * status text (`tv_state`) and the status icon (`iv_state`) in the item view and assigns them to
 * the holder's fields, after the superclass has bound its own views; unbind nulls the three fields
 * again.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.telvobex.talk.R;
import cn.telvobex.talk.page.talk.fragment.chat.view.MsgRightDialog;

public class MsgRightHolder_ViewBinding<T extends MsgRightHolder> extends BaseNormalMsgHolder_ViewBinding<T> {
    @UiThread
    public MsgRightHolder_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is absent from the layout or the view has another type.
        target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", MsgRightDialog.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local before super.unbind() so the holder's fields can still be cleared after
        // it.
        T target = this.target;

        super.unbind();

        target.llMsg = null;
        target.tvState = null;
        target.ivState = null;
    }
}
