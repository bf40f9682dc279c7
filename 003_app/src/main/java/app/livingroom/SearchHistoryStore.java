/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchHistoryStore {
    public final InjectorContext injector;

    public SearchHistoryStore(InjectorContext injector) {
        this.injector = injector;
    }
}
