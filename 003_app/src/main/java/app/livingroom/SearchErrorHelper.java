/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchErrorHelper {
    public final InjectorContext injector;

    public SearchErrorHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
