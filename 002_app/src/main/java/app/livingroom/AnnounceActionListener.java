package app.livingroom;

/**
 * Told when a native template fires one of its actions: the action's payload and its key.
 */
public interface AnnounceActionListener {
    void onEvent(Object payload, Object key);
}
