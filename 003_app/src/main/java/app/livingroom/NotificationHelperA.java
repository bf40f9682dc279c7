/*
 * Only holds the injector context it was given at construction.
 */
package app.livingroom;

public final class NotificationHelperA {
    public final InjectorContext injector;

    public NotificationHelperA(InjectorContext injector) {
        this.injector = injector;
    }
}
