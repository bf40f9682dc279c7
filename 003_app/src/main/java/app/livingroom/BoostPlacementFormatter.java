/*
 * Holds the injector it is built with and nothing more.
 */
package app.livingroom;

public final class BoostPlacementFormatter {
    public final InjectorContext injector;

    public BoostPlacementFormatter(InjectorContext injector) {
        this.injector = injector;
    }
}
