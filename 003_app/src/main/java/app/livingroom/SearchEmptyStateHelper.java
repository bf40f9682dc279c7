/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchEmptyStateHelper {
    public final InjectorContext injector;

    public SearchEmptyStateHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
