package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/** Counts in the preferences how often the place-after-friends upsell was passed by. */
public final class UpsellLimiter {
    public static final PrefKey2 COUNT_KEY = PrefKeys.LOCATION_PREFS.extend("place_tag_upsell_count");

    public final FbSharedPreferences preferences;
    public final PrefKey2 countKey = COUNT_KEY;

    public UpsellLimiter(InjectorLike injector) {
        this.preferences = PrefsProvider.get(injector);
    }
}
