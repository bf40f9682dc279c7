package app.livingroom;

/** Holds the scope the story tray's page fetch events are logged in. */
public final class TrayFetchPerfLogger {
    public final ScopeSnapshot scope;

    public TrayFetchPerfLogger(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
    }
}
