/*
 * Keeps the injector context it was built with in a public final field and does nothing more.
 */
package app.livingroom;

public final class GameInviteHandler {
    public final InjectorContext injector;

    public GameInviteHandler(InjectorContext injector) {
        this.injector = injector;
    }
}
