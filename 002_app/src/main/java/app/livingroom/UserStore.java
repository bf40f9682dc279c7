/*
 * Gives each user scope one UserStore. Under the class lock it obtains the scope helper and makes
 * a store only when enter returns true. It releases the helper in finally, even if making the
 * store throws.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;

/**
 * The per-user store behind UserCache: one instance for each signed-in user's scope.
 */
@UserScoped
public final class UserStore {
    private static UserScopedInjection scope;

    private UserStore() {
    }

    public static final UserStore getInstance(InjectorContext lp) {
        synchronized (UserStore.class) {
            UserScopedInjection injection = UserScopedInjection.obtain(scope);
            scope = injection;
            try {
                if (injection.enter(lp)) {
                    scope.value = new UserStore();
                }
                return (UserStore) scope.value;
            } finally {
                scope.release();
            }
        }
    }
}
