package app.livingroom;

/** Hears a video player's events; subclasses take the ones they need. Its owner is the player or controller it serves. */
public class PlayerListener extends VideoPlayerEventSubscriber {
    public final Object owner;

    public PlayerListener() {
        this(null);
    }

    public PlayerListener(Object owner) {
        this.owner = owner;
    }
}
