/*
 * Holds the injector it is built with; get makes a new helper on every call.
 */
package app.livingroom;

public final class BoostPlacementHelper {
    public final InjectorContext injector;

    public BoostPlacementHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static BoostPlacementHelper get(InjectorContext injector) {
        return new BoostPlacementHelper(injector);
    }
}
