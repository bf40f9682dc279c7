/*
 * Holds the injector context it was built with, nothing else.
 */
package app.livingroom;

public final class PinStepHelper {
    public final InjectorContext injector;

    public PinStepHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
