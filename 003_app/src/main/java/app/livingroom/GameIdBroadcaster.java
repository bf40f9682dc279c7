package app.livingroom;

/**
 * Holds the id of the game a session plays (service 40988); its scope holds the listeners told of
 * it.
 */
public class GameIdBroadcaster {
    public final ScopeSnapshot scope;
    public String gameId;

    public GameIdBroadcaster(InjectorLike injector) {
        this.scope = new ScopeSnapshot(3, injector);
    }
}
