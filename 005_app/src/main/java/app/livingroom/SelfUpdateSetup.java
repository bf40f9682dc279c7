package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Readies the self-update's stored state once a process: the self-update turned off for one
 * version is turned on again when another version runs.
 */
public final class SelfUpdateSetup {
    public static final String TAG = "SelfUpdateManager";

    private static boolean sInitialized;

    private SelfUpdateSetup() {
    }

    public static synchronized void init(InjectorLike injector) {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        FbSharedPreferences prefs = PrefsProvider.getPrefs(injector);
        int disabledVersionCode = prefs.getInt(UpdatePrefKeys.DISABLED_VERSION_CODE, -1);
        if (disabledVersionCode != -1 && disabledVersionCode != AppVersionInfo.getInstance(injector).getVersionCode()) {
            prefs.edit().remove(UpdatePrefKeys.DISABLED_VERSION_CODE).commit();
        }
    }
}
