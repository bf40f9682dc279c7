/*
 * Playback listener whose every callback does nothing, passed to the player where no reaction is
 * needed.
 */
package app.livingroom;

public final class MusicPlaybackNoOpListener implements PlaybackListener {
    public final void onPreparing() {
    }

    public final void onPrepared() {
    }

    public final void onStarted() {
    }

    public final void onPaused() {
    }

    public final void onStopped() {
    }

    public final void onCompleted() {
    }
}
