/*
 * Holds the injector context it was built with, nothing else.
 */
package app.livingroom;

public final class PinRequestBuilder {
    public final InjectorContext injector;

    public PinRequestBuilder(InjectorContext injector) {
        this.injector = injector;
    }
}
