/*
 * Stores the injector context it is given and does nothing else.
 */
package app.livingroom;

public final class GameBadgeProvider {
    public final InjectorContext injector;

    public GameBadgeProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
