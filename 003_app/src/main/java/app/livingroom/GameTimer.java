/*
 * Keeps the injector context passed to its constructor, and has no other state.
 */
package app.livingroom;

public final class GameTimer {
    public final InjectorContext injector;

    public GameTimer(InjectorContext injector) {
        this.injector = injector;
    }
}
