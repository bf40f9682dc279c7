/*
 * Holds the injector context given to its constructor and nothing more.
 */
package app.livingroom;

public final class GameStateMonitor {
    public final InjectorContext injector;

    public GameStateMonitor(InjectorContext injector) {
        this.injector = injector;
    }
}
