/*
 * Adapts one callback interface to another: each hero player callback calls one matching method on
 * the wrapped listener, under a different name, and where the target takes more arguments the
 * missing ones are filled with 0. Nothing is kept between calls beyond the listener itself.
 */
package app.livingroom;

import android.graphics.Bitmap;

import java.util.List;

/** Passes a hero player's events on to the listener of the playback controller that drives it. */
public final class ControllerPlayerListener implements PlayerListener2 {
    public final BasePlayerListener listener;

    public ControllerPlayerListener(BasePlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Has no counterpart on the listener, so the start of a pause snapshot is dropped; only the
     * finished bitmap is passed on.
     */
    @Override
    public final void onPauseSnapshotStarted() {
    }

    @Override
    public final void onPauseSnapshot(Bitmap bitmap) {
        listener.onFrameBitmap(bitmap);
    }

    /**
     * Every playback state change is handed over as a pause, with its reason and position
     * unchanged.
     */
    @Override
    public final void onPlaybackStateChanged(PlayReason reason, int positionMs) {
        listener.onAfterVideoPaused(reason, positionMs);
    }

    @Override
    public final void notifyAttached() {
        listener.onVideoLoaded();
    }

    @Override
    public final void forwardTrackList(List trackList) {
        listener.onCustomQualitiesUpdated(trackList);
    }

    @Override
    public final void onPrepared() {
        listener.onVideoPrepared();
    }

    @Override
    public final void onBufferingStarted() {
        listener.onStartBuffering();
    }

    @Override
    public final void onBufferingEnded() {
        listener.onStopBuffering();
    }

    @Override
    public final void onCompletion() {
        listener.onStreamComplete(0);
    }

    @Override
    public final void onError(String errorName, PlaybackErrorCode errorCode, String message) {
        listener.onError(errorName, errorCode, message);
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        listener.onVideoSizeUpdated(width, height, 0);
    }
}
