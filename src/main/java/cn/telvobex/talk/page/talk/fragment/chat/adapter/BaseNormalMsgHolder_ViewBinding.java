/*
 * Extends the base holder binding with the seconds label and face image views.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.telvobex.talk.R;

/** @noinspection ALL*/
public class BaseNormalMsgHolder_ViewBinding<T extends BaseNormalMsgHolder> extends BaseMsgHolder_ViewBinding<T>
{
    @UiThread
    public BaseNormalMsgHolder_ViewBinding(T target, View source)
    {
        super(target, source);


        target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSecond'", TextView.class);
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", ImageView.class);
    }

    @Override
    public void unbind()
    {
        // Read before super.unbind() because that call nulls this.target; if the bindings were
        // already cleared, super throws before these fields are touched.
        T target = this.target;

        super.unbind();

        target.tvSecond = null;
        target.ivFace = null;
    }
}
