/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchHistoryHelper {
    public final InjectorContext injector;

    public SearchHistoryHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
