package app.livingroom;

/** Hears the lipsync music player's song end and its play, pause and resume. */
public interface SongStateListener {
    void onStreamEnded();

    /** 0 started, 1 paused, 2 resumed. */
    void onPlaybackStateChanged(Integer state);
}
