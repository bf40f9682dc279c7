/*
 * Holds the injector it is built with and nothing else.
 */
package app.livingroom;

public class BoostAnalytics {
    public final InjectorLike injector;

    public BoostAnalytics(InjectorLike injector) {
        this.injector = injector;
    }
}
