/*
 * Binds BaseMsgHolder's date, avatar and name views by id and clears them on unbind; subclass
 * bindings run this constructor first and call this unbind before clearing their own fields.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.telvobex.talk.R;

import com.facebook.drawee.view.SimpleDraweeView;

/** @noinspection ALL*/
public class BaseMsgHolder_ViewBinding<T extends BaseMsgHolder> implements Unbinder
{
    /**
     * Nulled by unbind; protected so that subclass bindings can read it before calling
     * super.unbind().
     */
    protected T target;

    @UiThread
    public BaseMsgHolder_ViewBinding(T target, View source)
    {
        this.target = target;


        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHeader'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @CallSuper
    public void unbind()
    {
        T target = this.target;
        // A repeated unbind, including one reached through a subclass, fails here because the
        // first call nulls target.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvData = null;
        target.ivHeader = null;
        target.tvName = null;

        this.target = null;
    }
}
