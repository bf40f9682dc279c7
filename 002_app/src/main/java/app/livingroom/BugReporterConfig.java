package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Whether the bug reporter is on, as the preferences say; read again on every refresh (a
 * preference or a gatekeeper changed).
 */
public final class BugReporterConfig {
    public static final PrefKey2 ENABLED_KEY = PrefKeyFactory.ROOT.extend("bugreporter/enabled");

    private final FbSharedPreferences prefs;
    public volatile boolean enabled;

    public BugReporterConfig(FbSharedPreferences prefs) {
        this.prefs = prefs;
        refresh(this);
    }

    public static BugReporterConfig create(InjectorContext context) {
        return new BugReporterConfig(PrefsProvider.get(context));
    }

    public static void refresh(BugReporterConfig config) {
        config.enabled = config.prefs.getBoolean(ENABLED_KEY, true);
    }
}
