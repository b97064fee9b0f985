/*
 * Plays one voice message at a time through a single static MediaPlayer and keeps the icon of the
 * playing message animated. playSound toggles: asking again for the message already playing stops
 * it, while any other id stops the current clip and starts the new file. Completion, failure and
 * release() all return the last icon to its still picture and set msgDataId to -1, which stands
 * for nothing playing. saveDirection 0 selects right-side pictures, and any other value selects
 * left-side ones.
 */
package cn.telvobex.talk.page.talk.fragment.chat.audio;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.widget.ImageView;

import cn.telvobex.talk.R;

import java.io.IOException;

public class MediaManager {
    public  static int msgDataId = -1;
    /**
     * Created lazily by playSound and dropped by release(), after which the next playSound builds
     * a new one.
     */
    private static MediaPlayer mPlayer;
    private static boolean isPause;
    private static int saveDirection;
    private static ImageView ivAudio;

    public static void playSound(int saveDirection, int id, ImageView ivAudio,String filePath) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning false from the error listener makes MediaPlayer also call the
                    // completion listener, which restores the icon.
                    mPlayer.reset();
                    return false;
                }
            });
        } else {
            // reset() stops the current clip so the same player can take a new data source.
            mPlayer.reset();
            if(MediaManager.ivAudio != null){
                if(MediaManager.saveDirection == 0){

                    MediaManager.ivAudio.setBackgroundResource(R.drawable.ic_chat_right_audio2);
                }else{
                    MediaManager.ivAudio.setBackgroundResource(R.drawable.ic_chat_left_audio1);
                }
            }
            MediaManager.ivAudio = null;
            // The same id as the playing message means a second tap, so playback stays stopped and
            // the method returns.
            if (id == msgDataId) {
                msgDataId = -1;
                return;
            }
        }
        MediaManager.ivAudio = ivAudio;
        MediaManager.saveDirection = saveDirection;
        msgDataId = id;
        showAudioImage(saveDirection,ivAudio);
        try {
            // The listener reads the static fields when it fires, so it acts on the message
            // started last.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if(MediaManager.saveDirection == 0){

                        MediaManager.ivAudio.setBackgroundResource(R.drawable.ic_chat_right_audio2);
                        msgDataId = -1;
                    }else{
                        MediaManager.ivAudio.setBackgroundResource(R.drawable.ic_chat_left_audio1);
                        msgDataId = -1;
                    }
                }
            });
            mPlayer.setDataSource(filePath);
            // prepare() is synchronous and blocks the calling thread until the file is ready.
            mPlayer.prepare();
            mPlayer.start();
        } catch (IllegalArgumentException e) {
            stopAfterFailure();
            e.printStackTrace();
        } catch (SecurityException e) {
            stopAfterFailure();
            e.printStackTrace();
        } catch (IllegalStateException e) {
            stopAfterFailure();
            e.printStackTrace();
        } catch (IOException e) {
            stopAfterFailure();
            e.printStackTrace();
        }
    }

    /**
     * Restores the icon and clears the playing id when playSound cannot start the file.
     */
    private static void stopAfterFailure() {
        if (MediaManager.ivAudio != null) {
            if (MediaManager.saveDirection == 0) {
                MediaManager.ivAudio.setBackgroundResource(R.drawable.ic_chat_right_audio2);
            } else {
                MediaManager.ivAudio.setBackgroundResource(R.drawable.ic_chat_left_audio1);
            }
        }
        MediaManager.ivAudio = null;
        msgDataId = -1;
    }

    public static void showAudioImage(int saveDirection,ImageView ivAudio) {
        MediaManager.saveDirection = saveDirection;
        MediaManager.ivAudio = ivAudio;
        if(saveDirection == 0){
            ivAudio.setBackgroundResource(R.drawable.audio_play_right);

            // The cast requires the audio_play drawables to be animation lists.
            AnimationDrawable drawable = (AnimationDrawable) ivAudio.getBackground();

            drawable.start();
        }else {
            ivAudio.setBackgroundResource(R.drawable.audio_play_left);
            AnimationDrawable drawable = (AnimationDrawable) ivAudio.getBackground();

            drawable.start();
        }
    }

    /**
     * isPause is set only when something was actually playing, so resume() does nothing otherwise.
     */
    public static void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    public static void resume() {
        if (mPlayer != null && isPause) {
            mPlayer.start();
            isPause = false;
        }
    }

    /**
     * Also called when a recording begins, so no clip keeps playing during it.
     */
    public static void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        if(MediaManager.ivAudio != null){
            if(MediaManager.saveDirection == 0){
                ivAudio.setBackgroundResource(R.drawable.ic_chat_right_audio2);
            }else{
                ivAudio.setBackgroundResource(R.drawable.ic_chat_left_audio1);
            }
        }
        msgDataId = -1;
        MediaManager.ivAudio = null;
    }
}
