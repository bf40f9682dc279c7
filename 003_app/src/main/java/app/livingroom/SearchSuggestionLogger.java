/*
 * Holds the injector context it is built with, and nothing else.
 */
package app.livingroom;

public final class SearchSuggestionLogger {
    public final InjectorContext injector;

    public SearchSuggestionLogger(InjectorContext injector) {
        this.injector = injector;
    }
}
