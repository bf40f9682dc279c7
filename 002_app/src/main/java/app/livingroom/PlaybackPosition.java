package app.livingroom;

/**
 * Where a social player's video stands, in milliseconds: the position now and the one its last
 * start began from. One instance is handed from state to state while the video continues.
 */
public final class PlaybackPosition {
    public int currentPositionMs;
    public int lastStartPositionMs;
    /** Whether the story session is bound as soon as the player loads, not on a later bind. */
    public boolean bindStoryOnLoad;
}
