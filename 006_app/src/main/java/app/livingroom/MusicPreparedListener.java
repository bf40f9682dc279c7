package app.livingroom;

import android.media.MediaPlayer;

/** Starts the music as soon as it is ready to play. */
public final class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }
}
