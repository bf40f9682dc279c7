/*
 * Keeps the injector context it is built with in a public field.
 */
package app.livingroom;

public final class RequestBatcher {
    public final InjectorContext injector;

    public RequestBatcher(InjectorContext injector) {
        this.injector = injector;
    }
}
