package app.livingroom;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

/**
 * Plays a music clip from a local file with the platform's media player: from the clip's start
 * offset, at its volume, looping when the clip asks for it.
 */
public final class NativePlayer {
    private MediaPlayer mediaPlayer;
    private UploadRequest2 clip;
    /** Where the clip stood when it was last paused, counted from its start offset. */
    public int savedPosition;

    public NativePlayer() {
    }

    public NativePlayer(InjectorLike injector) {
    }

    public final synchronized void load(File file, UploadRequest2 clip) {
        release();
        this.clip = clip;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(file.getAbsolutePath());
            player.setLooping(clip.looping);
            player.setVolume(clip.volume, clip.volume);
            player.prepare();
            player.seekTo(clip.startOffsetMs);
        } catch (IOException e) {
            Logger2.warn("NativePlayer", "Failed to load %s", new Object[] { file });
            player.release();
            return;
        }
        this.mediaPlayer = player;
    }

    public final synchronized void play() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public final synchronized void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            savedPosition = getCurrentPositionMs();
        }
    }

    public final synchronized void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /** Moves to a position of the clip, counted from its start offset. */
    public final synchronized void seekTo(int positionMs) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(clip.startOffsetMs + positionMs);
        }
    }

    public final synchronized boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /** The position in the clip, counted from its start offset; -1 with nothing loaded. */
    public final synchronized int getCurrentPositionMs() {
        return mediaPlayer == null ? -1 : mediaPlayer.getCurrentPosition() - clip.startOffsetMs;
    }

    public final synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
