/*
 * Holds a shared-preferences store and a config provider for a singleton-scoped tracker, both set
 * once at construction.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class ComposerStatusTracker {
    /**
     * Nothing in this class assigns this slot, unlike ComposerConfigProvider, which fills its own.
     */
    public static volatile ComposerStatusTracker instance;

    public final FbSharedPreferences trackerPrefs;
    public final ProviderFactory2 trackerConfig;

    public ComposerStatusTracker(FbSharedPreferences trackerPrefs, ProviderFactory2 trackerConfig) {
        this.trackerPrefs = trackerPrefs;
        this.trackerConfig = trackerConfig;
    }
}
