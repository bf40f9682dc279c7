/*
 * Lazily creates a single holder for the configuration store and the shared preferences, both
 * resolved from the application injector.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class ComposerPrefsStore {
    private static volatile ComposerPrefsStore instance;
    public final GatekeeperStore composerConfig;
    public final FbSharedPreferences prefs;
    private ComposerPrefsStore(InjectorLike lp) {
        this.composerConfig = MobileConfigProvider.get(lp);
        this.prefs = PrefsProvider.get(lp);
    }
    public static final ComposerPrefsStore getInstance(InjectorLike lp) {
        // The unlocked null check skips the lock once the instance exists, and the volatile field
        // makes the fully built object visible to other threads. When enterSafe returns null, no
        // instance is built and null can be returned.
        if (instance == null) {
            synchronized (ComposerPrefsStore.class) {
                ScopeGuard guard = ScopeGuard.enterSafe(instance, lp);
                if (guard != null) {
                    try {
                        instance = new ComposerPrefsStore(lp.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
