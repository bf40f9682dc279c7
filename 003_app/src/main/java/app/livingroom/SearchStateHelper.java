/*
 * Holds the injector context it is built with, and nothing else.
 */
package app.livingroom;

public final class SearchStateHelper {
    public final InjectorContext injector;

    public SearchStateHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
