package app.livingroom;

/** The services a game reaches through the scope of the plugin it plays in. */
public final class GameServiceScope {
    public final ScopeSnapshot injectors;

    public GameServiceScope(ScopeSnapshot injectors) {
        this.injectors = injectors;
    }
}
