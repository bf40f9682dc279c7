/*
 * Marked @ContextScoped, it holds an InjectorContext and a static ContextScopedInjection field
 * shared by the whole class.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContactHelperN {
    public static ContextScopedInjection instance;

    public final InjectorContext injector;

    public ContactHelperN(InjectorContext injector) {
        this.injector = injector;
    }
}
