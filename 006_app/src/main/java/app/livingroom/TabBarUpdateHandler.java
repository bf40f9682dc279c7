package app.livingroom;

/** Handles a change of the tab bar's tabs; reaches the logger, the user id and the prefs through its services. */
public final class TabBarUpdateHandler {
    public final ScopeSnapshot services;

    public TabBarUpdateHandler(InjectorContext injector) {
        this.services = new ScopeSnapshot(3, injector);
    }
}
