/*
 * Holds a scope snapshot of size 4 built from the injector, which GameContextQueryCallable uses to
 * look up its services.
 */
package app.livingroom;

public final class GameQueryFactory {
    public ScopeSnapshot provider;

    private GameQueryFactory(InjectorContext injectorContext) {
        this.provider = new ScopeSnapshot(4, injectorContext);
    }

    public static final GameQueryFactory create(InjectorContext injectorContext) {
        return new GameQueryFactory(injectorContext);
    }
}
