/*
 * A user-scoped holder of an injector context, with a static slot for its user-scoped injection.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class RecentActivityStore {
    public static UserScopedInjection instance;

    public final InjectorContext injector;

    public RecentActivityStore(InjectorContext injector) {
        this.injector = injector;
    }
}
