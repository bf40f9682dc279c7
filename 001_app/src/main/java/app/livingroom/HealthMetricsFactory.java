package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Makes the analytics health-metrics counters from the preferences they persist in.
 */
public final class HealthMetricsFactory {
    public final FbSharedPreferences preferenceStore;

    public HealthMetricsFactory(FbSharedPreferences preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
