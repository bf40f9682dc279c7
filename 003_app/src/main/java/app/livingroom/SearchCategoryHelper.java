/*
 * Keeps an injector context; get builds a new helper on each call, so two calls never return the
 * same object.
 */
package app.livingroom;

public final class SearchCategoryHelper {
    public final InjectorContext injector;

    public SearchCategoryHelper(InjectorContext injector) {
        this.injector = injector;
    }

    public static SearchCategoryHelper get(InjectorContext injector) {
        return new SearchCategoryHelper(injector);
    }
}
