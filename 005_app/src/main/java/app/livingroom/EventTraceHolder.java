package app.livingroom;

/**
 * The scope the event trace of the app's navigation is got from.
 */
public final class EventTraceHolder {
    public final ScopeSnapshot scope;

    public EventTraceHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }
}
