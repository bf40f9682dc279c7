/*
 * Holds the injector context it is built with and nothing else.
 */
package app.livingroom;

public final class ReactEventSender {
    public final InjectorContext injector;

    public ReactEventSender(InjectorContext injector) {
        this.injector = injector;
    }
}
