package app.livingroom;

/** Where state listeners of a broadcast register and unregister. */
public interface StateListenerRegistry {
    void addListener(Object listener);

    void removeListener(Object listener);

    default void register(Object listener) {
        addListener(listener);
    }

    default void unregister(Object listener) {
        removeListener(listener);
    }
}
