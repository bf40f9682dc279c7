/*
 * Wraps the mobile config store in a process-wide instance that get creates the first time it is
 * called, then reads string values from it by key.
 */
package app.livingroom;

/**
 * Reads experiment values from the mobile config and keeps the ones a screen reads repeatedly.
 */
public final class ExperimentConfigReader {
    private static volatile ExperimentConfigReader sInstance;
    public final GatekeeperStore experimentConfig;
    public String cachedUnitOrder;

    public ExperimentConfigReader(GatekeeperStore experimentConfig) {
        this.experimentConfig = experimentConfig;
    }

    public static ExperimentConfigReader get(InjectorLike injector) {
        // The volatile field and the second null check under the lock make sure only one instance
        // is ever created, even when threads race.
        if (sInstance == null) {
            synchronized (ExperimentConfigReader.class) {
                if (sInstance == null) {
                    sInstance = new ExperimentConfigReader(MobileConfigProvider.getInstance(injector));
                }
            }
        }
        return sInstance;
    }

    /**
     * Each call reads from the store again; this method caches nothing.
     */
    public String getValue(long key) {
        return this.experimentConfig.getString(key);
    }
}
