package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The live guest invitation experiments: their flags, and the preference that remembers the
 * viewer has seen the invitation once (seenKey).
 */
public final class LiveExperiments {
    public final GatekeeperStore mobileConfig;
    public final FbSharedPreferences sharedPrefs;
    public final PrefKey2 seenKey = ((PrefKey2) ((PrefKey2) ((PrefKeyFactory) CacheRoot.KEY_FACTORY).withPath("live_with/")).withPath("invite_seen"));

    public LiveExperiments(InjectorLike injector) {
        this.mobileConfig = MobileConfigProvider.getInstance(injector);
        this.sharedPrefs = PrefsProvider.get(injector);
    }
}
