/*
 * Stores the injector context it is given and does nothing else.
 */
package app.livingroom;

public final class GameEventSender {
    public final InjectorContext injector;

    public GameEventSender(InjectorContext injector) {
        this.injector = injector;
    }
}
