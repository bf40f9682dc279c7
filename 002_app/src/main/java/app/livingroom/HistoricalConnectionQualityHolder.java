/*
 * Wraps the application-wide HistoricalConnectionQuality singleton so it can be fetched as its own
 * injectable service, which is how DeviceStateProvider reaches the offline fractions.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class HistoricalConnectionQualityHolder {

    private static volatile HistoricalConnectionQualityHolder instance;
    public final HistoricalConnectionQuality quality;

    private HistoricalConnectionQualityHolder(HistoricalConnectionQuality quality) {
        this.quality = quality;
    }

    /**
     * Created under the class lock only when ScopeGuard.enter returns a guard. The wrapped
     * instance comes from the application injector, and the guard is exited in finally.
     */
    public static final HistoricalConnectionQualityHolder getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (HistoricalConnectionQualityHolder.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new HistoricalConnectionQualityHolder(HistoricalConnectionQuality.getInstance(injector.getApplicationInjector()));
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

}
