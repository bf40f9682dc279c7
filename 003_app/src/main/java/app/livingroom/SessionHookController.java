package app.livingroom;

/**
 * Hooks an instant game's live session into the screen: it holds the scope its view count
 * services are looked up in and the live stream whose feedback it shows.
 */
public final class SessionHookController {
    public static ContextScopedInjection instance;
    public final ScopeSnapshot scope;
    public LiveStreamController liveStreamController;

    public SessionHookController(InjectorContext injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }
}
