package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The device-based login sessions kept on this device: for each user id, the time its session
 * expires at.
 */
public final class AccountSessionStore {
    private final SharedPreferences sessions;

    private AccountSessionStore(Context context) {
        this.sessions = context.getSharedPreferences("dbl_account_sessions", Context.MODE_PRIVATE);
    }

    public static AccountSessionStore create(InjectorContext injector) {
        return new AccountSessionStore(ContextProvider.getAppContext(injector));
    }

    public static boolean hasSession(AccountSessionStore store, String userId) {
        return userId != null && store.sessions.contains(userId);
    }

    public static boolean isExpired(AccountSessionStore store, String userId) {
        return store.sessions.getLong(userId, 0L) <= System.currentTimeMillis();
    }
}
