package app.livingroom;

/**
 * Launches the React Native route a URI pattern names. Its route entry is resolved off the main
 * thread by RouteEntryPreloadCallable, which also reads the queries the route preloads.
 */
public final class RouteLauncher {
    public final ScopeSnapshot scope;
    public final FormattedString uriFormat;

    public RouteLauncher(InjectorContext injectorContext, FormattedString uriFormat) {
        this.scope = new ScopeSnapshot(2, injectorContext);
        this.uriFormat = uriFormat;
    }
}
