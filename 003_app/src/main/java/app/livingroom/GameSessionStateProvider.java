/*
 * Keeps its injector context; the static get builds a fresh provider on every call instead of
 * reusing an earlier one.
 */
package app.livingroom;

public final class GameSessionStateProvider {
    public final InjectorContext injector;

    public GameSessionStateProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static GameSessionStateProvider get(InjectorContext injector) {
        return new GameSessionStateProvider(injector);
    }
}
