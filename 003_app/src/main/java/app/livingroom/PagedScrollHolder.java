/*
 * User-scoped holder of the InjectorContext it is constructed with.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class PagedScrollHolder {
    public static UserScopedInjection instance;

    public final InjectorContext injector;

    public PagedScrollHolder(InjectorContext injector) {
        this.injector = injector;
    }
}
