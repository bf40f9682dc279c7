package app.livingroom;

/**
 * One playback of a video by a player: where in the video the playback stands now, in
 * milliseconds from its start.
 */
public class PlaybackSession {
    private volatile int currentPositionMs;

    public int getCurrentPositionMs() {
        return currentPositionMs;
    }

    public void setCurrentPositionMs(int positionMs) {
        this.currentPositionMs = positionMs;
    }
}
