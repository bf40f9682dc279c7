package app.livingroom;

/** The upsell that asks for a place after friends were tagged: how often it showed, and what its done button does. */
public final class PlaceTagUpsellManager {
    public final UpsellLimiter limiter;
    /** Counts one more showing of the upsell that was passed by. */
    public final Runnable tagAction;

    public PlaceTagUpsellManager(InjectorLike injector) {
        this.limiter = new UpsellLimiter(injector);
        this.tagAction = () -> {
            int count = limiter.preferences.getInt(limiter.countKey, 0);
            PrefsEditor editor = limiter.preferences.edit();
            editor.putInt(limiter.countKey, count + 1);
            editor.apply();
        };
    }
}
