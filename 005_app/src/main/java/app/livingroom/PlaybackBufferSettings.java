package app.livingroom;

/** Buffer amounts set for one playback, which win over the player's own. */
public final class PlaybackBufferSettings {
    public final int mMinBufferToStartPlaybackMs;

    public PlaybackBufferSettings(int minBufferToStartPlaybackMs) {
        this.mMinBufferToStartPlaybackMs = minBufferToStartPlaybackMs;
    }
}
