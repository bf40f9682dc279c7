/*
 * Stores the injector context it is given and does nothing else.
 */
package app.livingroom;

public final class GameCardProvider {
    public final InjectorContext injector;

    public GameCardProvider(InjectorContext injector) {
        this.injector = injector;
    }
}
