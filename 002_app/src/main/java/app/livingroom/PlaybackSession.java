package app.livingroom;

/**
 * One playback of a video by a player: where in the video the playback stands now, in
 * milliseconds from its start.
 */
public class PlaybackSession {
    private volatile int currentPositionMs;
    /** Told of this playback's events while it is set. */
    public PlaybackListener listener;

    public int getCurrentPositionMs() {
        return currentPositionMs;
    }

    public void setCurrentPositionMs(int positionMs) {
        this.currentPositionMs = positionMs;
    }
}
