package app.livingroom;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * A UI sound that DescriptorCache hands out by key. Playable descriptors also implement
 * LikeSoundPlayable; the others play nothing.
 */
public abstract class AssetDescriptor {

    /**
     * Set by AssetConfig, which DescriptorCache looks up before it builds any descriptor.
     */
    static volatile Context appContext;

    public final float volume;

    /**
     * The player of the sound this descriptor last started, until it completes or is stopped.
     */
    private MediaPlayer playing;

    protected AssetDescriptor(float volume) {
        this.volume = volume;
    }

    /**
     * Starts player and keeps it until it completes, so stop can end it.
     */
    protected final synchronized void start(MediaPlayer player) {
        this.playing = player;
        player.setOnCompletionListener(this::release);
        player.start();
    }

    private synchronized void release(MediaPlayer player) {
        if (this.playing == player) {
            this.playing = null;
        }
        player.release();
    }

    /**
     * Ends the sound this descriptor last started, if it still plays.
     */
    public synchronized void stop() {
        if (this.playing != null) {
            this.playing.stop();
            this.playing.release();
            this.playing = null;
        }
    }
}
