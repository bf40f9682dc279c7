/*
 * Only keeps the injector context it was built with.
 */
package app.livingroom;

public final class NotificationHelperC {
    public final InjectorContext injector;

    public NotificationHelperC(InjectorContext injector) {
        this.injector = injector;
    }
}
