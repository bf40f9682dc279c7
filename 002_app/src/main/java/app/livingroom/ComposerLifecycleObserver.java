package app.livingroom;

/** Follows the state changes of a composer's lifecycle. */
public interface ComposerLifecycleObserver {
    void onStateChanged(ComposerLifecycleState state);
}
