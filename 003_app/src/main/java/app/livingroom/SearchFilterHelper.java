/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchFilterHelper {
    public final InjectorContext injector;

    public SearchFilterHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
