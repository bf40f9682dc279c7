/*
 * Keeps the active user's key for a user scope, next to the presence subscription manager, and
 * forgets the key when user data is cleared.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.user.model.UserKey;

@UserScoped
public final class UserSessionState implements UserDataClearable {
    private static UserScopedInjection scope;
    /**
     * Starts null and goes back to null on clearUserData.
     */
    public UserKey userKey = null;
    public ScopeSnapshot lazyState;
    public final PresenceSubscriptionManager helper;

    private UserSessionState(InjectorContext lp) {
        this.lazyState = new ScopeSnapshot(0,lp);
        this.helper = PresenceSubscriptionManager.getInstance(lp);
        // The result is discarded; the call only obtains the scope's UserCache.
        UserCache.getInstance(lp);
    }

    /**
     * Get the user-scoped instance for the active user.
     */
    public static final UserSessionState getInstance(InjectorContext lp) {
        synchronized (UserSessionState.class) {
            // Locked on the class; a new instance is built only when enter reports true, and the
            // scope is released in finally even if construction throws.
            UserScopedInjection injection = UserScopedInjection.obtain(scope);
            scope = injection;
            try {
                UserScopedInjection current;
                if (injection.enter(lp)) {
                    current = scope;
                    Object scopeAwareInjector = current.getScopeAwareInjector();
                    current.value = new UserSessionState((InjectorContext) scopeAwareInjector);
                }
                current = scope;
                return (UserSessionState) current.value;
            } finally {
                scope.release();
            }
        }
    }

    @Override
    public final void clearUserData() {
        // Only the key is reset; helper and lazyState stay as they are.
        this.userKey = null;
    }
}
