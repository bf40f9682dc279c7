/*
 * Gives the profile picture code a per-user pairing of the graph service client and the user
 * session. getInstance keeps one instance per user scope through UserScopedInjection, and builds
 * it with the scope-aware injector only when the scope reports a new entry.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class ProfilePicContext {
    private static UserScopedInjection userScope;
    public final GraphServiceClient graphClient;
    public final UserSession userSession;

    private ProfilePicContext(InjectorContext injector) {
        this.graphClient = GraphServiceClient.getInstance(injector);
        this.userSession = UserSession.getInstance(injector);
    }

    public static final ProfilePicContext getInstance(InjectorContext injector) {
        ProfilePicContext result;
        synchronized (ProfilePicContext.class) {
            userScope = UserScopedInjection.obtain(userScope);
            try {
                if (userScope.enter(injector)) {
                    userScope.value = new ProfilePicContext((InjectorContext) userScope.getScopeAwareInjector());
                }
                // The scope is released in the finally block even if construction throws.
                result = (ProfilePicContext) userScope.value;
            } finally {
                userScope.release();
            }
        }
        return result;
    }
}
