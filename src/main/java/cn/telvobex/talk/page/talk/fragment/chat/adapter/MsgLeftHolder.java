/*
 * Left-side holder that shows an unread dot for voice messages not yet played, then renders the
 * message into its bubble layout through the base holder.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.view.View;

import butterknife.BindView;

import cn.telvobex.talk.R;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.page.talk.fragment.chat.view.MsgLeftDialog;

/**
 * 左边消息的holder
 */
public class MsgLeftHolder extends BaseNormalMsgHolder {

    @BindView(R.id.ll_msg)
    MsgLeftDialog llMsg;                    //消息的布局
    @BindView(R.id.v_dot)
    View vDot;                    //未读标记

    public MsgLeftHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void getData(MsgData msgData) {
        // The dot shows only for cat 1 with a state other than 1; playAudio sets state 1 when the
        // clip is played.
        if(msgData.getCat()== 1&&msgData.getState()!=1)
            vDot.setVisibility(View.VISIBLE);
        else
            vDot.setVisibility(View.GONE);
        super.getData(msgData,llMsg);

    }
}
