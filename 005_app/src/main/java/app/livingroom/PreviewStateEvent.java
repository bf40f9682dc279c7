package app.livingroom;

/** Sent by a video home preview when its state moves on: 0 while the preview shows, any other value once the player should take over. */
public final class PreviewStateEvent {
    public final Integer state;

    public PreviewStateEvent(Integer state) {
        this.state = state;
    }
}
