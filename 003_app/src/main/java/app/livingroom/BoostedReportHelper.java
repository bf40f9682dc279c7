/*
 * Holds the injector context passed in and defines no behaviour.
 */
package app.livingroom;

public final class BoostedReportHelper {
    public final InjectorContext injector;

    public BoostedReportHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
