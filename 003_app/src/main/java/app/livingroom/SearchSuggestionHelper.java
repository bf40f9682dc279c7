/*
 * Holds the injector context it is built with, and nothing else.
 */
package app.livingroom;

public final class SearchSuggestionHelper {
    public final InjectorContext injector;

    public SearchSuggestionHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
