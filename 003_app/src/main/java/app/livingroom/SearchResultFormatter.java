/*
 * Holds the injector context it was built with and has no other state or behaviour.
 */
package app.livingroom;

public final class SearchResultFormatter {
    public final InjectorContext injector;

    public SearchResultFormatter(InjectorContext injector) {
        this.injector = injector;
    }
}
