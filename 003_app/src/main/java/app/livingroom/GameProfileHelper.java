/*
 * Keeps the injector context it is constructed with in a public final field, nothing else.
 */
package app.livingroom;

public final class GameProfileHelper {
    public final InjectorContext injector;

    public GameProfileHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
