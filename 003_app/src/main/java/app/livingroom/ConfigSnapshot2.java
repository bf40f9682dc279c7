package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

/**
 * User-scoped config snapshot: built once per user scope by its binding, holding the scope's
 * injector slots for the lookups made through it.
 */
@UserScoped
public final class ConfigSnapshot2 {
    public static UserScopedInjection instance;
    public final ScopeSnapshot scopeSnapshot;

    public ConfigSnapshot2(InjectorContext injector) {
        this.scopeSnapshot = new ScopeSnapshot(0, injector);
    }
}
