/*
 * Marked @UserScoped, it holds the InjectorContext and ContactProvider passed in, plus one static
 * UserScopedInjection field shared by the whole class.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ContactCache {
    public static UserScopedInjection instance;

    public final InjectorContext injector;
    public final ContactProvider contactProvider;

    public ContactCache(InjectorContext injector, ContactProvider contactProvider) {
        this.injector = injector;
        this.contactProvider = contactProvider;
    }
}
