/*
 * Holds a scope snapshot from the injector that the game, product and purchase callables use to
 * find session state and the GraphQL client.
 */
package app.livingroom;

public final class GameQueryHolder {
    public ScopeSnapshot provider;

    private GameQueryHolder(InjectorContext injector) {
        this.provider = new ScopeSnapshot(4, injector);
    }

    public static final GameQueryHolder create(InjectorContext injector) {
        return new GameQueryHolder(injector);
    }
}
