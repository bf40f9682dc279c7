/*
 * Starts playback on a MediaPlayer as soon as it finishes preparing.
 */
package app.livingroom;

import android.media.MediaPlayer;

public final class AutoPlayListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
