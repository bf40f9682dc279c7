/*
 * Holds the injector context it is built with, and nothing else.
 */
package app.livingroom;

public final class SearchSpacing {
    public final InjectorContext injector;

    public SearchSpacing(InjectorContext injector) {
        this.injector = injector;
    }
}
