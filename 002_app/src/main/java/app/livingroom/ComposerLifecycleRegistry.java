package app.livingroom;

/** The lifecycle its owner moves from state to state; every observer hears each new state. */
public final class ComposerLifecycleRegistry extends ComposerLifecycle {
    public final ComposerLifecycleOwner owner;

    public ComposerLifecycleRegistry(ComposerLifecycleOwner owner) {
        this.owner = owner;
    }

    public static void setState(ComposerLifecycleRegistry registry, ComposerLifecycleState state) {
        if (registry.state == state) {
            return;
        }
        registry.state = state;
        for (ComposerLifecycleObserver observer : registry.observers) {
            observer.onStateChanged(state);
        }
    }
}
