package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

/**
 * Holds the preferences and clock used to decide whether recent verbs are shown.
 */
@Singleton
public final class LastUpdateStore {

    /**
     * Built lazily in MinutiaeManager's factory under the class lock; volatile so the unlocked
     * null check there sees a fully built instance.
     */
    public static volatile LastUpdateStore cache;
    public final FbSharedPreferences preferences;
    public final Clock resolver;

    public LastUpdateStore(FbSharedPreferences preferences, Clock resolver) {
        this.preferences = preferences;
        this.resolver = resolver;
    }
}
