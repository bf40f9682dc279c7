/*
 * Builds, through a static create method, an object that keeps a gatekeeper store taken from the
 * given injector context.
 */
package app.livingroom;

public final class FriendsCenterControllerFactory {
    public final GatekeeperStore2 controller;

    private FriendsCenterControllerFactory(InjectorContext injectorContext) {
        this.controller = GatekeeperProvider.provide(injectorContext);
    }

    public static final FriendsCenterControllerFactory create(InjectorContext injectorContext) {
        return new FriendsCenterControllerFactory(injectorContext);
    }
}
