/*
 * Keeps the injector it is built with; nothing else is held.
 */
package app.livingroom;

public final class PinFormHelper {
    public final InjectorContext injector;

    public PinFormHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
