package app.livingroom;

/**
 * Something that tells registered InvalidationListeners when what it shows changes.
 */
public interface ListenerHost {
    void addListener(InvalidationListener listener);

    void removeListener(InvalidationListener listener);
}
