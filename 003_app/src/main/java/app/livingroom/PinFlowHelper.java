/*
 * Keeps the injector it is given; each get call returns a new helper, not a shared one.
 */
package app.livingroom;

public final class PinFlowHelper {
    public final InjectorContext injector;

    public PinFlowHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static PinFlowHelper get(InjectorContext injector) {
        return new PinFlowHelper(injector);
    }
}
