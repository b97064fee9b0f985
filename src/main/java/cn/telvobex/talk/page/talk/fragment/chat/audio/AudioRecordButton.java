/*
 * Turns a press on a single text label into a voice recording of at most about 15 seconds, driven
 * by the touch stream and a main-thread Handler. A long click checks the microphone permission and
 * posts MSG_AUDIO_PREPARED. The handler then shows the recording dialog, starts a ticker thread
 * that adds to mTime every 100 ms, and asks AudioManager to prepare. Lifting the finger either
 * discards a clip shorter than 0.6 s, cancels it when the finger left the button, or measures the
 * saved file and reports it through AudioFinishRecorderListener. A countdown started 1.5 s after
 * the press ends the recording itself when it runs out, and reset() is the teardown that every
 * ending path calls.
 */
package cn.telvobex.talk.page.talk.fragment.chat.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.talk.R;
import cn.telvobex.talk.page.app.TalkDataInstance;
import cn.telvobex.talk.utils.ImageDispose;
import cn.telvobex.talk.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * 自定义带录音功能的组件
 */
public class AudioRecordButton extends LinearLayout implements AudioManager.AudioStageListener {

    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 3;
    /**
     * Pixels the finger may stray above or below the button before a move counts as a request to
     * cancel.
     */
    private static final int DISTANCE_Y_CANCEL = 50;
    private int mCurrentState = STATE_NORMAL;
    /**
     * Volatile because the ticker thread reads isRecording and mTicker and writes mTime while the
     * main thread changes them.
     */
    private volatile boolean isRecording = false;
    private volatile float mTime = 0;
    /**
     * Identity of the ticker thread; a loop whose own thread is no longer this value stops, so a
     * newly started ticker retires any older one.
     */
    private volatile Thread mTicker;
    /**
     * Set only once the prepared message has been handled; an up event without it means no long
     * click happened, and the press is simply reset.
     */
    private boolean mReady;
    private TextView btnSend;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Recordings go under the application's private files directory.
        String spath = TalkDataInstance.getInstance().getApplication().getApplicationContext().getFilesDir().getPath();
        mAudioManager = new AudioManager(spath);
        mAudioManager.setOnAudioStageListener(this);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Stops any voice message that is playing before a new recording starts.
                MediaManager.release();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED) {
                            ToastUtils.showNormalToast("请先授权录音权限");
                            // The cast assumes the view sits in an Activity; if it throws, the
                            // catch below still starts the recording path.
                            ActivityCompat.requestPermissions((Activity)context, new String[]{Manifest.permission.RECORD_AUDIO},0);
                            // Returning false leaves the long click unconsumed, and this branch
                            // only asks for permission without recording.
                            return false;
                        } else {
                            // Preparation runs through the handler rather than inline, the same
                            // path used when the check itself throws.
                            mhandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
                        }
                    } catch (Exception e){
                        mhandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
                    }
                } else {
                    mhandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
                }

                return false;
            }
        });
        btnSend = new TextView(context);
        btnSend.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
        btnSend.setBackgroundResource(R.drawable.btn_audio_recordnormal);
        btnSend.setText(context.getResources().getText(R.string.audio_normal));
        btnSend.setGravity(Gravity.CENTER);
        btnSend.setTextColor(Color.parseColor("#999999"));
        addView(btnSend);
    }

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    /**
     * 录音完成后的回调
     */
    public interface AudioFinishRecorderListener {
        /**
         * @param seconds      录音时间，以秒为单位
         * @param filePath     保存路径
         */
        void onFinished(float seconds, String filePath);
    }

    /**
     * May be null; every place that reports a finished clip checks it first.
     */
    private AudioFinishRecorderListener mListener;

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    private AudioManager mAudioManager;
    /**
     * Message codes handled by mhandler.
     */
    private static final int MSG_AUDIO_PREPARED = 0x110;
    private static final int MSG_VOICE_CHANGE = 0x111;
    private static final int MSG_DIALOG_DIMISS = 0x112;
    private static final int MSG_AUDIO_LONG = 0x113;


    /**
     * 获取音量大小的Runnable
     */
    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            // Each pass sleeps 100 ms, so ten passes add 1.0 to mTime; the check is repeated after
            // the sleep because reset() may have cleared isRecording meanwhile.
            while (isRecording && mTicker == Thread.currentThread()) {
                try {
                    Thread.sleep(100);
                    if (!isRecording || mTicker != Thread.currentThread()) {
                        break;
                    }
                    mTime += 0.1f;
                    mhandler.sendEmptyMessage(MSG_VOICE_CHANGE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Seconds left in the countdown; set to 15 on each press and decremented by runnable.
     */
    private int audioLong = 0;
    /**
     * True from a press until runnable ends the recording on its own; an up event that finds it
     * false just passes through.
     */
    private boolean isTouch = false;

    /**
     * Set when prepareAudio() throws; while it is set, touch events are refused.
     */
    private  boolean isError = false;


    /**
     * 主要是实现长按显示对话框后，手指滑动的业务逻辑 ，三种状态的切换
     * 不断取音量大小
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are relative to this view, so wantToCancel compares them with its own width
        // and height.
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // After a failed preparation, a still-active press is torn down here and the flag is
        // cleared; the event is not consumed either way.
        if(isError){
            if(isTouch){
                reset();
                mAudioManager.cancel();
                mDialogManager.dimissDialog();
                mhandler.removeCallbacks(runnable);
                isError = false;
            }
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The countdown first runs 1.5 s later and then every second, so it reaches zero
                // about 15.5 s after the press (1.5 + 14 × 1).
                audioLong = 15;
                isTouch = true;
                mhandler.postDelayed(runnable, 1500);
                // isRecording is still false here, so only the label changes; the dialog appears
                // when the prepared message arrives.
                changeState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves before the prepared message arrives are ignored, so the state cannot flip
                // to cancel before a recording exists.
                if (isRecording) {
                    // 根据x，y来判断用户是否想要取消
                    if (wantToCancel(x, y)) {
                        changeState(STATE_WANT_TO_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // False here means runnable already finished and reported this recording.
                if(!isTouch){
                    return super.onTouchEvent(event);
                }
                // 没有准备好
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // The countdown must stop before a result is chosen, or it could report the same
                // recording again later.
                mhandler.removeCallbacks(runnable);
                // Under 0.6 s means fewer than six ticker passes; the clip is discarded and the
                // too-short dialog stays up for 1.3 s.
                if (!isRecording || mTime < 0.6f) {
                    reset();
                    mDialogManager.tooShort();
                    mAudioManager.cancel();
                    mhandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);
                }else if (mCurrentState == STATE_RECORDING) {
                    //正常录制结束
                    mAudioManager.release();
                    reset();
                    // An unreadable or empty file is treated as too short rather than reported.
                    byte[] s = null;
                    try {
                        s = ImageDispose.fileToByteArray(mAudioManager.getCurrentFilePath());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(s == null || s.length == 0){
                        mDialogManager.tooShort();
                        mhandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);
                        return super.onTouchEvent(event);
                    }
                    // A player is created only to read the duration; create returns null when the
                    // file cannot be opened, and then nothing is reported.
                    MediaPlayer mePlayer = MediaPlayer.create(TalkDataInstance.getInstance().getApplication(), Uri.fromFile(new File(mAudioManager.getCurrentFilePath())));

                    if(mePlayer == null){
                        mDialogManager.dimissDialog();
                        return super.onTouchEvent(event);
                    }
                    // Rounds milliseconds to whole seconds with halves going down: 3600 ms gives 3
                    // and then 4, while 3500 ms stays 3 because the remainder must exceed 500.
                    int  duration = (int) (mePlayer.getDuration() / 1000.0);
                    if(mePlayer.getDuration() % 1000 > 500){
                        duration += 1;
                    }
                    // 只用于读取时长
                    mePlayer.release();
                    // Capped to match the 15-second countdown.
                    if(duration > 15){
                        duration = 15;
                    }
                    if (mListener != null) {
                        mDialogManager.dimissDialog();
                        mListener.onFinished(duration, mAudioManager.getCurrentFilePath());
                    }

                } else if (mCurrentState == STATE_WANT_TO_CANCEL) {
                    // The finger was released outside the button area, so the recording is dropped
                    // without a report.
                    reset();
                    //说想要取消
                    mAudioManager.cancel();
                    mDialogManager.dimissDialog();
                    mhandler.removeCallbacks(runnable);
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Public way to abort from outside; it behaves like the too-short path and always resets.
     */
    public void cacel(){

        mDialogManager.tooShort();
        mAudioManager.cancel();
        mhandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);
        mhandler.removeCallbacks(runnable);
        reset();
    }

    /**
     * Field initializers run right after super(), so getContext() already returns the
     * constructor's context here.
     */
    private DialogManager mDialogManager = new DialogManager(getContext());

    /**
     * 恢复状态及标志位
     */
    private void reset() {
        // Clearing isRecording makes the ticker loop exit within one 100 ms sleep.
        isRecording = false;
        changeState(STATE_NORMAL);
        mReady = false;
        mTime = 0;
        mhandler.removeCallbacks(runnable);
    }

    private boolean wantToCancel(int x, int y) {
        // Leaving sideways counts at once, while vertically the slack is DISTANCE_Y_CANCEL; with
        // height 100, any y below -50 or above 150 cancels.
        if (x < 0 || x > getWidth()) {
            return true;
        }
        // 超过按钮高度
        if (y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL) {
            return true;
        }
        return false;
    }

    /**
     * 设置按钮状态
     */
    private void changeState(int state) {
        // Repeated calls with the current state do nothing, so frequent move events neither redraw
        // nor re-signal the dialog.
        if (mCurrentState != state) {
            mCurrentState = state;
            switch (mCurrentState) {
                case STATE_NORMAL:
                    btnSend.setBackgroundResource(R.drawable.btn_audio_recordnormal);
                    btnSend.setText(R.string.audio_normal);
                    break;
                case STATE_RECORDING:
                    btnSend.setBackgroundResource(R.drawable.btn_audio_recording);
                    btnSend.setText(R.string.audio_recording);
                    // Skipped on the initial press, before recording starts; it takes effect when
                    // the finger comes back from the cancel zone.
                    if (isRecording) {
                        mDialogManager.recording();
                    }
                    break;
                case STATE_WANT_TO_CANCEL:
                    btnSend.setBackgroundResource(R.drawable.btn_audio_recording);
                    btnSend.setText(R.string.audio_want_to_cancle);
                    mDialogManager.wantToCancel();
                    break;
            }
        }
    }

    /**
     * Required by AudioStageListener; readiness is tracked through mReady instead.
     */
    @Override
    public void wellPrepared() {
    }

    /**
     * Built with the no-argument constructor, so messages run on the thread that creates the view,
     * and ticker updates reach the UI through it.
     */
    private Handler mhandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    mDialogManager.showRecordingDialog();
                    isRecording = true;
                    // Started before prepareAudio so mTime counts from the long click.
                    mTicker = new Thread(mGetVoiceLevelRunnable);
                    mTicker.start();
                    mReady = true;
                    try {
                        mAudioManager.prepareAudio();
                        isError = false;
                    }catch (Exception e){
                        // If no press is active, the flag stays set and the next touch event
                        // performs the teardown in onTouchEvent.
                        isError = true;
                        if(isTouch){
                            reset();
                            mAudioManager.cancel();
                            mDialogManager.dimissDialog();
                            mhandler.removeCallbacks(runnable);
                            isError = false;
                        }
                        ToastUtils.showNormalToast("录音失败，请检查是否已开启录音权限");
                        e.printStackTrace();
                    }

                    break;
                case MSG_VOICE_CHANGE:
                    // Arrives every 100 ms while the ticker runs.
                    mDialogManager.updateVoiceLevel(mAudioManager.getVoiceLevel(7));
                    break;
                case MSG_DIALOG_DIMISS:
                    mDialogManager.dimissDialog();
                    break;
            }
        }
    };
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each run shows the remaining seconds and reschedules itself one second later until
            // the count reaches zero.
            audioLong--;
            if (audioLong <= 0) {
                // Without a prepared recording there is nothing to report, so only the state is
                // cleared.
                if (!mReady) {
                    reset();
                    return;
                }
                mDialogManager.dimissDialog();
                mAudioManager.release();
                // Reports the ticker's elapsed time, capped at 15, instead of reading the file as
                // the up path does.
                float seconds = mTime;
                if (mListener != null) {
                    if(seconds>15){
                        seconds =15;
                    }
                    mListener.onFinished(seconds, mAudioManager.getCurrentFilePath());
                }
                mhandler.removeCallbacks(this);
                // Cleared so the coming up event passes through instead of handling the recording
                // a second time.
                isTouch = false;
                reset();
            } else {
                mDialogManager.updateSecond(audioLong);
                mhandler.postDelayed(this, 1000);
            }
        }
    };
}
