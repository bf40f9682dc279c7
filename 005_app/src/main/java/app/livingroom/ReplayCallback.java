package app.livingroom;

/**
 * Asked to play a video again from its start.
 */
public interface ReplayCallback {
    void onReplayRequested();
}
