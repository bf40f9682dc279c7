/*
 * Marked @ContextScoped, it holds an InjectorContext and one static ContextScopedInjection field
 * shared by the class.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContactSuggestionCache {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public ContactSuggestionCache(InjectorContext injector) {
        this.injector = injector;
    }
}
