package app.livingroom;

/**
 * The base of the video player's event subscribers, each made for the plugin it serves.
 */
public abstract class BaseEventSubscriber extends VideoPlayerEventSubscriber {
    public final Object owner;
    public final boolean enabled;

    public BaseEventSubscriber() {
        this(null, true);
    }

    public BaseEventSubscriber(Object owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }
}
