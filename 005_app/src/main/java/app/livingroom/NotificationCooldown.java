package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the self-update install notification from coming back too often: once one is posted, no
 * other is posted for a day.
 */
public final class NotificationCooldown {
    private static final long COOLDOWN_MS = 24L * 60L * 60L * 1000L;
    private static final String PREFS = "selfupdate_notification";
    private static final String LAST_SHOWN = "last_shown_ms";

    private final SharedPreferences prefs;

    public NotificationCooldown(InjectorContext injector) {
        this.prefs = ContextProvider.getContext(injector).getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public final boolean isOffCooldown() {
        return System.currentTimeMillis() - this.prefs.getLong(LAST_SHOWN, 0L) >= COOLDOWN_MS;
    }

    public final void startCooldown() {
        this.prefs.edit().putLong(LAST_SHOWN, System.currentTimeMillis()).apply();
    }
}
