/*
 * Butterknife view binding for the left image holder: it finds the `ll_picture` view in the item
 * view, stores it in `ivPicture`, and clears that field again in unbind.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.telvobex.talk.R;
import cn.telvobex.talk.page.talk.fragment.chat.view.MsgLeftImage;

public class MsgLeftImageHolder_ViewBinding<T extends MsgLeftImageHolder> extends BaseNormalMsgHolder_ViewBinding<T> {
    @UiThread
    public MsgLeftImageHolder_ViewBinding(T target, View source) {
        super(target, source);

        // Fails with an exception if the view is missing or is not a MsgLeftImage.
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'ivPicture'", MsgLeftImage.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), so this class's field can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.ivPicture = null;
    }
}
