/*
 * Keeps a scoped injector snapshot, built in $create, through which StreamerHubIntentCallback
 * looks up the intent launcher.
 */
package app.livingroom;

public final class StreamerHubIntentFetcher {
    public ScopeSnapshot injector;

    private StreamerHubIntentFetcher(InjectorContext injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }

    public static final StreamerHubIntentFetcher $create(InjectorContext injector) {
        return new StreamerHubIntentFetcher(injector);
    }
}
