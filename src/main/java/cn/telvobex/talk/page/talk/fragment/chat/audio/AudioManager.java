package cn.telvobex.talk.page.talk.fragment.chat.audio;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Records one voice message at a time from the microphone into an AMR file in dir.
 */
public class AudioManager {
    private final String mDir;
    private MediaRecorder mMediaRecorder;
    private String mCurrentFilePath;
    private boolean isPrepared;
    private AudioStageListener mListener;

    public interface AudioStageListener {
        void wellPrepared();
    }

    public AudioManager(String dir) {
        mDir = dir;
    }

    public void setOnAudioStageListener(AudioStageListener listener) {
        mListener = listener;
    }

    /**
     * Starts recording into a new file; the listener hears when it runs. Throws when the
     * microphone cannot be opened.
     */
    public void prepareAudio() throws IOException {
        isPrepared = false;
        File dir = new File(mDir);
        dir.mkdirs();
        File file = new File(dir, UUID.randomUUID().toString() + ".amr");
        mCurrentFilePath = file.getAbsolutePath();
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mMediaRecorder.setOutputFile(mCurrentFilePath);
        mMediaRecorder.prepare();
        mMediaRecorder.start();
        isPrepared = true;
        if (mListener != null) {
            mListener.wellPrepared();
        }
    }

    /**
     * The loudness since the last call, from 1 (silence, or not recording) to maxLevel.
     */
    public int getVoiceLevel(int maxLevel) {
        if (isPrepared) {
            try {
                return maxLevel * mMediaRecorder.getMaxAmplitude() / 32768 + 1;
            } catch (IllegalStateException e) {
                return 1;
            }
        }
        return 1;
    }

    /**
     * Stops recording and keeps the file.
     */
    public void release() {
        isPrepared = false;
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // stop fails when nothing was recorded yet; the file is then empty
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    /**
     * Stops recording and deletes the file.
     */
    public void cancel() {
        release();
        if (mCurrentFilePath != null) {
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }
}
