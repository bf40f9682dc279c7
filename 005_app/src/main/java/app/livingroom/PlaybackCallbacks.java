package app.livingroom;

/** Told of the playback state a tracker follows: each new state, and the progress in between. */
public interface PlaybackCallbacks {
    void onStateChanged(PlaybackStateTracker tracker, Integer state);

    void onPlaybackProgress(PlaybackStateTracker tracker, long progressMs);
}
