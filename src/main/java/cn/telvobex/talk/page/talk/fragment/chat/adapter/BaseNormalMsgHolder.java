/*
 * Renders a text, voice or praise chat message in a holder whose sender name, avatar and date row
 * come from BaseMsgHolder. showData resets the seconds label and face image, then sets direction
 * to 0 when the sender is the signed-in user and to 1 otherwise. The two-argument getData then
 * rebuilds the given container by message cat: a text bubble, a face image, an audio icon with a
 * play handler, or a praise view. Playback goes through MediaManager's shared msgDataId, and a
 * clip that is not yet stored locally is downloaded first and played only if that id still
 * matches.
 */
package cn.telvobex.talk.page.talk.fragment.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.telvobex.talk.R;
import cn.telvobex.talk.bean.FaceBean;
import cn.telvobex.talk.extend.db.DbUtils;
import cn.telvobex.talk.extend.db.MsgData;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.page.talk.fragment.chat.adapter.face.FaceConversionUtil;
import cn.telvobex.talk.page.talk.fragment.chat.audio.MediaManager;
import cn.telvobex.talk.page.talk.fragment.chat.utils.UploadUtil;

/**
 * 普通消息的item holder
 */
public class BaseNormalMsgHolder extends BaseMsgHolder {

    /**
     * Unread dot, looked up by id on itemView only when a direction-1 voice message is bound;
     * MsgLeftHolder declares its own vDot field, which hides this one.
     */
    View vDot=null;
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_seconds)
    TextView tvSecond;
    LayoutInflater inflater;
    /**
     * 0 for the user's own messages and 1 for others; it chooses the audio icon, which side gets
     * the margin, and is passed to MediaManager.
     */
    private int direction;

    public BaseNormalMsgHolder(View itemView) {
        super(itemView);
        inflater = LayoutInflater.from(itemView.getContext());
    }

    @Override
    public void getData(MsgData msgData) {
        super.getData(msgData);
        showData(msgData);
    }

    /**
     * Holders are recycled, so before each bind the container is emptied, its click listener is
     * cleared and it is made visible again; otherwise the views and handler of a previous message
     * would remain.
     */
    public void getData(final MsgData msgData, LinearLayout ll) {
        super.getData(msgData);
        ll.removeAllViews();
        ll.setOnClickListener(null);
        showData(msgData);
        ll.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = null;
        switch (msgData.getCat()) {
            //文本
            case 0:
                // Text that matches a known face shows only the face image and hides the bubble
                // container; any other text shows as plain text.
                FaceBean faceBean = FaceConversionUtil.getInstace().getFace(msgData.getContent());
                if (faceBean == null) {
                    view = inflater.inflate(R.layout.item_msg_text, null);
                    view.setLayoutParams(params);
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                    tvContent.setText(msgData.getContent());
                } else {
                    ll.setVisibility(View.GONE);
                    ivFace.setVisibility(View.VISIBLE);
                    ivFace.setBackgroundResource(faceBean.getFaceImage());
                }
                break;

            //语音
            case 1:
                view = inflater.inflate(R.layout.item_msg_audio, null);
                tvSecond.setVisibility(View.VISIBLE);
                final ImageView ivAudio = (ImageView) view.findViewById(R.id.iv_audio);
                // For a 5 second clip the label reads 5''; it is blank when the length is zero or
                // less.
                if (msgData.getSecond() > 0)
                    tvSecond.setText(msgData.getSecond() + "''");
                else
                    tvSecond.setText("");
                if (direction == 0) {
                    ivAudio.setBackgroundResource(R.drawable.ic_chat_right_audio2);
                    // The margin grows with clip length: a 5 second clip gets 5*10+30 = 80 pixels
                    // before the icon, on the left for own messages and on the right for others.
                    params.setMargins(msgData.getSecond() * 10 + 30, 0, 0, 0);
                } else {
                    ivAudio.setBackgroundResource(R.drawable.ic_chat_left_audio1);
                    params.setMargins(0, 0, msgData.getSecond() * 10 + 30, 0);
                    vDot=itemView.findViewById(R.id.v_dot);
                }
                // Afterwards, if MediaManager.msgDataId equals this message's id, the icon is
                // switched to its playing state, so a recycled row still shows the clip currently
                // playing.
                ivAudio.setLayoutParams(params);

                //播放状态显示
                if (MediaManager.msgDataId != -1 && MediaManager.msgDataId == msgData.getId())
                    MediaManager.showAudioImage(direction, ivAudio);

                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null or empty path means the clip is not stored locally yet. Playback
                        // is stopped and this id is recorded first, so a tap on another message
                        // during the download changes msgDataId and success then skips playing
                        // this clip.
                        if (msgData.getFilePath() == null || msgData.getFilePath().equals(""))        //还未下载
                        {
                            MediaManager.release();         //停止播放
                            MediaManager.msgDataId = msgData.getId();        //记录播放的信息id
                            UploadUtil.getInstance().download(msgData, new UploadUtil.DownloadListener() {
                                @Override
                                public void success(MsgData msgData) {
                                    // Compared against the tag set in showData, so a holder
                                    // recycled to another message keeps that message's seconds
                                    // label.
                                    if (tvSecond.getTag() != null && tvSecond.getTag().equals(msgData.getId()))
                                        tvSecond.setText(msgData.getSecond() > 0 ? msgData.getSecond() + "''" : "");
                                    if (MediaManager.msgDataId == msgData.getId()) {
                                        playAudio(msgData, ivAudio,vDot);
                                    }
                                }

                                @Override
                                public void error() {
                                    Toast.makeText(ivAudio.getContext(), "播放失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            playAudio(msgData, ivAudio,vDot);
                        }
                    }
                });
                break;

            case 2:
                view = inflater.inflate(R.layout.item_msg_praise, null);
                break;
        }

        // Both long-click listeners return false, so a long press is not consumed here.
        ll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        ivFace.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });
        // view stays null for a face message and for any cat other than 0, 1 or 2, which leaves
        // the container empty.
        if (view != null)
            ll.addView(view);
    }

    private void showData(MsgData msgData) {
        tvSecond.setVisibility(View.GONE);
        // The id tag lets the download callback check that this holder still shows the same
        // message.
        tvSecond.setTag(msgData.getId());
        direction = 0;
        // A message counts as outgoing when its sender equals the user id followed by
        // "@zendatro.com.cn".
        String userName=TalkDataInstance.getInstance().getUser().getLtUserId()+"@zendatro.com.cn";
        // Outgoing only when the sender equals the user id plus a fixed host suffix.
        if (msgData.getName().equals(userName))      //右边的消息
            direction = 0;
        else
            direction = 1;
        ivFace.setVisibility(View.GONE);

    }

    /**
     * 播放音频的动画
     */
    public void playAudio(MsgData msgData, final ImageView ivAudio,View vDot) {

        //变成已读
        if (msgData.getState() != 1) {
            // Any state other than 1 counts as unread; it is set to 1 and saved to the database,
            // and the dot is hidden when one was found.
            msgData.setState(1);
            DbUtils.getInstance().update(msgData);
            if(vDot!=null)
                vDot.setVisibility(View.GONE);
        }

        MediaManager.playSound(direction, msgData.getId(), ivAudio, msgData.getFilePath());

    }
}
