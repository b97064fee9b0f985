package cn.telvobex.talk.page.talk.fragment.chat.audio;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.talk.R;

/**
 * The dialog shown over the chat while a voice message is recorded: the microphone with the
 * loudness, the hint to slide up to cancel, the seconds left, and the too-short and cancel states.
 * Every call but showRecordingDialog does nothing while no dialog is showing.
 */
public class DialogManager {
    private final Context mContext;
    private Dialog mDialog;
    private ImageView mIcon;
    private AudioView mVoice;
    private TextView mLabel;

    public DialogManager(Context context) {
        mContext = context;
    }

    public void showRecordingDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_recorder, null);
        mIcon = (ImageView) view.findViewById(R.id.dialog_icon);
        mVoice = (AudioView) view.findViewById(R.id.av_devel);
        mLabel = (TextView) view.findViewById(R.id.recorder_dialogtext);
        mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setContentView(view);
        mDialog.show();
    }

    public void recording() {
        if (isShowing()) {
            mIcon.setImageResource(R.drawable.voice);
            mVoice.setVisibility(View.VISIBLE);
            mLabel.setText(R.string.audio_shouzhishanghua);
        }
    }

    public void wantToCancel() {
        if (isShowing()) {
            mIcon.setImageResource(R.drawable.voice);
            mVoice.setVisibility(View.GONE);
            mLabel.setText(R.string.audio_want_to_cancle);
        }
    }

    public void tooShort() {
        if (isShowing()) {
            mIcon.setImageResource(R.drawable.voice_to_short);
            mVoice.setVisibility(View.GONE);
            mLabel.setText(R.string.audio_tooshort);
        }
    }

    public void dimissDialog() {
        if (isShowing()) {
            mDialog.dismiss();
        }
        mDialog = null;
    }

    /**
     * level runs from 1 (silence) up.
     */
    public void updateVoiceLevel(int level) {
        if (isShowing()) {
            mVoice.setLevel(level);
        }
    }

    /**
     * The seconds left before the recording stops by itself.
     */
    public void updateSecond(int second) {
        if (isShowing() && mVoice.getVisibility() == View.VISIBLE) {
            mLabel.setText(mContext.getString(R.string.audio_seconds_left, second));
        }
    }

    private boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }
}
