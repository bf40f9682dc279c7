package app.livingroom;

/**
 * Posted when the video's fullscreen state changes: whether the player is moving between states,
 * and whether the controls should ignore the change.
 */
public final class VideoStateEvent extends BasePlayerEvent {
    public final boolean transitioning;
    public final boolean suppressed;

    public VideoStateEvent(boolean transitioning, boolean suppressed) {
        this.transitioning = transitioning;
        this.suppressed = suppressed;
    }
}
