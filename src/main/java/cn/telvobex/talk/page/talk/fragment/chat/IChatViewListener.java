/*
 * Chat view callbacks for storing a new message, refreshing the list, and scrolling to a position.
 */
package cn.telvobex.talk.page.talk.fragment.chat;

import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.widget.base.BaseView;

public interface IChatViewListener extends BaseView
{

    public void saveNewMsg(MsgData msgData);
    public void notifyDataSetChanged();
    public void scrollToPosition(int pos);
}
