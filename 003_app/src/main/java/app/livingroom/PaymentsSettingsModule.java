/*
 * Keeps one lazily made instance per process, built with the injector of the first getInstance
 * call.
 */
package app.livingroom;

/** The payments settings of this install, one for the app. */
public final class PaymentsSettingsModule {
    private static volatile PaymentsSettingsModule sInstance;
    public final InjectorLike injector;

    private PaymentsSettingsModule(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Uses double-checked locking on the volatile field. Later calls return the first instance and
     * ignore their own injector argument.
     */
    public static PaymentsSettingsModule getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PaymentsSettingsModule.class) {
                if (sInstance == null) {
                    sInstance = new PaymentsSettingsModule(injector);
                }
            }
        }
        return sInstance;
    }
}
