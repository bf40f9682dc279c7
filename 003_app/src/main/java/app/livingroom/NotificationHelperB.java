/*
 * Only holds the injector context passed to its constructor.
 */
package app.livingroom;

public final class NotificationHelperB {
    public final InjectorContext injector;

    public NotificationHelperB(InjectorContext injector) {
        this.injector = injector;
    }
}
