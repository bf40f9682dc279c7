/*
 * Holds the injector context it is built with, and nothing else.
 */
package app.livingroom;

public final class SearchTypeahead {
    public final InjectorContext injector;

    public SearchTypeahead(InjectorContext injector) {
        this.injector = injector;
    }
}
