package app.livingroom;

/** The states of a composer's lifecycle, in the order they are reached. */
public enum ComposerLifecycleState {
    INITIAL,
    STARTED,
    DESTROYED
}
