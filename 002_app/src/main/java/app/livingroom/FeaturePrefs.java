package app.livingroom;

/** The pref keys of the zero-rating features: one boolean and one upsell count per feature. */
public final class FeaturePrefs {
    public static final PrefKey2 prefRoot = CacheRoot.ROOT.child("dialtone/");
    public static final PrefKey2 enabledFeaturesKey = prefRoot.child("enabled_ui_features");

    private FeaturePrefs() {
    }

    public static PrefKey2 keyFor(DialtoneFeature feature) {
        return prefRoot.child(feature.prefString);
    }
}
