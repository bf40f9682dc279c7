/*
 * Stores the injector context it is given. get builds a new instance on every call, so callers
 * never share one.
 */
package app.livingroom;

public final class WheelStateHelper {
    public final InjectorContext injector;

    public WheelStateHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static WheelStateHelper get(InjectorContext injector) {
        return new WheelStateHelper(injector);
    }
}
