/*
 * Stores only the injector context it is constructed with, with no logic.
 */
package app.livingroom;

public final class GameStoreLoader {
    public final InjectorContext injector;

    public GameStoreLoader(InjectorContext injector) {
        this.injector = injector;
    }
}
