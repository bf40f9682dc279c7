package app.livingroom;

/** Moves a video's playback for its controls, and says which moves it allows now. */
public interface PlaybackController2 extends PlayerCallback {
    boolean canPlay();

    boolean canGoLive();

    boolean canRewind();

    boolean canFastForward();

    void rewind(PlayReason reason);

    void fastForward(PlayReason reason);
}
