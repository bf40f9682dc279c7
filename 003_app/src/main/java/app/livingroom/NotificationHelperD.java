/*
 * Holds just the injector context handed to its constructor.
 */
package app.livingroom;

public final class NotificationHelperD {
    public final InjectorContext injector;

    public NotificationHelperD(InjectorContext injector) {
        this.injector = injector;
    }
}
