package app.livingroom;

/** Holds the scope the story tray's performance markers and tray services are looked up in. */
public final class PerformanceLoggerHolder {
    public final ScopeSnapshot injectionScope;

    public PerformanceLoggerHolder(InjectorContext injectorContext) {
        this.injectionScope = new ScopeSnapshot(4, injectorContext);
    }
}
