/*
 * Marked @ContextScoped, it keeps an InjectorContext plus a static ContextScopedInjection field
 * shared by the class.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContactMatcher {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public ContactMatcher(InjectorContext injector) {
        this.injector = injector;
    }
}
