/*
 * Stores the injector context given at construction; no methods act on it.
 */
package app.livingroom;

public final class GameScoreTracker {
    public final InjectorContext injector;

    public GameScoreTracker(InjectorContext injector) {
        this.injector = injector;
    }
}
