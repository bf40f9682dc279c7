/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchRetryHelper {
    public final InjectorContext injector;

    public SearchRetryHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
