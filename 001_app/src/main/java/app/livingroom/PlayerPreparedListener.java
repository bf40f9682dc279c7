package app.livingroom;

import android.media.MediaPlayer;

/** Told when the audio a launcher asked for is ready to play, or could not be prepared. */
public interface PlayerPreparedListener {
    void onPrepared(MediaPlayer player);

    void onPrepareFailed(Throwable error);
}
