package app.livingroom;

/** The scope a living room's analytics (its session and event factory) are resolved from. */
public final class LivingRoomAnalyticsLogger {
    public final ScopeSnapshot scope;

    public LivingRoomAnalyticsLogger(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }
}
