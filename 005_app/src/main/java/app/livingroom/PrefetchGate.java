package app.livingroom;

/**
 * Says whether documents may be prefetched now: not while the app is in zero-rated (free data)
 * mode, where prefetching would spend the user's data.
 */
public final class PrefetchGate {
    private final DialtoneFeatureGate dialtoneFeatures;

    public PrefetchGate(InjectorContext injector) {
        this.dialtoneFeatures = DialtoneFeatureGate.getInstance(injector);
    }

    /** Why a prefetch may not start now, or null when it may. */
    public String check(ConfigSource config) {
        if (this.dialtoneFeatures.isFeatureEnabled(DialtoneFeature.ZERO_RATING)) {
            return "zero_rating";
        }
        return null;
    }
}
