/*
 * Keeps an injector context; get builds a new provider on each call, so two calls never return the
 * same object.
 */
package app.livingroom;

public final class SearchFilterProvider {
    public final InjectorContext injector;

    public SearchFilterProvider(InjectorContext injector) {
        this.injector = injector;
    }

    public static SearchFilterProvider get(InjectorContext injector) {
        return new SearchFilterProvider(injector);
    }
}
