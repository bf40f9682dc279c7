/*
 * Holds the injector context it is built with, and nothing else.
 */
package app.livingroom;

public final class SearchTrackerHelper {
    public final InjectorContext injector;

    public SearchTrackerHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
