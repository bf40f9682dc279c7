/*
 * Context-scoped holder of an injector context; its static instance slot is one field shared by
 * all code, unlike the per-object injector.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SearchCacheHolder {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public SearchCacheHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
