/*
 * Lazily creates one process-wide instance that holds a PaymentsFeatureConfig built from an
 * injector.
 */
package app.livingroom;

/** The checkout features switched on for this install, read from the payments feature config. */
public final class CheckoutFeatureFlags {
    private static volatile CheckoutFeatureFlags sInstance;
    public final PaymentsFeatureConfig featureConfig;

    private CheckoutFeatureFlags(InjectorLike injector) {
        // The injector must be an InjectorContext, or this cast throws ClassCastException.
        this.featureConfig = new PaymentsFeatureConfig((InjectorContext) injector);
    }

    public static CheckoutFeatureFlags getInstance(InjectorLike injector) {
        // Double-checked locking on the volatile field means only the first call builds the
        // instance, using its injector; later calls return that instance and ignore the injector
        // they pass.
        if (sInstance == null) {
            synchronized (CheckoutFeatureFlags.class) {
                if (sInstance == null) {
                    sInstance = new CheckoutFeatureFlags(injector);
                }
            }
        }
        return sInstance;
    }
}
