package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

/** The zero-rating features the carrier has on, read from the stored enabled UI features string. */
public final class FeatureFlagStore {
    private final FbSharedPreferences prefs;

    private FeatureFlagStore(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static FeatureFlagStore get(InjectorContext injectorContext) {
        return new FeatureFlagStore(PrefsProvider.get(injectorContext));
    }

    public ImmutableList<DialtoneFeature> getEnabledFeatures() {
        return ImmutableList.copyOf(EnabledUiFeaturesParser.parseUiFeatures(this.prefs.getString(FeaturePrefs.enabledFeaturesKey, "")));
    }
}
