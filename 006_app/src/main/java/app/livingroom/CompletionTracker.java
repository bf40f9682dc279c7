package app.livingroom;

/**
 * Tracks one operation to its end. Its failure handlers report through the injector it holds,
 * under the tracker's class name.
 */
public final class CompletionTracker {
    public final InjectorLike injector;

    public CompletionTracker(InjectorLike injector) {
        this.injector = injector;
    }
}
