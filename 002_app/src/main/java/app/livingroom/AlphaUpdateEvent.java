package app.livingroom;

/**
 * Posted on the app's event bus as the overlay over the player fades: the alpha it has reached.
 * The poster keeps one event and updates its alpha before each post.
 */
public final class AlphaUpdateEvent extends BasePlayerEvent {
    public float alpha;

    public AlphaUpdateEvent(float alpha) {
        this.alpha = alpha;
    }
}
