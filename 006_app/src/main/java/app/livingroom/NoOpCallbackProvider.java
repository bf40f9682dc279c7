package app.livingroom;

/** Scroll callback support with no runtime: callbacks are kept but never attached. */
public final class NoOpCallbackProvider {
    public static final LifecycleCallback2 EMPTY_SUBSCRIPTIONS = new EmptyCallbackProvider(null);

    private NoOpCallbackProvider() {
    }
}
