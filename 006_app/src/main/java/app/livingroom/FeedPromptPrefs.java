/*
 * Reads and writes per-user prompt timestamps in shared preferences, keyed by a type name or
 * "all", the user id and a slot number. writeTimestamp stamps the current clock time on both the
 * type key and the "all" key. FeedPromptThrottle reads these back to compute cooldown end times.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class FeedPromptPrefs {

    private static volatile FeedPromptPrefs sInstance;

    /** Supplies the user ID used in the preference keys. */
    public final Provider<String> userIdSupplier;

    public ScopeSnapshot scopedProvider;

    private FeedPromptPrefs(InjectorContext injector) {
        this.scopedProvider = new ScopeSnapshot(2, injector);
        this.userIdSupplier = UserIdProvider.create(injector);
    }

    /**
     * A key that was never written reads as 0, so a type never shown has its cooldown measured
     * from time 0.
     */
    public static long readTimestamp(FeedPromptPrefs feedPromptPrefs, String key, Integer slot) {
        String userId = (String) feedPromptPrefs.userIdSupplier.get();
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.getInstance(0, 25872, feedPromptPrefs.scopedProvider);
        return prefs.getLong(PrefKeys.forKey(key, userId, slot), 0L);
    }

    public static final FeedPromptPrefs getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (FeedPromptPrefs.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorContext appScopeInjector = injector.getApplicationInjector();
                        sInstance = new FeedPromptPrefs(appScopeInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    public static void writeTimestamp(FeedPromptPrefs feedPromptPrefs, FeedPromptType feedPromptType, Integer slot) {
        String userId = (String) feedPromptPrefs.userIdSupplier.get();
        long now = ((Clock5) ServiceLocator.getInstance(1, 17468, feedPromptPrefs.scopedProvider)).now();
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.getInstance(0, 25872, feedPromptPrefs.scopedProvider);
        PrefsEditor editor = prefs.edit();
        // Both keys get the same now, so right after a write the "all" and per-type timestamps for
        // this slot match; one apply commits both.
        editor.putLong(PrefKeys.forKey(feedPromptType.toString(), userId, slot), now);
        editor.putLong(PrefKeys.forKey("all", userId, slot), now);
        editor.apply();
    }
}
