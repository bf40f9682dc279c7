/*
 * Wraps a scope snapshot over the injector, so GameDetailsCallable can look up session state and
 * the GraphQL client at call time.
 */
package app.livingroom;

public final class GameDetailsHolder {
    public ScopeSnapshot provider;

    private GameDetailsHolder(InjectorContext injector) {
        this.provider = new ScopeSnapshot(4, injector);
    }

    public static final GameDetailsHolder create(InjectorContext injector) {
        return new GameDetailsHolder(injector);
    }
}
