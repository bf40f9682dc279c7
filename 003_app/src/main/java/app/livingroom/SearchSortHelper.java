/*
 * Holds the injector context it is built with, and nothing else.
 */
package app.livingroom;

public final class SearchSortHelper {
    public final InjectorContext injector;

    public SearchSortHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
