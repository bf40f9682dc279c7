/*
 * Holds the injector context it is built with, and nothing else.
 */
package app.livingroom;

public final class SearchViewHelper {
    public final InjectorContext injector;

    public SearchViewHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
