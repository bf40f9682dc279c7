package app.livingroom;

/**
 * Posted when a player's playback state changes: the new state, whether the video played to its
 * end, and whether an ad break is playing, which hides the change unless it is forced through.
 */
public final class PlaybackStateEvent extends BasePlayerEvent {
    public final Integer state;
    public final boolean isComplete;
    public final boolean isAdBreak;
    public final boolean forceUpdate;

    public PlaybackStateEvent(Integer state, boolean isComplete, boolean isAdBreak, boolean forceUpdate) {
        this.state = state;
        this.isComplete = isComplete;
        this.isAdBreak = isAdBreak;
        this.forceUpdate = forceUpdate;
    }
}
