/*
 * Holds per-user caches of User objects and session data, one instance per user scope; both caches
 * are emptied together when user data is cleared.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import java.util.concurrent.ConcurrentMap;

@UserScoped
public final class UserCache implements UserDataClearable {
    private static UserScopedInjection scope;
    private final ConcurrentMap sessionCache;
    /**
     * Users by UserKey; getUser returns null for a null key or a missing entry.
     */
    public final ConcurrentMap users;
    public final UserStore userStore;

    private UserCache(UserStore userStore) {
        this.userStore = userStore;
        this.users = ConcurrentMaps.newConcurrentMap();
        this.sessionCache = ConcurrentMaps.newConcurrentMap();
    }

    /**
     * Same scoped-instance pattern as ThreadParticipants: the first enter in a scope builds the
     * cache around that scope's UserStore, and finally releases the scope.
     */
    public static final UserCache getInstance(InjectorContext lp) {
        synchronized (UserCache.class) {
            UserScopedInjection injection = UserScopedInjection.obtain(scope);
            scope = injection;
            try {
                UserScopedInjection current;
                if (injection.enter(lp)) {
                    current = scope;
                    Object scopeAwareInjector = current.getScopeAwareInjector();
                    current.value = new UserCache(UserStore.getInstance((InjectorContext) scopeAwareInjector));
                }
                current = scope;
                return (UserCache) current.value;
            } finally {
                scope.release();
            }
        }
    }

    /**
     * Get user from cache by userKey.
     */
    public final User getUser(UserKey userKey) {
        return (userKey == null) ? null : (User) this.users.get(userKey);
    }

    @Override
    public final void clearUserData() {
        // Both maps are emptied, but userStore is kept.
        this.users.clear();
        this.sessionCache.clear();
    }
}
