package app.livingroom;

import android.media.MediaPlayer;

/**
 * Holds the media player of a one-off sound; its listeners release it and clear it when the sound
 * ends or fails.
 */
public final class PlayerHolder2 {
    public MediaPlayer player;
}
