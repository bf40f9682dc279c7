package app.livingroom;

/**
 * Listens to the online presence of the users it is subscribed for. A session manager's listener
 * keeps the manager that made it as its owner; a component's listener has none and keeps its
 * own context instead.
 */
public class PresenceListener {
    public final Object owner;

    public PresenceListener() {
        this(null);
    }

    public PresenceListener(Object owner) {
        this.owner = owner;
    }
}
