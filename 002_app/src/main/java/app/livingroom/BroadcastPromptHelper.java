package app.livingroom;

/**
 * The scope the broadcast prompt is checked and dispatched from when a broadcast first goes live:
 * the ad-break feature gate (slot 1) and the prompt event bus (slot 0).
 */
public final class BroadcastPromptHelper {
    public final ScopeSnapshot serviceLocator;

    public BroadcastPromptHelper(InjectorLike injector) {
        this.serviceLocator = new ScopeSnapshot(2, injector);
    }
}
