package app.livingroom;

/**
 * The injection scope a boost screen's analytics are logged through.
 */
public final class BoostAnalyticsHolder {
    public final InjectorLike injector;

    public BoostAnalyticsHolder(InjectorLike injector) {
        this.injector = injector;
    }
}
