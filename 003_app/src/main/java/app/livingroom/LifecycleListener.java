package app.livingroom;

/**
 * Told when the player or session it is attached to starts, is asked to start after a delay, and
 * stops. Each hook does nothing unless the listener needs it.
 */
public interface LifecycleListener {
    default void onStart() {
    }

    default void postDelayedStart() {
    }

    default void onStop() {
    }
}
