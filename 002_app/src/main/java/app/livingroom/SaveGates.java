package app.livingroom;

/**
 * The experiment store that the saving screens read their gates from; one for the app.
 */
public final class SaveGates {
    private static final long DEFAULT_COLLECTION = 25385001L;
    private static volatile SaveGates sInstance;

    public final GatekeeperStore mobileConfig;

    public SaveGates(GatekeeperStore mobileConfig) {
        this.mobileConfig = mobileConfig;
    }

    public static SaveGates getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (SaveGates.class) {
                if (sInstance == null) {
                    sInstance = new SaveGates(MobileConfigProvider.get(injector.getApplicationInjector()));
                }
            }
        }
        return sInstance;
    }

    /** Whether saving goes into the user's default collection; defaultValue when the store has no value. */
    public boolean isEnabled(boolean defaultValue) {
        return this.mobileConfig.getBoolean(DEFAULT_COLLECTION, defaultValue);
    }
}
