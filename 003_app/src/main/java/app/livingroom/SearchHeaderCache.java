/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchHeaderCache {
    public final InjectorContext injector;

    public SearchHeaderCache(InjectorContext injector) {
        this.injector = injector;
    }
}
