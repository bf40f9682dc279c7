/*
 * Holds only the injector context passed to its constructor, and has no behaviour.
 */
package app.livingroom;

public final class GameMediaLoader {
    public final InjectorContext injector;

    public GameMediaLoader(InjectorContext injector) {
        this.injector = injector;
    }
}
