/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchHeaderHelper {
    public final InjectorContext injector;

    public SearchHeaderHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
