/*
 * Binds an outgoing message: the base class fills the `llMsg` bubble, the sender name is hidden,
 * and the send state picks the status views. State 0 shows an animated spinner, state 2 an
 * attention icon, and states 1 and 3 show the status text, with state 3 in a darker gray. Tapping
 * the icon while the message is in state 2 sets it back to 0, restarts the spinner, and hands the
 * message to UploadUtil again by category: 0 as text with its content, 1 as an audio file upload,
 * 2 as a "like".
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.telvobex.talk.R;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.page.talk.fragment.chat.utils.UploadUtil;
import cn.telvobex.talk.page.talk.fragment.chat.view.MsgRightDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * chat(self holder)
 */
public class MsgRightHolder extends BaseNormalMsgHolder {

    @BindView(R.id.ll_msg)
    MsgRightDialog llMsg;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_state)
    ImageView ivState;

    public MsgRightHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void getData(final MsgData msgInfo) {
        // Passes the bubble view so the base class can bind the message into it.
        super.getData(msgInfo, llMsg);

        tvName.setVisibility(View.GONE);
        // Resets the text color on every bind because state 3 darkens it, and a reused view would
        // otherwise keep that color.
        tvState.setTextColor(Color.parseColor("#999999"));

        // Any other state value leaves both status views as the previous binding set them.
        switch (msgInfo.getState()) {
            case 0:
                ivState.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.GONE);
                // The cast requires `loading_src` to be an animation drawable; the animation must
                // be started by hand.
                ivState.setBackgroundResource(R.drawable.loading_src);
                ((AnimationDrawable) ivState.getBackground()).start();
                break;
            case 1:
                ivState.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivState.setVisibility(View.VISIBLE);
                tvState.setVisibility(View.GONE);
                ivState.setBackgroundResource(R.drawable.icon_attention);
                break;
            case 3:
                ivState.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                tvState.setTextColor(Color.parseColor("#666666"));
                break;
            default:
                break;
        }
        ivState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at tap time, so once a tap has set it to 0, more taps do
                // nothing until the state is 2 again.
                if (msgInfo.getState() == 2) {
                    msgInfo.setState(0);
                    ivState.setBackgroundResource(R.drawable.loading_src);
                    ((AnimationDrawable) ivState.getBackground()).start();

                    // Categories other than 0, 1 and 2 get the spinner but are not handed to
                    // UploadUtil.
                    if (msgInfo.getCat() == 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("msgId", msgInfo.getMsgId());
                        map.put("groupName", msgInfo.getGroupName());
                        map.put("content", msgInfo.getContent());
                        map.put("type", "text");
                        UploadUtil.getInstance().addSaveMessage(map);
                    } else if (msgInfo.getCat() == 1) {
                        UploadUtil.getInstance().uploadAudio(msgInfo.getMsgId(), msgInfo.getGroupName(), msgInfo.getFilePath());
                    } else if (msgInfo.getCat() == 2) {
                        Map<String, String> map = new HashMap<>();
                        map.put("msgId", msgInfo.getMsgId());
                        map.put("groupName", msgInfo.getGroupName());
                        map.put("type", "like");
                        UploadUtil.getInstance().addSaveMessage(map);
                    }
                }
            }
        });
    }
}
