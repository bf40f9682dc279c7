/*
 * The two checks are independent. isSupported asks the package manager for the fingerprint system
 * feature, while isEnabled and setEnabled read and write one boolean in a private preferences
 * file. Callers have to combine the two themselves.
 */
package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Whether this device can pay by fingerprint (isSupported) and whether the user turned fingerprint
 * payments on (isEnabled, kept in preferences).
 */
public final class FingerprintSupport {
    private static final String PREFS = "payments_fingerprint";
    private static final String KEY_ENABLED = "fingerprint_enabled";
    private final Context context;

    public FingerprintSupport(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
    }

    public static FingerprintSupport getInstance(InjectorLike injector) {
        return new FingerprintSupport(injector);
    }

    public final boolean isSupported() {
        return this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }

    public final boolean isEnabled() {
        // Defaults to false, so a user who never touched the switch counts as not enabled.
        return prefs().getBoolean(KEY_ENABLED, false);
    }

    public final void setEnabled(boolean enabled) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // a later isEnabled in this process sees the new value.
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    /**
     * The preferences file is looked up again on each call instead of being held in a field.
     */
    private SharedPreferences prefs() {
        return this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
