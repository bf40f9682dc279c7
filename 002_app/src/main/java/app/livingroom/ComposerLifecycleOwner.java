package app.livingroom;

/** What owns a composer's lifecycle: observers of the composer follow the lifecycle it gives. */
public interface ComposerLifecycleOwner {
    ComposerLifecycle getComposerLifecycle();
}
