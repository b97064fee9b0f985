/*
 * Adds MsgLeftHolder's bubble layout and unread dot to the normal holder binding, and clears them
 * after the parent bindings on unbind.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.telvobex.talk.R;
import cn.telvobex.talk.page.talk.fragment.chat.view.MsgLeftDialog;

/** @noinspection ALL*/
public class MsgLeftHolder_ViewBinding<T extends MsgLeftHolder> extends BaseNormalMsgHolder_ViewBinding<T>
{
    @UiThread
    public MsgLeftHolder_ViewBinding(T target, View source)
    {
        super(target, source);


        target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", MsgLeftDialog.class);
        // vDot is declared as View, so a plain lookup with no cast is enough.
        target.vDot = Utils.findRequiredView(source, R.id.v_dot, "field 'vDot'");
    }

    @Override
    public void unbind()
    {
        // Read before super.unbind(), which nulls this.target.
        T target = this.target;

        super.unbind();

        target.llMsg = null;
        target.vDot = null;
    }
}
