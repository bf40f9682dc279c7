/*
 * Stores the injector context it is given and does nothing else.
 */
package app.livingroom;

public final class GameAdapter {
    public final InjectorContext injector;

    public GameAdapter(InjectorContext injector) {
        this.injector = injector;
    }
}
