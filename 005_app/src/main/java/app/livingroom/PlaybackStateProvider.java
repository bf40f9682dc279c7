package app.livingroom;

/**
 * The playback state of the video now playing (binding 33087), as the VisibilityState2 state
 * constants; 0 until a player reports one.
 */
public final class PlaybackStateProvider {
    private volatile Integer state = Integers.VALUE_0;

    public PlaybackStateProvider() {
    }

    public final Integer getState() {
        return this.state;
    }

    public final void setState(Integer state) {
        this.state = state;
    }
}
