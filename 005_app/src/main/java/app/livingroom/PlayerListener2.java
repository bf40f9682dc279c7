package app.livingroom;

import android.graphics.Bitmap;

import java.util.List;

/** What a player tells its owner: the snapshot taken on a paused frame and changes of the playback state. */
public interface PlayerListener2 {
    void onPauseSnapshotStarted();

    void onPauseSnapshot(Bitmap bitmap);

    void onPlaybackStateChanged(PlayReason reason, int positionMs);

    /** The player's surface has been attached to it. */
    void notifyAttached();

    /** The tracks the stream offers, as the player reports them. */
    void forwardTrackList(List trackList);

    /** The listeners of the stream's current renditions, as the player keeps them. */
    default void setPlaybackListeners(List playbackListeners) {
    }

    default void onPrepared() {
    }

    default void onPlaying() {
    }

    default void onBufferingStarted() {
    }

    default void onBufferingEnded() {
    }

    default void onServiceStateChanged() {
    }

    /** Playback reached the end and the video does not loop. */
    default void onCompletion() {
    }

    default void onError(String errorName, PlaybackErrorCode errorCode, String message) {
    }

    /** The label of the format now played, such as "2500kbps, 1280x720, hd". */
    default void onQualityLabelChanged(String qualityLabel) {
    }

    default void onVideoSizeChanged(int width, int height) {
    }
}
